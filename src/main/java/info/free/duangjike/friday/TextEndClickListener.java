/*
 * Sets the question bubble's gravity to END, its right edge in left-to-right layouts, without
 * touching the triangle's separate gravity.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the text to the activity's end position, looked up on every click.
 */
final class TextEndClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TextEndClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextPosition(this.activity, FridayActivity.getEndPosition(this.activity));
    }
}
