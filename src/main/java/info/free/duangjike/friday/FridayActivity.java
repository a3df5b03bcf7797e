/*
 * Main screen that shows whether today is Friday over a picture, with a panel of controls to
 * restyle it. onCreate loads the color palette into fields and builds the outlined shapes. It then
 * wires one small listener class per control, applies today's display mode and prunes the pictures
 * folder. The listeners live outside the class, so they reach the private fields and methods
 * through the static get and apply forwarders, and they read colors at click time. All view
 * lookups go through findCachedView, which memoizes results by id. The static helpers
 * todayDisplayMode, answerOf and formatToday are shared with the widget, so both show the same
 * answer and date.
 */
package info.free.duangjike.friday;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.yuwan.ziwei.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import info.free.duangjike.ExpiredFileFilter;
import info.free.duangjike.ViewIds;
import info.free.duangjike.ViewUtils;

public final class FridayActivity extends AppCompatActivity {
    /**
     * answerOf and updateDisplayMode treat any value other than DISPLAY_MODE_FRIDAY as another
     * day, not only 0.
     */
    static final int DISPLAY_MODE_OTHER_DAY = 0;
    static final int DISPLAY_MODE_FRIDAY = 1;
    /**
     * Request code that onActivityResult checks to recognise the picture picker's answer.
     */
    private final int REQUEST_PICK_IMAGE = 1;
    /**
     * Created lazily in findCachedView; maps Integer view ids to the View found.
     */
    private HashMap viewCache;
    /**
     * Gravities handed out to the position listeners. START and END follow layout direction, so
     * they swap sides in right-to-left locales.
     */
    private final int startPosition = Gravity.START;
    private final int centerPosition = Gravity.CENTER_HORIZONTAL;
    private final int endPosition = Gravity.END;
    /**
     * The palette is filled in onCreate from color resources and is zero until then. Light text
     * and light background both come from jikeWhite.
     */
    private int lightTextColor;
    private int darkTextColor;
    private int lightBackground;
    private int darkBackground;
    private int accentBackground;
    private int defaultBackground;
    /**
     * Last mode passed to updateDisplayMode. RestoreTodayClickListener re-applies this value
     * instead of recomputing the day, so it stays what onCreate chose even if the date changes
     * while the screen is open.
     */
    private int displayMode;
    /**
     * Holds at most one Uri, because a successful pick replaces the previous one.
     * getSelectedImages returns this same list object, not a copy.
     */
    private final List<Uri> selectedImages = new ArrayList<>();

    /**
     * Static accessors and forwarders let the listener classes read the private state and run the
     * private methods from outside the activity.
     */
    public static final int getStartPosition(FridayActivity fridayActivity) {
        return fridayActivity.startPosition;
    }

    public static final int getCenterPosition(FridayActivity fridayActivity) {
        return fridayActivity.centerPosition;
    }

    public static final int getEndPosition(FridayActivity fridayActivity) {
        return fridayActivity.endPosition;
    }

    public static final int getLightTextColor(FridayActivity fridayActivity) {
        return fridayActivity.lightTextColor;
    }

    public static final int getDarkTextColor(FridayActivity fridayActivity) {
        return fridayActivity.darkTextColor;
    }

    public static final int getLightBackground(FridayActivity fridayActivity) {
        return fridayActivity.lightBackground;
    }

    public static final int getDarkBackground(FridayActivity fridayActivity) {
        return fridayActivity.darkBackground;
    }

    public static final int getAccentBackground(FridayActivity fridayActivity) {
        return fridayActivity.accentBackground;
    }

    public static final int getDefaultBackground(FridayActivity fridayActivity) {
        return fridayActivity.defaultBackground;
    }

    public static final int getDisplayMode(FridayActivity fridayActivity) {
        return fridayActivity.displayMode;
    }

    public static final List<Uri> getSelectedImages(FridayActivity fridayActivity) {
        return fridayActivity.selectedImages;
    }

    public static final void applyTextPosition(FridayActivity fridayActivity, int position) {
        // Only the question bubble moves; the triangle keeps its own gravity, so the two can be
        // placed apart.
        fridayActivity.setLayoutGravity(ViewIds.tv_question, position);
    }

    public static final void applyTrianglePosition(FridayActivity fridayActivity, int position) {
        fridayActivity.setLayoutGravity(ViewIds.tv_triangle, position);
    }

    public static final void applyTextColor(FridayActivity fridayActivity, int color) {
        fridayActivity.updateTextColor(color);
    }

