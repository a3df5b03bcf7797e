package info.free.duangjike.friday;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.yuwan.ziwei.R;

/**
 * Opens the website, whose address is a string resource, in whatever app views it.
 */
final class VisitWebsiteClickListener implements View.OnClickListener {
    final CopyrightActivity activity;

    VisitWebsiteClickListener(CopyrightActivity copyrightActivity) {
        this.activity = copyrightActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.website_url))));
    }
}
