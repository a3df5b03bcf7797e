/*
 * The blue swatch's click handler paints the picture container with the dark background and writes
 * its hex code, alpha dropped, into the color-name text.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's dark background color, read on every click.
 */
final class DarkBackgroundClickListener implements View.OnClickListener {
    final FridayActivity activity;

    DarkBackgroundClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getDarkBackground(this.activity));
    }
}