    public static final void applyBackgroundColor(FridayActivity fridayActivity, int color) {
        fridayActivity.updateBackgroundColor(color);
    }

    public static final void applyDisplayMode(FridayActivity fridayActivity, int mode) {
        fridayActivity.updateDisplayMode(mode);
    }

    /** The display mode of the current day, shared with the widget. */
    static int todayDisplayMode() {
        // Reads the clock in the default time zone on every call. For example, a Friday gives
        // DISPLAY_MODE_FRIDAY, and Saturday through Thursday give DISPLAY_MODE_OTHER_DAY.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY ? DISPLAY_MODE_FRIDAY : DISPLAY_MODE_OTHER_DAY;
    }

    /** The answer shown for a display mode, shared with the widget. */
    static int answerOf(int mode) {
        return mode == DISPLAY_MODE_FRIDAY ? R.string.is_friday : R.string.not_friday;
    }

    /** Today's date as the main screen and the widget show it. */
    static String formatToday(Context context) {
        // Builds the formatter from the date_format resource and the default locale on each call,
        // so a locale change shows up on the next call.
        return new SimpleDateFormat(context.getString(R.string.date_format), Locale.getDefault()).format(new Date());
    }

    /**
     * The view's parent must be a LinearLayout, since the layout params are cast to that type. A
     * view missing from the layout is skipped.
     */
    private final void setLayoutGravity(int id, int gravity) {
        View view = findCachedView(id);
        if (view != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.gravity = gravity;
            // setLayoutParams is called again so the changed gravity requests a new layout pass;
            // changing the params object alone would not.
            view.setLayoutParams(params);
        }
    }

