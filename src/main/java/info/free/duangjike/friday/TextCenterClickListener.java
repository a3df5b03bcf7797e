/*
 * Changes only the question bubble's layout gravity within its LinearLayout parent; the triangle
 * keeps its gravity until a triangle control moves it.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * Moves the text to the activity's center position, looked up on every click.
 */
final class TextCenterClickListener implements View.OnClickListener {
    final FridayActivity activity;

    TextCenterClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        FridayActivity.applyTextPosition(this.activity, FridayActivity.getCenterPosition(this.activity));
    }
}
