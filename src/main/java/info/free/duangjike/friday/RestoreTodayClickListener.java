/*
 * Bound to the go-Friday control. It resets colors, texts and centered positions through
 * updateDisplayMode, using the stored mode rather than a fresh check of today.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Re-applies the display mode held by the activity; the mode is read at click time.
 */
final class RestoreTodayClickListener implements View.OnClickListener {
    final FridayActivity activity;

    RestoreTodayClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyDisplayMode(this.activity, FridayActivity.getDisplayMode(this.activity));
    }
}
