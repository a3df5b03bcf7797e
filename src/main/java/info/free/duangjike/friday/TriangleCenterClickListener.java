/*
 * Centers the tv_triangle view through applyTrianglePosition. updateDisplayMode centers it too
 * whenever a display mode is applied.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the triangle marker to the center position; the text position is left unchanged.
 */
final class TriangleCenterClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TriangleCenterClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTrianglePosition(this.activity, FridayActivity.getCenterPosition(this.activity));
    }
}
