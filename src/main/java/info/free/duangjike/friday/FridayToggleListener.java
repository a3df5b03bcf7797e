/*
 * Toggles the "is Friday" label on each click through the activity's findCachedView, doing nothing
 * if the label is absent.
 */
package info.free.duangjike.friday;

import android.view.View;

import info.free.duangjike.ViewIds;

final class FridayToggleListener implements View.OnClickListener {
    final FridayActivity activity;

    FridayToggleListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        View cachedView = this.activity.findCachedView(ViewIds.tv_is_friday);
        if (cachedView != null) {
            // Only GONE turns into VISIBLE; an INVISIBLE label is treated like a visible one and
            // becomes GONE.
            cachedView.setVisibility(cachedView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
