/*
 * Drives the message, web-page and scan screens through Robolectric against a stub backend that is
 * started fresh for each test and stopped after it. The message tests reach MessageListActivity
 * from tabs of MainActivity, found through the tab bar's child views, and judge each page by the
 * adapter's item count. The web test reads the URL the WebView was last told to load and fetches
 * it from the backend itself. The scan tests give the shadow camera a back-facing entry, raise the
 * preview surface by hand, pull the open Camera out of ZxingActivity by reflection and feed it a
 * drawn NV21 frame that holds a QR code.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MessageListActivity;
import com.torlatro.jianzhi.mvp.ui.activity.ZxingActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.MessageFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import stubs.backend.BackendServer;

/** Notices and messages, web pages, QR scan. */
@RunWith(RobolectricTestRunner.class)
public class MessageWebScanTest {
    /**
     * A new backend per test; clearMessages in the message-centre test empties only that test's
     * server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.startBackend();
        Screens.agreeToPrivacy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the bottom tab and returns the tab's fragment once it is on screen. */
    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        // The tab bar's first child holds one view per tab, in order; these tests use index 3 for
        // the message tab and 4 for Mine.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.commontab_layout)).getChildAt(0);
        tabs.getChildAt(index).performClick();
        // The click may only schedule the fragment change, so the manager is polled until a
        // fragment of the wanted type has a view; the findFirst().get() below cannot come up empty
        // once this wait has passed.
        Screens.waitFor("tab " + index, () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static int items(MessageListActivity list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        // A list whose adapter is not set yet counts as empty, so a wait on a count can begin
        // before the first load arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void logIn(Activity from) {
        // Takes the LoginActivity that the guarded tap started from the given screen and logs in
        // with the stub account; the screen finishing marks a completed login.
        LoginActivity login = Screens.follow(from, LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor("the login", login::isFinishing);
    }

    @Test
    public void systemNoticesOpenWithoutLoginAndPageAndRefresh() {
        MainActivity main = main();
        MessageFragment tab = tab(main, 3, MessageFragment.class);
        tab.getView().findViewById(R.id.LL_SYSTEM_BOARD).performClick();
        MessageListActivity list = Screens.follow(main, MessageListActivity.class);
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("系统公告"));
        // The first page holds 20 notices. Load-more brings the total to 23, so the server's
        // second page has 3. Refresh drops the list back to the 20 of page one instead of adding
        // to them.
        Screens.waitFor("the first page of notices", () -> items(list) == 20);
        assertTrue(Screens.texts(list.findViewById(R.id.recyclerView)).contains("春季活动回顾"));

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        Screens.waitFor("the second page", () -> {
            // Each poll lets 300 ms go by before the count is read.
            Screens.later(300);
            return items(list) == 23;
        });
        refresh.autoRefresh();
        Screens.waitFor("the refreshed first page", () -> {
            Screens.later(300);
            return items(list) == 20;
        });
        // A refresh that returns data keeps the empty view hidden.
        assertEquals(View.GONE, list.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void messageCentreNeedsLoginThenShowsTheUsersMessagesOrTheEmptyView() {
        MainActivity main = main();
        MessageFragment tab = tab(main, 3, MessageFragment.class);
        tab.getView().findViewById(R.id.LL_MSG_CENTER).performClick();
        // While logged out, the first tap leads to login; only the second tap, after logging in,
        // opens the list itself.
        logIn(main);

        Screens.later(1000);
        tab.getView().findViewById(R.id.LL_MSG_CENTER).performClick();
        MessageListActivity list = Screens.follow(main, MessageListActivity.class);
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("我的消息"));
        // The logged-in user has 4 messages, whichever entry opens the list.
        Screens.waitFor("the user's messages", () -> items(list) == 4);
        assertTrue(Screens.texts(list.findViewById(R.id.recyclerView)).containsAll(Arrays.asList("充值消息", "接单提醒")));

        MineFragment mine = tab(main, 4, MineFragment.class);
        mine.getView().findViewById(R.id.ll_WDXX).performClick();
        MessageListActivity fromMine = Screens.follow(main, MessageListActivity.class);
        assertTrue(Screens.texts(fromMine.getWindow().getDecorView()).contains("我的消息"));
        Screens.waitFor("the user's messages from Mine", () -> items(fromMine) == 4);

        // With the user's messages cleared, the refresh gets an empty answer and must show
        // ll_empty.
        server.clearMessages();
        ((SmartRefreshLayout) fromMine.findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.waitFor("the empty view", () -> {
            Screens.later(300);
            return fromMine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE;
        });
        fromMine.onMessagesLoaded(true, null); // a refresh and a page answered without data
        fromMine.onMessagesLoaded(false, null);
        // Neither null answer may leave items in the adapter.
        assertEquals(0, items(fromMine));
    }

    @Test
    public void agreementOpensInTheWebViewAndBackCloses() throws Exception {
        MainActivity main = main();
        MineFragment mine = tab(main, 4, MineFragment.class);
        mine.getView().findViewById(R.id.tv_user_declare).performClick();
        H5Activity page = Screens.follow(main, H5Activity.class);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("用户协议"));
        // The WebView is read as the first child of the fl_web container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_web)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is the base URL plus the article path; fetching it next checks that the backend
        // serves a page with that title.
        assertEquals(AppConfig.getBaseUrl() + "index.php/index/index/getart?type=10", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
        // The toolbar's left image acts as back and finishes the page.
        page.findViewById(R.id.toolbar_image_left).performClick();
        assertTrue(page.isFinishing());
    }

    /** A camera preview frame (NV21) of the camera's preview size with a QR code of text in its middle. */
    private static byte[] frameWithQrCode(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code takes half the shorter side, so it fits inside the frame with a margin; a
        // 640x480 preview would give a 240-pixel code.
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 stores a full-size luma plane followed by interleaved chroma at a quarter of the
        // samples, so 1.5 bytes per pixel; 640x480 gives 307200 luma bytes and 460800 in all.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // All luma is set white first, then the chroma is set to the 0x80 midpoint so the picture
        // carries no colour.
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        // Centres the code: a 240-pixel code in 640x480 gets left 200 and top 120.
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Only the luma plane is written: each dark module becomes a black pixel at row
                // top+y, column left+x, in row-major order.
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
            }
        }
        return frame;
    }

    /** Starts the scan screen with one back camera and lets its surface come up. */
    private static ZxingActivity scanScreen(Intent intent) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric reports no cameras until one is added, so this gives the screen a back
        // camera at id 0 to open.
        ShadowCamera.addCameraInfo(0, info);
        ZxingActivity scan = Robolectric.buildActivity(ZxingActivity.class, intent).setup().get();
        SurfaceView surface = scan.findViewById(R.id.surfaceView);
        // Robolectric's fake surface holder never reports a surface by itself, so every callback
        // the screen registered is told the surface was created.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return scan;
    }

