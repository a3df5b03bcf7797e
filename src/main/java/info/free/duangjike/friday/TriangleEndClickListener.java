/*
 * Moves the tv_triangle view to END through its LinearLayout gravity. Applying a display mode
 * later puts it back in the center.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the triangle marker to the end position; the text position is left unchanged.
 */
final class TriangleEndClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TriangleEndClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTrianglePosition(this.activity, FridayActivity.getEndPosition(this.activity));
    }
}
