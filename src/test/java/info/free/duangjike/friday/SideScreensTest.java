package info.free.duangjike.friday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import info.free.duangjike.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    /** Opens a side screen from the main screen's panel, as a user does. */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        FridayActivity main = Robolectric.buildActivity(FridayActivity.class).setup().get();
        // The background image is tapped before the panel button, in the order a user would tap
        // them.
        main.findViewById(ViewIds.iv_img_bg).performClick();
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A null intent, meaning no screen was started, fails here with a NullPointerException
        // rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the side screen from the captured intent gives it exactly the extras the main
        // screen sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tapBackArrow(Activity screen, int toolbarId) {
        Toolbar toolbar = screen.findViewById(toolbarId);
        // The toolbar's navigation arrow has no id to find it by, so every ImageButton child is
        // clicked; any other ImageButton in the toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void backArrowClosesEachScreen() {
        CopyrightActivity copyright = open(ViewIds.ib_copyright, CopyrightActivity.class);
        assertEquals("版权声明", ((Toolbar) copyright.findViewById(ViewIds.copyright_toolbar)).getTitle());
        tapBackArrow(copyright, ViewIds.copyright_toolbar);
        // isFinishing becomes true only once the arrow's handler has called finish().
        assertTrue(copyright.isFinishing());
        DonateActivity donate = open(ViewIds.ib_donate, DonateActivity.class);
        tapBackArrow(donate, ViewIds.donation_toolbar);
        assertTrue(donate.isFinishing());
    }

    @Test
    public void visitWebsiteViewsTheAddress() {
        CopyrightActivity copyright = open(ViewIds.ib_copyright, CopyrightActivity.class);
        copyright.findViewById(ViewIds.tv_visit_website).performClick();
        Intent intent = shadowOf(copyright).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Uri equality compares the full string, so the trailing slash must match.
        assertEquals(Uri.parse("https://example.com/"), intent.getData());
    }

    /**
     * Taps twice: first with nothing able to handle appIntent, expecting the "未安装" toast and no
     * started activity; then, after registering a handler, expecting exactly appIntent to be
     * started.
     */
    private static void assertDonationTap(int button, String missingApp, Intent appIntent, String appPackage) {
        DonateActivity donate = open(ViewIds.ib_donate, DonateActivity.class);
        donate.findViewById(button).performClick();
        assertEquals("未安装" + missingApp, ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(donate).getNextStartedActivity());

        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = appPackage;
        app.activityInfo.name = appPackage + ".Main";
        // The shadow package manager resolves only intents equal to appIntent, so the screen's
        // query must match its action, data and component.
        shadowOf(donate.getPackageManager()).addResolveInfoForIntent(appIntent, app);
        donate.findViewById(button).performClick();
        // filterEquals ignores extras but compares action, data, type, component and categories; a
        // null started intent makes it false.
        assertTrue(appIntent.filterEquals(shadowOf(donate).getNextStartedActivity()));
    }

    @Test
    public void wechatOpensWhenInstalledAndIsNamedWhenMissing() {
        Intent wechat = new Intent(Intent.ACTION_VIEW).setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        assertDonationTap(ViewIds.tv_donation_wechat, "微信", wechat, "com.tencent.mm");
    }

    @Test
    public void alipayOpensWhenInstalledAndIsNamedWhenMissing() {
        // Alipay is recognised by its URI scheme, so the package name given here is only a
        // placeholder for the handler.
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007"));
        assertDonationTap(ViewIds.tv_donation_alipay, "支付宝", alipay, "alipay.example");
    }

    @Test
    public void longPressSavesTheDonationPictureOnce() {
        DonateActivity donate = open(ViewIds.ib_donate, DonateActivity.class);
        View picture = donate.findViewById(ViewIds.iv_about_me);
        File saved = new File(donate.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "donation.png");
        assertTrue(picture.performLongClick());
        // A positive length proves bytes were written, not just an empty file created; a missing
        // file also has length 0.
        assertTrue(saved.length() > 0);
        assertEquals("图片已保存到" + saved.getPath(), ShadowToast.getTextOfLatestToast());
        // With the file deleted, a second long press must report the earlier save and not write
        // the file again, so the screen has to remember the save itself rather than look for the
        // file.
        assertTrue(saved.delete());
        assertTrue(picture.performLongClick());
        assertFalse(saved.exists());
        assertEquals("图片已经保存过了", ShadowToast.getTextOfLatestToast());
    }
}
