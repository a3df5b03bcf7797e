package info.free.duangjike.friday;

import android.view.View;

/**
 * Switches the text to the activity's dark text color, read fresh on every click.
 */
final class ColorPrevClickListener implements View.OnClickListener {
    final FridayActivity activity;

    ColorPrevClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextColor(this.activity, FridayActivity.getDarkTextColor(this.activity));
    }
}
