/*
 * Drives the app's video screens under Robolectric against a local backend stub. In the grid
 * inside MainActivity, the tests page from 20 to 22 items, refresh back to 20, and tap an item,
 * which opens VideoPlayActivity with the loaded list and the tapped index. The player tests read
 * the static Jzvd.CURRENT_JZVD to learn which URL is set up, swipe the pager with synthetic touch
 * events, and check that follow, like and share react to a login made through LoginActivity. setUp
 * must run before any activity is built, and tearDown releases every player, because that static
 * state would otherwise carry into the next test. The helpers let time pass through Screens, so
 * that delays, network replies and the refresh animations finish before each assert.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.VideoPlayActivity;
import com.torlatro.jianzhi.mvp.ui.adapter.TikTokRecyclerViewAdapter;
import com.torlatro.jianzhi.mvp.ui.adapter.VideoListAdapter;
import com.torlatro.jianzhi.mvp.ui.fragment.VideoListFragment;

import cn.jzvd.Jzvd;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** The video grid and the video player, with the channel limit 3 that puts the grid on tab 0. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Backend stub for each test: started in setUp, stopped in tearDown, and the base of the share
     * links checked through url().
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.startBackend();
        Screens.agreeToPrivacy();
        // Saved before any activity is built, so MainActivity already sees the limit when it lays
        // out its tabs.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveInt("limitchannel", 3);
    }

    @After
    public void tearDown() {
        // Jzvd keeps the current player in the static CURRENT_JZVD, which playing() reads;
        // releasing all players here keeps one test's player out of the next test.
        Jzvd.releaseAllVideos();
        server.stop();
    }

    @Test
    public void videoGridPagesRefreshesAndOpensTheTappedVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoListFragment grid = grid(main);
        RecyclerView list = grid.getView().findViewById(R.id.rv_tiktok);
        SmartRefreshLayout refresh = grid.getView().findViewById(R.id.refreshLayout);
        assertTrue(Screens.texts(list).contains("雨天的窗边"));

        // The first page holds 20 videos and the second only 2, so the count goes 20 + 2 = 22. A
        // page shorter than 20 marks the end, so the next pull does not start.
        assertTrue(loadMore(refresh));
        settle("the second page (2 more of 22)", () -> list.getAdapter().getItemCount() == 22);
        assertFalse("a short page is the last", loadMore(refresh));
        assertEquals(22, list.getAdapter().getItemCount());
        // A pull-down refresh reloads page one, which drops the count back to 20 and clears the
        // end-of-list state, so paging starts again.
        refresh.autoRefresh();
        settle("the refreshed first page", () -> list.getAdapter().getItemCount() == 20);
        assertTrue("a refresh pages on again", loadMore(refresh));
        settle("the second page again", () -> list.getAdapter().getItemCount() == 22);

        // Read before the tap: item 21 is the last of the 22 loaded.
        VideoListBean.VideolistBean tapped = ((VideoListAdapter) list.getAdapter()).getItem(21);
        item(list, 21).performClick();
        // peek, unlike getNextStartedActivity, leaves the intent queued. Index 21 is checked
        // against a default of 0, so a missing extra can't pass by chance.
        Intent open = shadowOf(main).peekNextStartedActivity();
        assertEquals(21, open.getIntExtra("index", 0));
        // The player gets the whole loaded list, not only the tapped video, so it can swipe
        // through all 22.
        assertEquals(22, ((List<?>) open.getSerializableExtra("data")).size());
        VideoPlayActivity play = Screens.follow(main, VideoPlayActivity.class);
        Screens.later(500);
        assertEquals(tapped.getVideourl(), playing());
        assertTrue(Screens.texts(play.findViewById(R.id.rv_tiktok)).contains(tapped.getTitle()));
        // The player carries on from the grid's paging; the grid already reached the short last
        // page, so the player has nothing more to load.
        assertFalse("opened after the grid's last page", loadMore(play.findViewById(R.id.refreshLayout)));
    }

    @Test
    public void playerPlaysTheTappedVideoSwipesToTheNextAndPagesOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = grid(main).getView().findViewById(R.id.rv_tiktok);
        VideoListAdapter videos = (VideoListAdapter) list.getAdapter();
        // Item 18 is near the end of page one, so a few swipes reach the page boundary at 20.
        item(list, 18).performClick();
        VideoPlayActivity play = Screens.follow(main, VideoPlayActivity.class);
        RecyclerView pager = play.findViewById(R.id.rv_tiktok);
        SmartRefreshLayout refresh = play.findViewById(R.id.refreshLayout);
        Screens.later(500);
        assertEquals(videos.getItem(18).getVideourl(), playing());
        assertEquals(Jzvd.STATE_PREPARING, Jzvd.CURRENT_JZVD.state);

        // Kept to show that each page has its own player: a swipe makes a new CURRENT_JZVD and
        // resets the old one to STATE_NORMAL.
        Jzvd first = Jzvd.CURRENT_JZVD;
        swipe(pager, -1);
        assertEquals(videos.getItem(19).getVideourl(), playing());
        assertNotSame(first, Jzvd.CURRENT_JZVD);
        assertEquals("the page swiped away is released", Jzvd.STATE_NORMAL, first.state);
        // Back to 18 and then forward to 19 again, so the pager stands on the last video of page
        // one before more are loaded.
        swipe(pager, 1);
        assertEquals(videos.getItem(18).getVideourl(), playing());
        swipe(pager, -1);

        assertTrue(loadMore(refresh));
        settle("the next page of videos", () -> pager.getAdapter().getItemCount() == 22);
        swipe(pager, -1);
        // Once the new page has arrived, one more swipe moves from 19 to 20, the first video of
        // the second page; child 0 is the page on screen.
        assertEquals(20, pager.getChildAdapterPosition(pager.getChildAt(0)));
        assertEquals(((TikTokRecyclerViewAdapter) pager.getAdapter()).getItem(20).getVideourl(), playing());
        assertFalse("a short page is the last", loadMore(refresh));
    }

    @Test
    public void followAndLikeNeedALogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        item(grid(main).getView().findViewById(R.id.rv_tiktok), 0).performClick();
        VideoPlayActivity play = Screens.follow(main, VideoPlayActivity.class);
        RecyclerView pager = play.findViewById(R.id.rv_tiktok);
        Screens.later(500);
        View follow = pager.getChildAt(0).findViewById(R.id.iv_gz);
        TextView like = pager.getChildAt(0).findViewById(R.id.tv_like);
        // The count is read as a plain integer, so the toggles below can be checked with
        // arithmetic.
        int likes = Integer.parseInt(like.getText().toString());

        // Before login each tap only shows a toast: the follow button stays visible and the like
        // count stays the same.
        follow.performClick();
        assertEquals("未登录，不允许关注！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, follow.getVisibility());
        like.performClick();
        assertEquals("未登录，不允许点赞！", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(likes), like.getText().toString());

        // The same views are tapped after logging in, so the login must be checked at the time of
        // the tap, not when the page was bound.
        logIn();
        follow.performClick();
        assertEquals(View.GONE, follow.getVisibility());
        // Liking toggles: the first tap gives count + 1 and selected, and the second tap returns
        // both to where they started.
        like.performClick();
        assertEquals(String.valueOf(likes + 1), like.getText().toString());
        assertTrue(like.isSelected());
        like.performClick();
        assertEquals(String.valueOf(likes), like.getText().toString());
        assertFalse(like.isSelected());
    }

    @Test
    public void theFirstCompletedShareAddsItsCoinsOnce() {
        // Logged in before MainActivity is built, so every screen starts in the logged-in state.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        item(grid(main).getView().findViewById(R.id.rv_tiktok), 0).performClick();
        VideoPlayActivity play = Screens.follow(main, VideoPlayActivity.class);
        Screens.later(500);
        View share = ((RecyclerView) play.findViewById(R.id.rv_tiktok)).getChildAt(0).findViewById(R.id.tv_share);
        // The coin total and the task flag are read before sharing, so the reward can be checked
        // as a difference of 30.
        int coins = AppConfig.getSignCoin();
        assertFalse(AppConfig.isSignTask4Done());

        share.performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the second
        // share sees only that share's chooser.
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the share page on the test backend, built from server.url().
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(server.url() + "index.php/index/video/share"));
        assertEquals(coins + 30, AppConfig.getSignCoin());
        assertTrue(AppConfig.isSignTask4Done());

        share.performClick();
        assertNotNull("shared again", shadowOf(play).getNextStartedActivity());
        assertEquals("only the first share pays", coins + 30, AppConfig.getSignCoin());
    }

    private static VideoListFragment grid(MainActivity main) {
        // Waits until the fragment exists and has a view, then until its first 20 videos have
        // loaded; every test counts from there.
        Screens.waitFor("the video tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoListFragment && f.getView() != null));
        VideoListFragment grid = (VideoListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoListFragment).findFirst().get();
        RecyclerView list = grid.getView().findViewById(R.id.rv_tiktok);
        Screens.waitFor("the first 20 videos", () -> list.getAdapter().getItemCount() == 20);
        return grid;
    }

    private static View item(RecyclerView list, int position) {
        // RecyclerView only has view holders for laid-out positions. Scrolling and then letting
        // 100 ms pass makes the holder exist; otherwise findViewHolderForAdapterPosition gives
        // null and the tap throws.
        list.scrollToPosition(position);
        Screens.later(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The URL of the player that is set up and started. */
    private static String playing() {
        // Null until some player is current.
        return Jzvd.CURRENT_JZVD == null ? null : Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString();
    }

    /** Pulls the list up past its end, as a user asks for the next page; false when none is left. */
    private static boolean loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore returns false while the layout is still busy, as well as when it has no
        // more data. Waiting 2 s first lets any earlier refresh or load animation end, so that
        // false means only that the last page has been reached.
        Screens.later(2000);
        boolean started = refresh.autoLoadMore();
        // Lets the request and the footer run; callers that need the new items still wait on the
        // count with settle.
        Screens.later(1000);
        return started;
    }

    /** Waits while the clock runs, for what ends in an animation (the refresh header and footer). */
    private static void settle(String what, java.util.function.BooleanSupplier condition) {
        // Unlike a plain waitFor, each check first lets 100 ms pass, so animations that end only
        // as time moves can finish.
        Screens.waitFor(what, () -> {
            Screens.later(100);
            return condition.getAsBoolean();
        });
    }

    /** A finger drag over the pager: up (-1) to the next video, down (+1) to the one before. */
    private static void swipe(View view, int direction) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // With a height of 1000, an upward swipe goes from 800 to 200, and a downward one from 200
        // to 800.
        float from = view.getHeight() * (direction < 0 ? 0.8f : 0.2f);
        float to = view.getHeight() * (direction < 0 ? 0.2f : 0.8f);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            Screens.later(10);
            // Five moves, 10 ms apart, on evenly spaced points: for 800 to 200 these are 680, 560,
            // 440, 320 and 200.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        // The finger lifts 60 ms after touching down, a quick drag that moves the pager one whole
        // video; the next 1.5 s let the move and the player switch end.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
        Screens.later(1500);
    }

    private static void logIn() {
        // Built on its own rather than opened from a screen; the login it stores is read by
        // screens that are already open.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        Screens.later(600);
        login.findViewById(R.id.btn_login).performClick();
        // The login counts as done when the activity finishes itself.
        Screens.waitFor("the login", login::isFinishing);
    }
}
