/*
 * Moves the tv_triangle view to START through its LinearLayout gravity, independent of where the
 * question bubble sits.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the triangle marker to the start position; the text position is left unchanged.
 */
final class TriangleStartClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TriangleStartClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTrianglePosition(this.activity, FridayActivity.getStartPosition(this.activity));
    }
}
