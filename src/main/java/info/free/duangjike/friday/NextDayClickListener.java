package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the text to the activity's center position, looked up on every click.
 */
final class NextDayClickListener implements View.OnClickListener {
    final FridayActivity activity;

    NextDayClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextPosition(this.activity, FridayActivity.getCenterPosition(this.activity));
    }
}
