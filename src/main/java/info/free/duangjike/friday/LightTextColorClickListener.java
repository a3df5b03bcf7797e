/*
 * Recolors the answer, date and color-name texts with the light color. The question bubble is
 * untouched, and updateDisplayMode later resets the texts to dark.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Switches the text to the activity's light text color, read fresh on every click.
 */
final class LightTextColorClickListener implements View.OnClickListener {
    final FridayActivity activity;

    LightTextColorClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextColor(this.activity, FridayActivity.getLightTextColor(this.activity));
    }
}
