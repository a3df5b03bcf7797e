/*
 * Sets the question bubble's gravity to START, its left edge in left-to-right layouts, while the
 * triangle keeps whatever gravity it had.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the text to the activity's start position, looked up on every click.
 */
final class TextStartClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TextStartClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextPosition(this.activity, FridayActivity.getStartPosition(this.activity));
    }
}
