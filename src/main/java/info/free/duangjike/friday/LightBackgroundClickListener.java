/*
 * The white background swatch's click handler fills the picture container with the light
 * background, the same jikeWhite resource as the light text, and updates the hex color name.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's light background color, read fresh on every click.
 */
final class LightBackgroundClickListener implements View.OnClickListener {
    final FridayActivity activity;

    LightBackgroundClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getLightBackground(this.activity));
    }
}
