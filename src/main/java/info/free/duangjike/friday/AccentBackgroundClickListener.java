/*
 * The yellow swatch's click handler paints the picture container with the accent background and
 * writes that color's hex code into the color-name text.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's accent background color, read on every click.
 */
final class AccentBackgroundClickListener implements View.OnClickListener {
    final FridayActivity activity;

    AccentBackgroundClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getAccentBackground(this.activity));
    }
}
