package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's light background color, read fresh on every click.
 */
final class PrevColorClickListener implements View.OnClickListener {
    final FridayActivity activity;

    PrevColorClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getLightBackground(this.activity));
    }
}