    private final void updateTextColor(int color) {
        // The question bubble is not in this list, so the text swatches and updateDisplayMode
        // never recolor it.
        for (int id : new int[]{ViewIds.tv_is_friday, ViewIds.tv_today, ViewIds.tv_color_name}) {
            TextView textView = (TextView) findCachedView(id);
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    private final void updateBackgroundColor(int color) {
        View container = findCachedView(ViewIds.cl_picture_container);
        if (container != null) {
            container.setBackgroundColor(color);
        }
        TextView colorName = (TextView) findCachedView(ViewIds.tv_color_name);
        if (colorName != null) {
            // Drops the alpha byte and pads to six hex digits; for example, 0xFF0000FF becomes
            // #0000FF.
            colorName.setText(String.format("#%06X", color & 0xFFFFFF));
        }
    }

    /**
     * Resets the whole look for a mode: answer text, background (accent on Friday, default
     * otherwise), dark text, and bubble and triangle both centered. The field is written first, so
     * getDisplayMode reflects the mode even when views are missing.
     */
    private final void updateDisplayMode(int mode) {
        this.displayMode = mode;
        TextView isFriday = (TextView) findCachedView(ViewIds.tv_is_friday);
        if (isFriday != null) {
            isFriday.setText(answerOf(mode));
        }
        updateBackgroundColor(mode == DISPLAY_MODE_FRIDAY ? this.accentBackground : this.defaultBackground);
        updateTextColor(this.darkTextColor);
        setLayoutGravity(ViewIds.tv_question, this.centerPosition);
        setLayoutGravity(ViewIds.tv_triangle, this.centerPosition);
    }

    /** Asks the system for a picture; the answer comes back in onActivityResult. */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, this.REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example on a cancelled pick, so the Uri is read only when an
        // Intent came back.
        Uri uri = data != null ? data.getData() : null;
        if (requestCode == this.REQUEST_PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            // The list is cleared only after a valid result, so a cancelled pick keeps the
            // previous picture and Uri.
            this.selectedImages.clear();
            this.selectedImages.add(uri);
            AppCompatImageView imageView = (AppCompatImageView) findCachedView(ViewIds.iv_img_bg);
            // The Uri is recorded before the stream opens. If opening or reading throws, the
            // exception is logged and the image view keeps its old bitmap.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (imageView != null) {
                    imageView.setImageBitmap(BitmapFactory.decodeStream(in));
                }
            } catch (IOException e) {
                Log.w("pickImage", e);
            }
        }
    }

    /**
     * Returns the stored view on a hit. A null from findViewById is stored too, but a null value
     * reads as a miss, so that id is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Attaches the listener only when the view exists, so a layout without that id simply has no
     * such control.
     */
    private final void setClickListener(int id, View.OnClickListener listener) {
        View view = findCachedView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every lookup below, which would otherwise find no views.
        setContentView(R.layout.activity_friday);
        // Colors are read here, before any listener can fire, because the forwarders hand out
        // these fields.
        this.lightTextColor = ContextCompat.getColor(this, R.color.jikeWhite);
        this.darkTextColor = ContextCompat.getColor(this, R.color.jikeBlack);
        this.lightBackground = ContextCompat.getColor(this, R.color.jikeWhite);
        this.darkBackground = ContextCompat.getColor(this, R.color.jikeBlue);
        this.accentBackground = ContextCompat.getColor(this, R.color.jikeYellow);
        this.defaultBackground = ContextCompat.getColor(this, R.color.jikeGray);
        ViewUtils viewUtils = ViewUtils.instance;
        View question = findCachedView(ViewIds.tv_question);
        if (question != null) {
            // The question bubble gets a rounded shape built from the light background and the
            // dark text color. Its 1 dp size is cast to int and its 8 dp size is passed as is.
            question.setBackground(viewUtils.createStrokedRoundRect(this.lightBackground, this.darkTextColor, (int) viewUtils.dpToPx(1), viewUtils.dpToPx(8)));
        }
        // Parallel arrays: swatchIds[i] gets a shape filled from swatchColors[i], so both must
        // keep the same length and order.
        int[] swatchIds = {ViewIds.v_text_color_white, ViewIds.v_text_color_black, ViewIds.v_bg_color_white, ViewIds.v_bg_color_blue, ViewIds.v_bg_color_yellow};
        int[] swatchColors = {this.lightTextColor, this.darkTextColor, this.lightBackground, this.darkBackground, this.accentBackground};
        for (int i = 0; i < swatchIds.length; i++) {
            View swatch = findCachedView(swatchIds[i]);
            if (swatch != null) {
                swatch.setBackground(viewUtils.createStrokedRoundRect(swatchColors[i], this.darkTextColor, (int) viewUtils.dpToPx(1), viewUtils.dpToPx(4)));
            }
        }
        TextView today = (TextView) findCachedView(ViewIds.tv_today);
        if (today != null) {
            // The date is set once, at creation, and is not refreshed while the screen stays open.
            today.setText(formatToday(this));
        }
        setClickListener(ViewIds.iv_img_bg, new ControllerToggleListener(this));
        View image = findCachedView(ViewIds.iv_img_bg);
        if (image != null) {
            image.setOnLongClickListener(new ImageOptionsLongClickListener(this));
        }
        // Each control gets its own listener instance holding this activity; setClickListener
        // skips controls the layout lacks.
        setClickListener(ViewIds.tv_question, new QuestionToggleListener(this));
        setClickListener(ViewIds.tv_is_friday, new FridayToggleListener(this));
        setClickListener(ViewIds.tv_today, new TodayToggleListener(this));
        setClickListener(ViewIds.tv_color_name, new ColorNameToggleListener(this));
        setClickListener(ViewIds.v_text_color_white, new LightTextColorClickListener(this));
        setClickListener(ViewIds.v_text_color_black, new DarkTextColorClickListener(this));
        setClickListener(ViewIds.v_bg_color_white, new LightBackgroundClickListener(this));
        setClickListener(ViewIds.v_bg_color_blue, new DarkBackgroundClickListener(this));
        setClickListener(ViewIds.v_bg_color_yellow, new AccentBackgroundClickListener(this));
        setClickListener(ViewIds.tv_bg_color, new DefaultBackgroundClickListener(this));
        setClickListener(ViewIds.tv_text_start, new TextStartClickListener(this));
        setClickListener(ViewIds.tv_text_center, new TextCenterClickListener(this));
        setClickListener(ViewIds.tv_text_end, new TextEndClickListener(this));
        setClickListener(ViewIds.tv_triangle_start, new TriangleStartClickListener(this));
        setClickListener(ViewIds.tv_triangle_center, new TriangleCenterClickListener(this));
        setClickListener(ViewIds.tv_triangle_end, new TriangleEndClickListener(this));
        setClickListener(ViewIds.tv_go_friday, new RestoreTodayClickListener(this));
        setClickListener(ViewIds.ib_copyright, new CopyrightClickListener(this));
        setClickListener(ViewIds.ib_donate, new DonateClickListener(this));
        // Runs after the palette is loaded, because updateDisplayMode reads the accent, default
        // and dark text fields.
        updateDisplayMode(todayDisplayMode());
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when shared storage is unavailable, so pruning is
        // skipped then. The returned name array is discarded.
        if (pictures != null) {
            // The filter deletes expired pictures as it is asked about each name.
            pictures.list(new ExpiredFileFilter(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        }
    }
}
