/*
 * Opens DonateActivity on click with an explicit intent built and started by the held
 * FridayActivity, passing no extras.
 */
package info.free.duangjike.friday;

import android.content.Intent;
import android.view.View;

final class DonateClickListener implements View.OnClickListener {
    final FridayActivity activity;

    DonateClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, DonateActivity.class));
    }
}
