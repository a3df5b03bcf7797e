package info.free.duangjike.friday;

import android.view.View;

import info.free.duangjike.ViewIds;

final class ControllerToggleListener implements View.OnClickListener {
    final FridayActivity activity;

    ControllerToggleListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        View cachedView = this.activity.findCachedView(ViewIds.cl_controller);
        // Only a panel that exists and is exactly GONE takes the show branch; a VISIBLE or
        // INVISIBLE panel, or a null lookup, falls through to the hide branch below.
        if (cachedView != null && cachedView.getVisibility() == View.GONE) {
            cachedView = this.activity.findCachedView(ViewIds.cl_controller);
            if (cachedView != null) {
                cachedView.setVisibility(View.VISIBLE);
            }
            cachedView = this.activity.findCachedView(ViewIds.ib_copyright);
            if (cachedView != null) {
                cachedView.setVisibility(View.VISIBLE);
            }
            cachedView = this.activity.findCachedView(ViewIds.ib_donate);
            if (cachedView != null) {
                cachedView.setVisibility(View.VISIBLE);
            }
            // The show branch leaves the five labels as they are, so any label hidden by its own
            // toggle stays hidden while the controls are up.
            return;
        }
        cachedView = this.activity.findCachedView(ViewIds.cl_controller);
        if (cachedView != null) {
            cachedView.setVisibility(View.GONE);
        }
        cachedView = this.activity.findCachedView(ViewIds.ib_copyright);
        if (cachedView != null) {
            cachedView.setVisibility(View.GONE);
        }
        cachedView = this.activity.findCachedView(ViewIds.ib_donate);
        if (cachedView != null) {
            cachedView.setVisibility(View.GONE);
        }
        // Hiding the controls brings back each of the five labels that exists, undoing per-label
        // toggles made in the meantime.
        cachedView = this.activity.findCachedView(ViewIds.tv_question);
        if (cachedView != null) {
            cachedView.setVisibility(View.VISIBLE);
        }
        cachedView = this.activity.findCachedView(ViewIds.tv_today);
        if (cachedView != null) {
            cachedView.setVisibility(View.VISIBLE);
        }
        cachedView = this.activity.findCachedView(ViewIds.tv_is_friday);
        if (cachedView != null) {
            cachedView.setVisibility(View.VISIBLE);
        }
        cachedView = this.activity.findCachedView(ViewIds.tv_color_name);
        if (cachedView != null) {
            cachedView.setVisibility(View.VISIBLE);
        }
        cachedView = this.activity.findCachedView(ViewIds.tv_triangle);
        if (cachedView != null) {
            cachedView.setVisibility(View.VISIBLE);
        }
    }
}
