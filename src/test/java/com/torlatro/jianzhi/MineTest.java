/*
 * Exercises the Mine tab of MainActivity and the screens it opens against a stub backend made
 * fresh per test; each test logs in first when it needs a user. Started screens are read from
 * Robolectric's queue of started intents, so that queue is drained before each expected start.
 * PictureSelector never runs: its result is built here and delivered straight to the activity that
 * asked. Results are checked on both sides, through toasts and texts on screen and through what
 * the backend stored or serves. mainScreen keeps the MainActivity controller so that backToMain
 * can pause and resume it.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.torlatro.jianzhi.mvp.ui.activity.AboutUsActivity;
import com.torlatro.jianzhi.mvp.ui.activity.FeedBackActivity;
import com.torlatro.jianzhi.mvp.ui.activity.H5Activity;
import com.torlatro.jianzhi.mvp.ui.activity.InviteActivity;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MessageListActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MyCollectActivity;
import com.torlatro.jianzhi.mvp.ui.activity.NewsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.activity.UserInfoActivity;
import com.torlatro.jianzhi.mvp.ui.activity.WithdrawDepositActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** The Mine tab and the screens behind it, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * One backend per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;
    /**
     * Set by mainOnMineTab; backToMain uses it, so in any test it must come after mainOnMineTab.
     */
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() {
        server = Screens.startBackend();
        Screens.agreeToPrivacy();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabShowsUserBadgeServiceAndCoins() {
        logIn();
        // Set before MainActivity is built, so Mine's coin count reads 7.
        AppConfig.setSignCoin(7);
        MainActivity main = mainOnMineTab();
        View mine = mineView(main);
        // The header shows the login phone masked to its first three and last four digits.
        Screens.waitFor("the user header", () -> text(mine, R.id.tv_username).equals("138****8000"));
        assertEquals("UID：100001", text(mine, R.id.tv_user_id));
        assertEquals("VIP到期时间：2025-12-31", text(mine, R.id.tv_user_vip));
        assertEquals("7", text(mine, R.id.tv_jinbi));
        Screens.waitFor("the new-message badge", () -> mine.findViewById(R.id.tv_new_msg_flag).getVisibility() == View.VISIBLE);
        Screens.waitFor("the service block", () -> text(mine, R.id.tv_kfdh).equals("客服电话：400-800-1234"));
        assertEquals("客服小美：800012345\n客服小帅：800067890", text(mine, R.id.tv_kfcontent));
        // Hidden here; myCollectionListsSavedNewsAndOpensThem saves a limitchannel of 4 first and
        // then finds this entry visible.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_WDSC).getVisibility());

        // Each assertOpens consumes one started intent, so the entries are checked one tap at a
        // time.
        assertOpens(main, R.id.rl_user, UserInfoActivity.class);
        assertOpens(main, R.id.ll_TX, WithdrawDepositActivity.class);
        assertOpens(main, R.id.ll_YQHY, InviteActivity.class);
        assertOpens(main, R.id.ll_WDXX, MessageListActivity.class);
        assertOpens(main, R.id.ll_YJFK, FeedBackActivity.class);
        assertOpens(main, R.id.ll_GYWM, AboutUsActivity.class);
        assertOpens(main, R.id.tv_user_private, H5Activity.class);
    }

    @Test
    public void mineEntriesAskForLoginWhenLoggedOut() {
        MainActivity main = mainOnMineTab();
        View mine = mineView(main);
        // Logged out, the header shows the login prompt and a coin count of 0, yet the service
        // block still loads from the backend.
        assertEquals("点击登录", text(mine, R.id.tv_username));
        assertEquals("0", text(mine, R.id.tv_jinbi));
        Screens.waitFor("the service block", () -> text(mine, R.id.tv_kfdh).equals("客服电话：400-800-1234"));
        // Entries that need a user start LoginActivity instead; About and the declaration page
        // open without one.
        assertOpens(main, R.id.rl_user, LoginActivity.class);
        assertOpens(main, R.id.ll_TX, LoginActivity.class);
        assertOpens(main, R.id.ll_YQHY, LoginActivity.class);
        assertOpens(main, R.id.ll_WDXX, LoginActivity.class);
        assertOpens(main, R.id.ll_YJFK, LoginActivity.class);
        assertOpens(main, R.id.ll_GYWM, AboutUsActivity.class);
        assertOpens(main, R.id.tv_user_declare, H5Activity.class);
    }

    @Test
    public void nicknameIsSavedAndShownByMine() {
        logIn();
        MainActivity main = mainOnMineTab();
        UserInfoActivity info = openUserInfo(main);
        Dialog dialog = nicknameDialog(info, "新昵称");
        Screens.waitFor("the nickname saved", () -> "昵称修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A saved nickname closes the dialog and updates the profile screen at once.
        assertFalse(dialog.isShowing());
        assertEquals("新昵称", text(info, R.id.tv_name));

        // Mine's view is taken before leaving, so the same fragment view is checked after
        // MainActivity resumes.
        View mine = mineView(main);
        info.finish();
        backToMain();
        Screens.waitFor("Mine showing the new nickname", () -> text(mine, R.id.tv_username).equals("新昵称"));
    }

    @Test
    public void nicknameMustBeOneToTwelveCharacters() {
        logIn();
        UserInfoActivity info = openUserInfo(mainOnMineTab());
        // An empty name is refused with a toast.
        Dialog dialog = nicknameDialog(info, "");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.content)).setText("一二三四五六七八九十一二三");
        click(dialog.findViewById(R.id.submit));
        assertEquals("昵称过长", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("138****8000", text(info, R.id.tv_name));
        ((EditText) dialog.findViewById(R.id.content)).setText("一二三四五六七八九十一二");
        click(dialog.findViewById(R.id.submit));
        Screens.waitFor("the nickname saved", () -> "昵称修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("一二三四五六七八九十一二", text(info, R.id.tv_name));
    }

    @Test
    public void pickedAvatarIsUploadedAndKept() throws Exception {
        logIn();
        MainActivity main = mainOnMineTab();
        UserInfoActivity info = openUserInfo(main);
        // Two colours give two different PNG files, so the bytes served later show which one was
        // uploaded.
        File red = image("red.png", Color.RED);
        File blue = image("blue.png", Color.BLUE);
        pick(info, info.findViewById(R.id.ll_change_touxiang), red);
        Screens.waitFor("the first avatar uploaded", () -> "头像修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the wait for the second upload cannot be met by the first upload's toast.
        ShadowToast.reset();
        assertTrue(red.delete()); // the picker's cache of the first pick is gone: only the new picture may be sent
        pick(info, info.findViewById(R.id.ll_change_touxiang), blue);
        Screens.waitFor("the second avatar uploaded", () -> "头像修改成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Mine reloads the user and hands it to the profile screen: the avatar is the second picture.
        info.finish();
        backToMain();
        // Each call taps the header and consumes the intent it starts; polling repeats until
        // Mine's reloaded user carries a head picture.
        Screens.waitFor("Mine's user with the avatar", () -> !userOpenedFromMine(main).getHeadpic().isEmpty());
        // The stored headpic goes through toAbsoluteUrl to form the URL that is fetched and
        // compared with the second picture.
        try (InputStream in = new URL(AppConfig.toAbsoluteUrl(userOpenedFromMine(main).getHeadpic())).openStream()) {
            assertArrayEquals(Files.readAllBytes(blue.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void feedbackWithPictureIsSubmitted() throws Exception {
        FeedBackActivity feedback = openFeedback();
        RecyclerView grid = feedback.findViewById(R.id.recycler);
        File first = image("shot.png", Color.GREEN);
        File second = image("shot2.png", Color.YELLOW);
        pickFeedbackPicture(feedback, first);
        // The first picture is picked and then removed, so only the second should end up in the
        // feedback.
        removeFeedbackPicture(grid);
        assertTrue(first.delete()); // the picker's cache of the first pick is gone: only the new picture may be sent
        pickFeedbackPicture(feedback, second);

        ((EditText) feedback.findViewById(R.id.et_title)).setText("闪退");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("打开消息页会闪退");
        ((EditText) feedback.findViewById(R.id.et_tel)).setText("13800138000");
        click(feedback.findViewById(R.id.btn_submit));
        Screens.waitFor("the feedback accepted", feedback::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // lastFeedback is what the backend stored from the submit, with the picture as a fetchable
        // URL under pic.
        JsonObject stored = server.lastFeedback();
        assertEquals("闪退", stored.get("title").getAsString());
        assertEquals("打开消息页会闪退", stored.get("content").getAsString());
        assertEquals("13800138000", stored.get("telphone").getAsString());
        try (InputStream in = new URL(stored.get("pic").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(second.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void feedbackPictureRemovedIsNotSent() throws Exception {
        FeedBackActivity feedback = openFeedback();
        pickFeedbackPicture(feedback, image("shot.png", Color.GREEN));
        removeFeedbackPicture(feedback.findViewById(R.id.recycler));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图片发错了");
        click(feedback.findViewById(R.id.btn_submit));
        Screens.waitFor("the feedback accepted", feedback::isFinishing);
        // With the picture removed, the stored pic is an empty string rather than the earlier
        // upload.
        assertEquals("", server.lastFeedback().get("pic").getAsString());
    }

    @Test
    public void feedbackNeedsContent() {
        FeedBackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.et_title)).setText("标题");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        click(feedback.findViewById(R.id.btn_submit));
        // Three seconds for any request to land, so the null below shows nothing reached the
        // backend.
        Screens.later(3000);
        assertEquals("请留下您的宝贵意见！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(server.lastFeedback());
    }

    @Test
    public void aboutChecksVersionAndLogsOffTheAccount() {
        logIn();
        MainActivity main = mainOnMineTab();
        click(mineView(main).findViewById(R.id.ll_GYWM));
        AboutUsActivity about = Screens.follow(main, AboutUsActivity.class);
        click(about.findViewById(R.id.btn_check_update));
        Screens.waitFor("the version answer", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(about.findViewById(R.id.btn_log_off));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Submitting the confirm dialog deletes the account; the about screen closes once the
        // backend answers.
        click(confirm.findViewById(R.id.submit));
        Screens.waitFor("the account deleted", about::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        // Resuming MainActivity shows Mine logged out again.
        backToMain();
        assertEquals("点击登录", text(mineView(main), R.id.tv_username));

        // Logging in again with the same phone and password now fails, which shows the account was
        // removed on the server and not only logged out locally.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        Screens.waitFor("the login refused", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppConfig.isLoggedIn());
    }

    @Test
    public void inviteShowsPromotionSharesAndCopiesTheLink() {
        logIn();
        MainActivity main = mainOnMineTab();
        click(mineView(main).findViewById(R.id.ll_YQHY));
        InviteActivity invite = Screens.follow(main, InviteActivity.class);
        Screens.waitFor("the promotion info", () -> text(invite, R.id.tv_invite_code).equals("100001"));
        // Only the opening reward line of the promotion text is checked.
        assertTrue(text(invite, R.id.tv_tuiguang).startsWith("邀请好友注册即得1元\n"));
        assertEquals("我的余额：12.50元", text(invite, R.id.tv_money));
        // The invite link is the backend base URL with the user's invite code, here the same as
        // the UID 100001.
        String link = AppConfig.getBaseUrl() + "index.php/index/index/invite?code=100001";

        click(invite.findViewById(R.id.btn_share));
        // Sharing starts a chooser; the ACTION_SEND intent carrying the text rides inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("邀请码：100001"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        click(invite.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts only the link on the clipboard, without the rest of the share text.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withdrawAsksForTheAccountThenAnswers() {
        logIn();
        MainActivity main = mainOnMineTab();
        click(mineView(main).findViewById(R.id.ll_TX));
        WithdrawDepositActivity withdraw = Screens.follow(main, WithdrawDepositActivity.class);
        // An empty account is reported first; the balance answer appears only once an account is
        // filled in.
        click(withdraw.findViewById(R.id.btn_submit));
        assertEquals("请输入收款账户！", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_shoukuan)).setText("alipay@example.com");
        click(withdraw.findViewById(R.id.btn_submit));
        assertEquals("余额不足，无法提现！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCollectionListsSavedNewsAndOpensThem() {
        logIn();
        // Saved before Mine is built; with it set, the collection entry shows.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveInt("limitchannel", 4);
        NewsBean news = new NewsBean();
        news.setId("1");
        news.setTitle("夏季省钱购物小技巧");
        news.setSource("科技前沿");
        news.setReleasetime("2024-06-02 08:00");
        news.setImg(Collections.singletonList("static/img/n1.png"));
        // Collections live in preferences under the user id plus _collect as a JSON list of
        // NewsBean, so this must follow logIn for getUserId to name the logged-in user.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
                .saveString(AppConfig.getUserId() + "_collect", GsonUtil.toJsonString(Collections.singletonList(news)));

        MainActivity main = mainOnMineTab();
        View entry = mineView(main).findViewById(R.id.ll_WDSC);
        assertEquals(View.VISIBLE, entry.getVisibility());
        click(entry);
        MyCollectActivity collect = Screens.follow(main, MyCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        // One saved item gives exactly one row.
        Screens.waitFor("the saved news", () -> list.getChildCount() == 1);
        assertTrue(Screens.texts(list).contains("夏季省钱购物小技巧"));
        click(list.getChildAt(0));
        // The row opens NewsDetailActivity with the news id and title as extras.
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("夏季省钱购物小技巧", detail.getStringExtra("title"));
    }

    // ---- steps ----

    private static void logIn() {
        // Builds LoginActivity on its own rather than from a screen, so it can run before
        // MainActivity exists.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        Screens.waitFor("the login", login::isFinishing);
        // Clears the login toast so later toast checks see only what the test itself causes.
        ShadowToast.reset();
    }

    private MainActivity mainOnMineTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // selectTab switches tabs directly instead of through the tab bar.
        main.selectTab(4);
        Screens.waitFor("the Mine tab", () -> mineFragment(main) != null && mineFragment(main).getView() != null);
        // Empties the started-intent queue so the next getNextStartedActivity returns what an
        // entry tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request MainActivity starts
        }
        return main;
    }

    /** The user comes back to MainActivity from the screen opened over it. */
    private void backToMain() {
        // Pausing and resuming the same controller runs MainActivity's resume path, as when a
        // screen over it closes.
        mainScreen.pause().resume();
    }

    private static MineFragment mineFragment(MainActivity main) {
        // Returns null until the Mine fragment is attached, which is why the wait in mainOnMineTab
        // checks for null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    private static View mineView(MainActivity main) {
        return mineFragment(main).getView();
    }

    private static void assertOpens(MainActivity main, int entry, Class<? extends Activity> screen) {
        click(mineView(main).findViewById(entry));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Comparing names, with null when nothing started, makes a missing start fail with the
        // expected class name against null.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The user Mine's header hands to the profile screen when tapped. */
    private static UserInfoBean.UserBean userOpenedFromMine(MainActivity main) {
        click(mineView(main).findViewById(R.id.rl_user));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("Mine has no user yet", next);
        // Mine passes its user as a serializable UserInfoBean in the user extra.
        return ((UserInfoBean) next.getSerializableExtra("user")).getUser();
    }

    private static UserInfoActivity openUserInfo(MainActivity main) {
        View mine = mineView(main);
        // Waits for the logged-in header so the tap opens the profile and not the login screen.
        Screens.waitFor("the user header", () -> text(mine, R.id.tv_username).equals("138****8000"));
        click(mine.findViewById(R.id.rl_user));
        return Screens.follow(main, UserInfoActivity.class);
    }

    private FeedBackActivity openFeedback() {
        logIn();
        MainActivity main = mainOnMineTab();
        click(mineView(main).findViewById(R.id.ll_YJFK));
        return Screens.follow(main, FeedBackActivity.class);
    }

    /** The "+" cell opens PictureSelector; the picture is uploaded at once and takes the cell. */
    private static void pickFeedbackPicture(FeedBackActivity feedback, File file) throws InterruptedException {
        RecyclerView grid = feedback.findViewById(R.id.recycler);
        // Before a pick the grid holds only the add cell.
        assertEquals(1, grid.getAdapter().getItemCount());
        // Reset so an upload toast from an earlier pick cannot satisfy the wait.
        ShadowToast.reset();
        pick(feedback, grid.getChildAt(0).findViewById(R.id.fiv), file);
        Screens.waitFor("the picture uploaded", () -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Once filled, the cell shows its delete button.
        Screens.waitFor("the picture cell", () -> grid.getChildAt(0).findViewById(R.id.ll_del).getVisibility() == View.VISIBLE);
    }

    private static void removeFeedbackPicture(RecyclerView grid) {
        click(grid.getChildAt(0).findViewById(R.id.ll_del));
        // When the picture is gone, the first cell is the add cell again, without a delete button.
        Screens.waitFor("the add cell back", () -> grid.getChildAt(0).findViewById(R.id.ll_del).getVisibility() != View.VISIBLE);
    }

    private static Dialog nicknameDialog(UserInfoActivity info, String name) {
        click(info.findViewById(R.id.ll_change_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText(name);
        click(dialog.findViewById(R.id.submit));
        // Returned whether or not it closed; callers check isShowing themselves.
        return dialog;
    }

    /** Clicks the view that opens PictureSelector and answers as PictureSelector does: the picked (compressed) file. */
    private static void pick(Activity activity, View opener, File file) throws InterruptedException {
        Thread.sleep(800); // PictureSelector opens once in 800 ms of wall-clock time
        // Drains earlier requests so the request read below is the one this click made.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // starts asked for earlier
        }
        click(opener);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("PictureSelector not opened", request);
        assertEquals(PictureSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        // The file is set as both the original and the compressed path and marked compressed, so
        // whichever path the screen reads, it gets this file.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        media.setMimeType(PictureMimeType.PNG_Q);
        media.setChooseModel(PictureMimeType.ofImage());
        List<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        // putIntentResult packs the list into a result intent, and receiveResult hands it to the
        // activity as a RESULT_OK answer to that request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static File image(String name, int color) throws Exception {
        // A 16x16 solid image is enough to upload and cheap to compare byte for byte.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A tap; the main looper then runs what it posted (ButterKnife takes no second tap until then). */
    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a tap on a view without one
        // fails here.
        assertTrue(view.performClick());
        Screens.later(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view so any view in the activity's window is found.
        return text(activity.getWindow().getDecorView(), id);
    }
}
