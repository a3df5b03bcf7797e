package info.free.duangjike.friday;

import android.view.View;

/**
 * The toolbar's back arrow closes the screen.
 */
final class CopyrightNavClickListener implements View.OnClickListener {
    /**
     * The activity to close, set once by the constructor.
     */
    final CopyrightActivity activity;

    CopyrightNavClickListener(CopyrightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
