/*
 * Shows the donation screen and launches external apps for donating. onCreate wires the toolbar
 * and the click listeners. Static forwarders let other classes reach the private launchers and the
 * state field. Each launcher first asks canResolveIntent whether some activity can handle its
 * intent, starts it if so, and otherwise shows the uninstall_notice toast naming the missing app.
 */
package info.free.duangjike.friday;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.yuwan.ziwei.R;

import java.util.HashMap;
import java.util.List;

public final class DonateActivity extends AppCompatActivity {
    private HashMap viewCache;
    /**
     * Nothing in this class reads it directly; other classes read and write it through getState
     * and setState.
     */
    private int state;

    public static final int getState(DonateActivity donateActivity) {
        return donateActivity.state;
    }

    public static final void setState(DonateActivity donateActivity, int state) {
        donateActivity.state = state;
    }

    /**
     * These static forwarders expose the private launchers to other classes, which pass the
     * activity as an explicit argument.
     */
    public static final void openAlipay(DonateActivity donateActivity, Context context) {
        donateActivity.launchAlipay(context);
    }

    public static final void openWechat(DonateActivity donateActivity, Context context) {
        donateActivity.launchWechat(context);
    }

    private final void launchAlipay(Context context) {
        // Any exception from parsing, resolving, starting or toasting is caught and dropped, so a
        // failure here shows nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007"));
            // An implicit intent with no handler would make startActivity throw
            // ActivityNotFoundException, so the query comes first.
            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
            } else {
                // The format argument names the app that could not be found.
                Toast.makeText(context, getString(R.string.uninstall_notice, "支付宝"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true only when a PackageManager exists and it lists at least one activity for the
     * intent. MATCH_DEFAULT_ONLY limits the search to activities accepting CATEGORY_DEFAULT, which
     * startActivity requires for implicit intents.
     */
    private final boolean canResolveIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        boolean resolvable = false;
        if (packageManager != null) {
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities != null && activities.size() > 0) {
                resolvable = true;
            }
        }
        return resolvable;
    }

    private final void launchWechat(Context context) {
        Intent intent = new Intent();
        // The explicit component makes resolution succeed only if that exact activity in that
        // package is installed; the extra and the NEW_TASK plus CLEAR_TOP flags travel with it.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        // Unlike launchAlipay there is no try block, so an exception from startActivity reaches
        // the caller.
        if (canResolveIntent(context, intent)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, getString(R.string.uninstall_notice, "微信"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the map on first use. A stored null cannot be told apart from a missing key, so an
     * absent view is looked up again on each call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, because findViewById finds
        // nothing before that.
        setContentView(R.layout.activity_donation);
        setSupportActionBar((Toolbar) findCachedView(info.free.duangjike.ViewIds.donation_toolbar));
        Toolbar toolbar = (Toolbar) findCachedView(info.free.duangjike.ViewIds.donation_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        }
        toolbar = (Toolbar) findCachedView(info.free.duangjike.ViewIds.donation_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new DonateNavClickListener(this));
        }
        View view = findCachedView(info.free.duangjike.ViewIds.tv_donation_wechat);
        if (view != null) {
            view.setOnClickListener(new WechatDonateClickListener(this));
        }
        view = findCachedView(info.free.duangjike.ViewIds.tv_donation_alipay);
        if (view != null) {
            view.setOnClickListener(new AlipayDonateClickListener(this));
        }
        // The about-me image gets a long-click listener rather than a click listener.
        view = findCachedView(info.free.duangjike.ViewIds.iv_about_me);
        if (view != null) {
            view.setOnLongClickListener(new AboutMeLongClickListener(this));
        }
    }
}
