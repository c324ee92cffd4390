/*
 * Covers MainActivity's start-up paths against the stub backend: the splash for a given channel,
 * the bottom tabs, the double-back exit, the first-start privacy dialog with its links, the
 * permission request and its refusal, and the version check that prompts for an update and
 * downloads the APK. Every MainActivity built through startMain is kept in started, and tearDown
 * takes each through pause, stop and destroy before stopping the backend. shown searches dialogs
 * newest first, because other dialogs may sit above the one under test. Version tests publish a
 * row into the backend before or after start to set what the check returns.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.dialog.MessageDialog;
import com.torlatro.jianzhi.mvp.ui.dialog.UserPrivacyDialog;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.VideoListFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** Splash and tabs, the first-start privacy dialog and permissions, the version check and update. */
@RunWith(RobolectricTestRunner.class)
public class StartAndUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.startBackend();
    }

    @After
    public void tearDown() {
        // The activities end before the backend stops.
        for (ActivityController<MainActivity> main : started) main.pause().stop().destroy();
        server.stop();
    }

    private MainActivity startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        return main.get();
    }

    /** The launcher of an app built for the channel (its UMENG_CHANNEL meta-data), on to MainActivity. */
    private MainActivity startFromSplash(String channel) {
        Screens.agreeToPrivacy();
        // Writes UMENG_CHANNEL straight into the installed package's metadata bundle before the
        // splash starts.
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString("UMENG_CHANNEL", channel);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // Each round advances the clock by 3 s so the splash's timed steps run, and stops once the
        // splash finishes.
        Screens.waitFor("the splash to end", () -> {
            Screens.later(3000);
            return flash.isFinishing();
        });
        // The MainActivity is built from the intent the splash itself started.
        return Screens.follow(flash, MainActivity.class);
    }

    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        // Waits until a fragment of the type exists, so get() on the first match cannot come up
        // empty.
        Screens.waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void channelLimitThreePutsTheVideoListOnTabZero() {
        MainActivity main = startFromSplash("video");
        // The "video" channel yields limit 3, with the video list on tab 0.
        assertEquals(3, AppConfig.getChannelLimit(main));
        assertTrue(page(main, VideoListFragment.class).isResumed());
    }

    @Test
    public void channelLimitFourPutsTheNewsOnTabZero() {
        MainActivity main = startFromSplash("news");
        // The "news" channel yields limit 4, with the news on tab 0.
        assertEquals(4, AppConfig.getChannelLimit(main));
        assertTrue(page(main, NewsFragment.class).isResumed());
    }

    @Test
    public void theSplashGoesOnWhenTheBackendIsUnreachable() {
        // With the backend gone before the splash starts, the splash must still lead on to
        // MainActivity.
        server.stop();
        assertNotNull(startFromSplash("news"));
    }

    @Test
    public void tappingATabShowsItsPage() {
        Screens.agreeToPrivacy();
        MainActivity main = startMain();
        Fragment home = page(main, HomeFragment.class);
        com.torlatro.jianzhi.app.widget.CommonTabLayout tabs = main.findViewById(R.id.commontab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        Fragment coupons = page(main, ClassifyFragment.class);
        Screens.waitFor("the coupons page", coupons::isResumed);
        assertFalse(home.isResumed());
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void backOncePromptsAndTwiceWithinTwoSecondsExits() {
        Screens.agreeToPrivacy();
        MainActivity main = startMain();
        // The same event is sent twice with no clock advance, well inside two seconds; only the
        // second press finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    /** The newest dialog of the type still on screen (a list's loading dialog may show above it). */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking from the end finds the newest match, and isShowing skips dismissed ones. The
        // method returns null when no dialog of the type shows.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        return null;
    }

    @Test
    public void privacyLinksOpenTheAgreementsAndDisagreeingShowsTheNotice() {
        // Without agreeToPrivacy, the first start shows the privacy dialog.
        MainActivity main = startMain();
        Dialog privacy = shown(UserPrivacyDialog.class);
        assertNotNull(privacy);

        // Each link starts H5Activity on the base URL's getart page: type 3 for the privacy
        // statement, type 10 for the service terms.
        privacy.findViewById(R.id.tv_user_privacy_statement).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.getBaseUrl() + "index.php/index/index/getart?type=3", page.getStringExtra("url"));
        privacy.findViewById(R.id.tv_user_service_statement).performClick();
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(AppConfig.getBaseUrl() + "index.php/index/index/getart?type=10", page.getStringExtra("url"));
        assertEquals("服务协议", page.getStringExtra("title"));

        // Disagreeing shows a notice over the privacy dialog. Closing the notice leaves the same
        // privacy dialog showing, and firstStartApp stays empty.
        privacy.findViewById(R.id.btn_disagree_privacy).performClick();
        Dialog notice = shown(MessageDialog.class);
        assertNotNull(notice);
        assertTrue(Screens.texts(notice.getWindow().getDecorView()).contains("你需要同意《隐私政策协议》方可使用本软件"));
        notice.findViewById(R.id.submit).performClick();
        assertFalse(notice.isShowing());
        assertSame(privacy, shown(UserPrivacyDialog.class));
        assertEquals("", PreferenceUtil.getInstance(main).getString("firstStartApp", ""));
    }

    @Test
    public void agreeingClosesTheDialogAndAsksForThePermissions() {
        MainActivity main = startMain();
        Dialog privacy = shown(UserPrivacyDialog.class);
        // Nothing starts before agreeing, so the permission request seen below comes from the
        // agreement.
        assertNull(shadowOf(app).getNextStartedActivity());
        privacy.findViewById(R.id.btn_agree_privacy).performClick();
        assertFalse(privacy.isShowing());

        // The one-element array lets the lambda hand back the intent it consumed.
        Intent[] request = {null};
        Screens.waitFor("the permission request", () -> (request[0] = shadowOf(app).getNextStartedActivity()) != null);
        // AcpActivity is built from the request intent, and its requestPermissions call is
        // recorded by the shadow.
        com.mylhyl.acp.AcpActivity asking = Robolectric.buildActivity(com.mylhyl.acp.AcpActivity.class, request[0]).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // Refuses every requested permission, which makes the activity explain the need in an
        // AlertDialog. Its negative button leads to the refusal toast.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        AlertDialog denied = shown(AlertDialog.class);
        assertTrue(Screens.texts(denied.getWindow().getDecorView()).contains(main.getString(R.string.requstPerminssions)));
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor("the refusal notice", () -> main.getString(R.string.Thepermissionapplicationisrejected).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void privacyDialogDoesNotComeBackOnceAgreed() {
        startMain();
        shown(UserPrivacyDialog.class).findViewById(R.id.btn_agree_privacy).performClick();
        // A second start after agreeing shows no new privacy dialog, so only one has ever been
        // shown.
        startMain();
        assertNull(shown(UserPrivacyDialog.class));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UserPrivacyDialog).count());
    }

    // ---- version check and update ----

    /** Publishes a release in the backend's version table. */
    private void publishVersion(int code, String name, int upgradeLimit) throws Exception {
        // The code names the file: code 2 gives app_link static/apk/jianzhi-2.apk. The tests pass
        // upgradeLimit 0 for an optional update and 2 for a required one.
        JsonObject row = new JsonObject();
        row.addProperty("platform", "android");
        row.addProperty("app_version_code", code);
        row.addProperty("app_version_name", name);
        row.addProperty("detail", "修复了已知问题");
        row.addProperty("app_size", "20.5");
        row.addProperty("app_link", "static/apk/jianzhi-" + code + ".apk");
        row.addProperty("addtime", "2024-07-01");
        row.addProperty("key", "");
        row.addProperty("upgradelimit", upgradeLimit);
        server.publishVersion(row);
    }

    private static AlertDialog updatePrompt() {
        // Waits for any AlertDialog to show, then returns the newest one.
        Screens.waitFor("the update prompt", () -> shown(AlertDialog.class) != null);
        return shown(AlertDialog.class);
    }

    @Test
    public void theUpdatePromptShowsOnResumeOnlyWhenANewerVersionIsPublished() throws Exception {
        Screens.agreeToPrivacy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        int[] rounds = {0};
        // With no update there is nothing to wait for. The loop therefore runs 100 rounds of
        // idling and 20 ms sleeps, about 2 s, for the version reply to be handled before asserting
        // no prompt.
        Screens.waitFor("the version answer", () -> ++rounds[0] > 100);
        assertNull(shown(AlertDialog.class));

        publishVersion(2, "1.1.0", 0);
        // After publishing, a pause and resume runs the check again, and the prompt appears this
        // time.
        main.pause().resume();
        AlertDialog prompt = updatePrompt();
        List<String> shown = Screens.texts(prompt.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("1.1.0")));
        // The size shows with "M" appended, so "20.5" reads 20.5M, next to the release notes.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("20.5M") && t.contains("修复了已知问题")));
        assertEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void aRequiredUpdateCannotBeDismissed() throws Exception {
        // With upgradelimit 2 the prompt hides its negative button and ignores back.
        publishVersion(2, "2.0.0", 2);
        Screens.agreeToPrivacy();
        startMain();
        AlertDialog prompt = updatePrompt();
        assertNotEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void upgradingDownloadsThePublishedApkAndOpensTheInstaller() throws Exception {
        publishVersion(2, "1.1.0", 0);
        Screens.agreeToPrivacy();
        startMain();
        updatePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = {null};
        Screens.waitFor("the installer", () -> {
            // Drains started intents until an ACTION_VIEW one turns up, since other activities may
            // be started first.
            for (Intent next; install[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The download lands in the files directory as the package name plus the version code plus
        // ".apk", for example "<package>2.apk" for code 2.
        File apk = new File(app.getFilesDir(), app.getPackageName() + "2.apk");
        assertTrue(install[0].getData().toString().endsWith(apk.getName()));
        // The downloaded file is a zip whose version.txt starts "1.1.0 (2)", which shows the
        // published release was fetched.
        try (ZipFile zip = new ZipFile(apk)) {
            String version = new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(version, version.startsWith("1.1.0 (2)"));
        }
    }
}
