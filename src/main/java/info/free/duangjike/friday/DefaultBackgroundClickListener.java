/*
 * Click handler that restores the default background, the color updateDisplayMode uses on days
 * other than Friday, and refreshes the hex color name.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's default background color, read on every click.
 */
final class DefaultBackgroundClickListener implements View.OnClickListener {
    final FridayActivity activity;

    DefaultBackgroundClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getDefaultBackground(this.activity));
    }
}