    /** The camera the screen opened. */
    private static Camera openCamera(ZxingActivity scan) throws Exception {
        // captureHelper is private; reading it by name ties the test to that field name.
        Field helper = ZxingActivity.class.getDeclaredField("captureHelper");
        helper.setAccessible(true);
        return ((CaptureHelper) helper.get(scan)).getCameraManager().getOpenCamera().getCamera();
    }

    @Test
    public void scanReturnsTheTextOfTheQrCodeAndTheTorchTurnsOn() throws Exception {
        ZxingActivity scan = scanScreen(new Intent(Intent.ACTION_MAIN));
        assertTrue(Screens.texts(scan.getWindow().getDecorView()).contains("扫一扫"));
        Camera camera = openCamera(scan);
        // The torch shows up as the flash mode in the camera's current parameters.
        scan.turnOnFlash();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        // Delivers the frame to the preview callback the screen registered, as if the camera had
        // produced it; the test then waits for the screen to finish.
        shadowOf(camera).invokePreviewCallback(frameWithQrCode(camera, "https://example.org/task?id=7"));
        Screens.waitFor("the decoded text", scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The decoded text comes back in the SCAN_RESULT extra with RESULT_OK.
        assertEquals("https://example.org/task?id=7", shadowOf(scan).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void continuousScanStaysOpenAfterAResult() throws Exception {
        ZxingActivity scan = scanScreen(new Intent(Intent.ACTION_MAIN).putExtra("KEY_IS_CONTINUOUS", true));
        Camera camera = openCamera(scan);
        shadowOf(camera).invokePreviewCallback(frameWithQrCode(camera, "first"));
        Vibrator vibrator = (Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE);
        // In continuous mode a decode is detected through the vibrator rather than through a
        // finished screen.
        Screens.waitFor("the first result", () -> shadowOf(vibrator).isVibrating());
        assertFalse(scan.isFinishing());
        // No result is set, so the code stays at Activity's default, RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
