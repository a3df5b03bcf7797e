/*
 * Toggles the today label on each click through the activity's findCachedView; a missing label
 * makes the click do nothing.
 */
package info.free.duangjike.friday;

import android.view.View;

import info.free.duangjike.ViewIds;

final class TodayToggleListener implements View.OnClickListener {
    final FridayActivity activity;

    TodayToggleListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        View cachedView = this.activity.findCachedView(ViewIds.tv_today);
        if (cachedView != null) {
            // GONE becomes VISIBLE, while VISIBLE or INVISIBLE becomes GONE.
            cachedView.setVisibility(cachedView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
