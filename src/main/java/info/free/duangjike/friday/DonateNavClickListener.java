/*
 * Calls finish on its donate activity for any click, whatever view the listener is attached to,
 * which closes that screen.
 */
package info.free.duangjike.friday;

import android.view.View;

/**
 * The toolbar's back arrow closes the screen.
 */
final class DonateNavClickListener implements View.OnClickListener {
    final DonateActivity activity;

    DonateNavClickListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
