/*
 * Toggles the question label on click, then makes the triangle copy the question's resulting
 * visibility so the two are shown or hidden together.
 */
package info.free.duangjike.friday;

import android.view.View;

import info.free.duangjike.ViewIds;

final class QuestionToggleListener implements View.OnClickListener {
    final FridayActivity activity;

    QuestionToggleListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        int visibility;
        View cachedView = this.activity.findCachedView(ViewIds.tv_question);
        if (cachedView != null) {
            cachedView.setVisibility(cachedView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
        // The triangle follows the question's visibility
        cachedView = this.activity.findCachedView(ViewIds.tv_triangle);
        if (cachedView != null) {
            // Reads the visibility after the toggle above; if the question view is missing, the
            // triangle is set to GONE.
            View question = this.activity.findCachedView(ViewIds.tv_question);
            if (question != null) {
                visibility = question.getVisibility();
            } else {
                visibility = View.GONE;
            }
            cachedView.setVisibility(visibility);
        }
    }
}
