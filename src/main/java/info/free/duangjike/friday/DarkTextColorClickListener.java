/*
 * Applies the dark text color to the answer, date and color-name texts together; updateDisplayMode
 * also resets the texts to this color.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Switches the text to the activity's dark text color, read fresh on every click.
 */
final class DarkTextColorClickListener implements View.OnClickListener {
    final FridayActivity activity;

    DarkTextColorClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextColor(this.activity, FridayActivity.getDarkTextColor(this.activity));
    }
}
