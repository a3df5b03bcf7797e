package info.free.duangjike.friday;

import android.view.View;

/**
 * Sets the background to the activity's accent background color, read on every click.
 */
final class ColorResetClickListener implements View.OnClickListener {
    final FridayActivity activity;

    ColorResetClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyBackgroundColor(this.activity, FridayActivity.getAccentBackground(this.activity));
    }
}
