/*
 * Click handler that delegates to DonateActivity.openWechat, passing its stored activity for both
 * parameters and keeping no state of its own.
 */
package info.free.duangjike.friday;

import android.view.View;

final class WechatDonateClickListener implements View.OnClickListener {
    final DonateActivity activity;

    WechatDonateClickListener(DonateActivity donateActivity) {
        this.activity = donateActivity;
    }

    @Override
    public final void onClick(View view) {
        DonateActivity.openWechat(this.activity, this.activity);
    }
}
