/*
 * Click handler that delegates to DonateActivity.openAlipay, passing its stored activity for both
 * parameters and keeping no state of its own.
 */
package info.free.duangjike.friday;

import android.view.View;

final class AlipayDonateClickListener implements View.OnClickListener {
    final DonateActivity activity;

    AlipayDonateClickListener(DonateActivity donateActivity) {
        this.activity = donateActivity;
    }

    @Override
    public final void onClick(View view) {
        DonateActivity.openAlipay(this.activity, this.activity);
    }
}
