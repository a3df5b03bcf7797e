/*
 * Robolectric tests drive the real FridayActivity through clicks and check the resulting texts,
 * colors, gravities, visibility, picture dialog and file pruning. JUnit creates a new test-class
 * instance per method, and the field initializer calls setup(), so every test starts from a fresh
 * activity that has run onCreate through onResume. The helpers read views straight through
 * findViewById, not the activity's cache. assertDayLook captures everything updateDisplayMode
 * resets, and several tests use it as their expected baseline.
 */
package info.free.duangjike.friday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yuwan.ziwei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import info.free.duangjike.ExpiredFileFilter;
import info.free.duangjike.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FridayActivityTest {
    private final FridayActivity activity = Robolectric.buildActivity(FridayActivity.class).setup().get();

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * performClick returns true only when a click listener ran, so the assertion also proves the
     * control is wired. It fires even on a GONE view.
     */
    private void click(int id) {
        assertTrue(view(id).performClick());
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    private int background() {
        // Relies on setBackgroundColor leaving a ColorDrawable as the container's background.
        return ((ColorDrawable) view(ViewIds.cl_picture_container).getBackground()).getColor();
    }

    private int gravity(int id) {
        return ((LinearLayout.LayoutParams) view(id).getLayoutParams()).gravity;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Mirrors updateDisplayMode: Friday answer on accent yellow or the other answer on gray, black
     * answer text, and bubble and triangle centered.
     */
    private void assertDayLook(boolean friday) {
        assertEquals(activity.getString(friday ? R.string.is_friday : R.string.not_friday), text(ViewIds.tv_is_friday));
        assertEquals(color(friday ? R.color.jikeYellow : R.color.jikeGray), background());
        assertEquals(color(R.color.jikeBlack), ((TextView) view(ViewIds.tv_is_friday)).getCurrentTextColor());
        assertEquals(Gravity.CENTER_HORIZONTAL, gravity(ViewIds.tv_question));
        assertEquals(Gravity.CENTER_HORIZONTAL, gravity(ViewIds.tv_triangle));
    }

    @Test
    public void startShowsTheDayLookAndLaterAppliesTheFridayOne() {
        // Pattern u is the ISO day number, Monday 1 through Sunday 7, so 5 means Friday; Locale.US
        // keeps it a plain digit.
        boolean friday = new SimpleDateFormat("u", Locale.US).format(new Date()).equals("5");
        assertDayLook(friday);
        // Expects the date_format resource to format today the same way as this pattern in the
        // default locale.
        assertEquals(new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(new Date()), text(ViewIds.tv_today));
        assertEquals(View.GONE, view(ViewIds.cl_controller).getVisibility());
        // The forwarder forces each mode whatever the real day is, so both looks are checked on
        // any date.
        FridayActivity.applyDisplayMode(activity, FridayActivity.DISPLAY_MODE_FRIDAY);
        assertDayLook(true);
        FridayActivity.applyDisplayMode(activity, FridayActivity.DISPLAY_MODE_OTHER_DAY);
        assertDayLook(false);
    }

    @Test
    public void tappingThePictureTogglesThePanelAndClosingItBringsOverlaysBack() {
        // Per these assertions, tapping the picture shows the panel and both corner buttons. A
        // second tap hides them and brings back the question, triangle and date hidden in between.
        click(ViewIds.iv_img_bg);
        for (int id : new int[]{ViewIds.cl_controller, ViewIds.ib_copyright, ViewIds.ib_donate}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        click(ViewIds.tv_question);
        click(ViewIds.tv_today);
        click(ViewIds.iv_img_bg);
        for (int id : new int[]{ViewIds.cl_controller, ViewIds.ib_copyright, ViewIds.ib_donate}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }
        for (int id : new int[]{ViewIds.tv_question, ViewIds.tv_triangle, ViewIds.tv_today}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
    }

    @Test
    public void tappingAnOverlayHidesAndShowsItAndTheQuestionTakesItsTriangle() {
        // Each overlay hides itself on tap. The question comes last, so the triangle check right
        // after tests that hiding the question also hides its triangle.
        for (int id : new int[]{ViewIds.tv_is_friday, ViewIds.tv_today, ViewIds.tv_color_name, ViewIds.tv_question}) {
            click(id);
            assertEquals(View.GONE, view(id).getVisibility());
        }
        assertEquals(View.GONE, view(ViewIds.tv_triangle).getVisibility());
        // Tapping the hidden question shows it and its triangle again, but the date stays hidden.
        click(ViewIds.tv_question);
        assertEquals(View.VISIBLE, view(ViewIds.tv_question).getVisibility());
        assertEquals(View.VISIBLE, view(ViewIds.tv_triangle).getVisibility());
        assertEquals(View.GONE, view(ViewIds.tv_today).getVisibility());
    }

    @Test
    public void textSwatchesColourTheTexts() {
        click(ViewIds.v_text_color_white);
        for (int id : new int[]{ViewIds.tv_is_friday, ViewIds.tv_today, ViewIds.tv_color_name}) {
            assertEquals(color(R.color.jikeWhite), ((TextView) view(id)).getCurrentTextColor());
        }
        // Only one text is checked after switching back, since all three share the same update
        // loop.
        click(ViewIds.v_text_color_black);
        assertEquals(color(R.color.jikeBlack), ((TextView) view(ViewIds.tv_today)).getCurrentTextColor());
    }

    @Test
    public void backgroundControlsColourThePictureAndNameTheColour() {
        // Parallel arrays: controls[i] must yield colors[i], with tv_bg_color as the control for
        // the default gray.
        int[] controls = {ViewIds.v_bg_color_white, ViewIds.v_bg_color_blue, ViewIds.v_bg_color_yellow, ViewIds.tv_bg_color};
        int[] colors = {R.color.jikeWhite, R.color.jikeBlue, R.color.jikeYellow, R.color.jikeGray};
        for (int i = 0; i < controls.length; i++) {
            click(controls[i]);
            assertEquals(color(colors[i]), background());
            // The name drops alpha and pads to six digits; for example, an opaque 0xFF123456 is
            // expected to read #123456.
            assertEquals(String.format("#%06X", color(colors[i]) & 0xFFFFFF), text(ViewIds.tv_color_name));
        }
    }

    @Test
    public void positionControlsMoveTheBubbleAndTheTriangleApart() {
        int[] textControls = {ViewIds.tv_text_start, ViewIds.tv_text_center, ViewIds.tv_text_end};
        int[] triangleControls = {ViewIds.tv_triangle_start, ViewIds.tv_triangle_center, ViewIds.tv_triangle_end};
        int[] gravities = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
        // Trace for i = 0: text start puts the bubble at START, then triangle control 1 centers
        // the triangle while the bubble stays at START. At i = 2, (i + 1) % 3 wraps to triangle
        // control 0.
        for (int i = 0; i < gravities.length; i++) {
            click(textControls[i]);
            assertEquals(gravities[i], gravity(ViewIds.tv_question));
            click(triangleControls[(i + 1) % 3]);
            assertEquals(gravities[(i + 1) % 3], gravity(ViewIds.tv_triangle));
            assertEquals(gravities[i], gravity(ViewIds.tv_question));
        }
    }

    @Test
    public void goFridayUndoesTheUsersChanges() {
        // Changes background, text color and both positions, all of which the go-Friday tap must
        // undo.
        click(ViewIds.v_bg_color_blue);
        click(ViewIds.v_text_color_white);
        click(ViewIds.tv_text_end);
        click(ViewIds.tv_triangle_start);
        click(ViewIds.tv_go_friday);
        // The expected look follows the stored mode rather than today's date, matching what
        // RestoreTodayClickListener re-applies.
        assertDayLook(FridayActivity.getDisplayMode(activity) == FridayActivity.DISPLAY_MODE_FRIDAY);
    }

    /**
     * Long-pressing the picture must open an alert dialog with this title; item is the zero-based
     * row clicked.
     */
    private void chooseImageOption(int item) {
        assertTrue(view(ViewIds.iv_img_bg).performLongClick());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("修改图片", dialog.getTitle().toString());
        dialog.clickOnItem(item);
    }

    @Test
    public void imageDialogPicksShowsScalesAndClearsThePicture() {
        ImageView image = (ImageView) view(ViewIds.iv_img_bg);
        // Item 5 is expected to set CENTER_CROP and item 2 FIT_XY.
        chooseImageOption(5);
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        chooseImageOption(2);
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());

        chooseImageOption(1);
        // Item 1 must launch a picker for any image type through startActivityForResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled result with null data leaves no picture and no stored Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(image.getDrawable());
        assertTrue(FridayActivity.getSelectedImages(activity).isEmpty());

        Uri picture = Uri.parse("content://pictures/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG, so BitmapFactory can decode the registered stream into a bitmap.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // A successful result must store exactly this Uri and show its decoded bitmap.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(Arrays.asList(picture), FridayActivity.getSelectedImages(activity));
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // Item 0 clears the stored Uri and the bitmap but keeps the last scale type.
        chooseImageOption(0);
        assertTrue(FridayActivity.getSelectedImages(activity).isEmpty());
        assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
    }

    /**
     * createNewFile returns false when the file already exists, so the assertion rules out
     * leftovers from earlier runs.
     */
    private static File picture(File dir, String name) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void startDeletesExpiredPictures() throws Exception {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Dated four days back (4 * 86400000 ms) and expected to be deleted, while a file dated
        // today must survive.
        File old = picture(dir, format.format(new Date(System.currentTimeMillis() - 4 * 86400000L)) + ".png");
        // hwbk.png is expected to be deleted too, while donation.png and .nomedia are kept.
        File backup = picture(dir, "hwbk.png");
        File recent = picture(dir, format.format(new Date()) + ".png");
        File donation = picture(dir, "donation.png");
        File marker = picture(dir, ".nomedia");
        // A second activity is built because the field's activity ran its pruning before these
        // files existed.
        Robolectric.buildActivity(FridayActivity.class).setup();
        assertFalse(old.exists());
        assertFalse(backup.exists());
        assertTrue(recent.exists());
        assertTrue(donation.exists());
        assertTrue(marker.exists());
    }

    @Test
    public void expiredFileFilterRules() throws Exception {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The filter is called directly: accept must return true for both names, while only one of
        // the files is deleted.
        ExpiredFileFilter filter = new ExpiredFileFilter(format);
        // Expected to be deleted even though the name also contains donation.
        File both = picture(dir, "hwbk-donation.png");
        // A date 30 days ahead is not treated as expired.
        File future = picture(dir, format.format(new Date(System.currentTimeMillis() + 30 * 86400000L)) + ".png");
        for (File file : new File[]{both, future}) {
            assertTrue(filter.accept(dir, file.getName()));
        }
        assertFalse(both.exists());
        assertTrue(future.exists());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void triangleRedrawnSmallerLeavesNoOldShape() {
        TriangleView triangle = (TriangleView) view(ViewIds.tv_triangle);
        // Size 2 measures a 40 by 24 view and size 1 a 20 by 12 view. Each round draws into a
        // fresh bitmap, so a colored pixel at size 1 could only come from a shape kept from the
        // larger measure.
        for (int size : new int[]{2, 1}) {
            triangle.measure(View.MeasureSpec.makeMeasureSpec(20 * size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(12 * size, View.MeasureSpec.EXACTLY));
            Bitmap drawn = Bitmap.createBitmap(20 * size, 12 * size, Bitmap.Config.ARGB_8888);
            triangle.draw(new Canvas(drawn));
            // The small triangle points down from (0,0)-(20,0) to (10,12); (15,11) lies in the large one only.
            assertEquals(size == 2 ? color(R.color.jikeWhite) : 0, drawn.getPixel(15, 11));
        }
    }
}
