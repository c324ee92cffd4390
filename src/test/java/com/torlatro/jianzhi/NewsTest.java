/*
 * Drives the news tab of MainActivity and NewsDetailActivity against a stub backend that is
 * started fresh for each test. Screens idles the main looper while network calls finish on io
 * threads. Helpers find the NewsFragment, read its tab titles and return the list of the page the
 * pager currently shows. drag and pullUp build touch gestures with short looper advances between
 * moves, so the views see motion spread over time. The channel tests check the tab order on screen
 * and in ChannelDB, whose saved list carries the order across an activity restart. The article
 * tests check the WebView body, sharing, collecting articles after a login (stored in preferences
 * under the user id) and the reading reward.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.widget.PagerSlidingTabStrip;
import com.torlatro.jianzhi.app.widget.channel.base.AbsChannel;
import com.torlatro.jianzhi.app.widget.channel.db.ChannelDB;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.NewsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/** News channels and lists, editing the channel order, the news article. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * A new stub per test; tearDown stops it so the next test can bind the same port.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Screens.startBackend();
        // Skips the first-start privacy dialog, which would otherwise sit over MainActivity.
        Screens.agreeToPrivacy();
        // Stores 4 under "limitchannel" before any activity starts, so every test begins from the
        // same limit.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveInt("limitchannel", 4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the fragment manager holds a NewsFragment, so the get() on the first match
     * cannot come up empty.
     */
    private static NewsFragment newsTab(MainActivity main) {
        Screens.waitFor("the news tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewsFragment));
        return (NewsFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewsFragment).findFirst().get();
    }

    /**
     * Returns the titles in strip order, index 0 first, or an empty list while the strip has no
     * tabs.
     */
    private static List<String> tabTitles(NewsFragment news) {
        PagerSlidingTabStrip tabs = news.getView().findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        return titles;
    }

    /**
     * The pager keeps several NewsListFragment pages alive, so the shown page is picked by
     * matching its "title" argument against the adapter's title for the current item. The method
     * returns null while that page has no view, and callers check for that before using the list.
     */
    private static RecyclerView shownList(NewsFragment news) {
        ViewPager pager = news.getView().findViewById(R.id.VpNews_context);
        NewsListFragment page = (NewsListFragment) news.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsListFragment && f.getView() != null && f.getArguments().getString("title")
                        .equals(pager.getAdapter().getPageTitle(pager.getCurrentItem())))
                .findFirst().orElse(null);
        return page == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    /** Drags a finger up the refresh layout, as a user pulls up the footer at the end of a list. */
    private static void pullUp(View view) {
        // Every event carries the same down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Starts 10 px above the bottom edge. Twenty moves of 20 px take the finger 400 px up, and
        // the UP lands at the last move's point, y - 400.
        float y = view.getHeight() - 10f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Each 16 ms looper advance lets the view see the finger move over time rather than
            // all at once.
            Screens.later(16);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void channelsBecomeTabsOverPagedListsWhoseItemsOpenTheArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = newsTab(main);
        // The stub backend's channel list yields these four tabs in this order.
        Screens.waitFor("the channel tabs", () -> tabTitles(news).size() == 4);
        assertEquals(List.of("推荐", "科技", "财经", "生活"), tabTitles(news));

        // The first page holds 20 items.
        Screens.waitFor("the first channel's list", () -> shownList(news) != null && shownList(news).getAdapter().getItemCount() == 20);
        RecyclerView list = shownList(news);
        Screens.later(100);
        List<String> rows = Screens.texts(list);
        assertTrue(rows.toString(), rows.contains("假期带娃去哪玩") && rows.contains("运动打卡坚持法"));
        // Rows use at least two view types: type 0 at position 0 and type 1 at position 2.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(2));

        // at the end of the list, pulling up the footer loads the next (last) page
        list.scrollToPosition(19);
        Screens.later(100);
        // The touches go to the list's parent, the refresh layout that owns the footer.
        pullUp((View) list.getParent());
        // The next page adds 2 items, giving 20 + 2 = 22.
        Screens.waitFor("the second page", () -> {
            Screens.later(100);
            return list.getAdapter().getItemCount() == 22;
        });

        ((View) ((PagerSlidingTabStrip) news.getView().findViewById(R.id.tabs)).getTitleView(1).getParent()).performClick();
        Screens.waitFor("the 科技 list", () -> {
            Screens.later(100);
            return shownList(news) != null && Screens.texts(shownList(news)).contains("数码产品保养");
        });
        // The 科技 channel has a single item.
        assertEquals(1, shownList(news).getAdapter().getItemCount());

        // A row click starts NewsDetailActivity with the item's id and title as extras.
        shownList(news).getLayoutManager().findViewByPosition(0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("24", next.getStringExtra("id"));
        assertEquals("数码产品保养", next.getStringExtra("title"));
    }

    /**
     * Searches only the editor's direct children that are laid out at the moment, and fails
     * listing the editor's texts when no TextView matches exactly.
     */
    private static View channel(RecyclerView editor, String text) {
        for (int i = 0; i < editor.getChildCount(); i++) {
            View child = editor.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) return child;
        }
        throw new AssertionError("no channel " + text + " in " + Screens.texts(editor));
    }

    /** Presses on one channel, holds it (which starts the drag) and moves it over the left part of another. */
    private static void drag(RecyclerView editor, View from, View to) {
        long down = SystemClock.uptimeMillis();
        // The finger starts at from's centre and ends a quarter of the way into to, over to's left
        // part.
        float x0 = from.getLeft() + from.getWidth() / 2f, y0 = from.getTop() + from.getHeight() / 2f;
        float x1 = to.getLeft() + to.getWidth() / 4f, y1 = to.getTop() + to.getHeight() / 2f;
        editor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // The long click after DOWN starts the drag as a held press would, and the moves that
        // follow belong to the same gesture.
        from.performLongClick();
        // Ten equal steps: going from x0 = 100 to x1 = 300 gives moves at 120, 140, …, 300.
        for (int i = 1; i <= 10; i++) {
            Screens.later(16);
            editor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        editor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        // Gives the drop 500 ms of looper time to settle before the next click.
        Screens.later(500);
    }

    /**
     * Opens the editor popup with the subscribe icon and returns its list; the 100 ms advance lets
     * it lay out so channel() can find its rows.
     */
    private static RecyclerView openEditor(NewsFragment news) {
        news.getView().findViewById(R.id.iv_subscibe).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Screens.later(100);
        return (RecyclerView) popup.getContentView();
    }

    @Test
    public void editingTheChannelsReordersAndSubscribesTheTabsAndARestartKeepsThem() {
        // The controller is kept so this activity can be destroyed before the restart.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        NewsFragment news = newsTab(first.get());
        Screens.waitFor("the channel tabs", () -> tabTitles(news).size() == 4);

        RecyclerView editor = openEditor(news);
        // Before editing the editor shows the headers and the 编辑 button, the four subscribed
        // channels, and 娱乐 offered with a "+".
        assertEquals(List.of("我的频道", "点击进入频道", "编辑", "推荐", "科技", "财经", "生活", "频道推荐", "点击添加频道", "+ 娱乐"),
                Screens.texts(editor));
        // Dropping 生活 onto 科技 places it before 科技. After the drag the editor is in edit mode, with
        // its button reading 完成.
        drag(editor, channel(editor, "生活"), channel(editor, "科技"));
        // In edit mode a click on a subscribed channel unsubscribes it, where outside edit mode
        // the same click jumps to the channel (see pickingAChannelInTheEditorJumpsToIt).
        channel(editor, "财经").performClick();
        Screens.later(100);
        // Clicking an offered channel subscribes it and adds it at the end of my channels.
        channel(editor, "+ 娱乐").performClick();
        Screens.later(100);
        assertEquals(List.of("我的频道", "拖动排序，点击移除", "完成", "推荐", "生活", "科技", "娱乐", "频道推荐", "点击添加频道", "+ 财经"),
                Screens.texts(editor));

        // A second click on the icon closes the editor and applies the new order to the tabs.
        news.getView().findViewById(R.id.iv_subscibe).performClick();
        Screens.waitFor("the edited tabs", () -> tabTitles(news).equals(List.of("推荐", "生活", "科技", "娱乐")));
        Screens.waitFor("the 推荐 list", () -> shownList(news) != null && shownList(news).getAdapter().getItemCount() == 20);

        // The saved list keeps subscribed channels in tab order, followed by the unsubscribed
        // ones.
        List<AbsChannel> saved = ChannelDB.getInstance().getSavedList();
        assertEquals(List.of("推荐", "生活", "科技", "娱乐", "财经"), saved.stream().map(AbsChannel::getTitle).collect(Collectors.toList()));
        assertEquals(List.of(true, true, true, true, false), saved.stream().map(AbsChannel::isSubscribed).collect(Collectors.toList()));
        // 娱乐 keeps its class id "5" through the edit.
        assertEquals("5", saved.get(3).getClassId());

        // The first activity is destroyed before a new one starts, so the restored order can only
        // come from the saved channels.
        first.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment restarted = newsTab(again);
        Screens.waitFor("the tabs after a restart", () -> tabTitles(restarted).equals(List.of("推荐", "生活", "科技", "娱乐")));
    }

    @Test
    public void pickingAChannelInTheEditorJumpsToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = newsTab(main);
        Screens.waitFor("the channel tabs", () -> tabTitles(news).size() == 4);

        RecyclerView editor = openEditor(news);
        // Outside edit mode the click closes the popup and selects the channel's page. 财经 is index
        // 2 in 推荐, 科技, 财经, 生活.
        channel(editor, "财经").performClick();
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(2, ((ViewPager) news.getView().findViewById(R.id.VpNews_context)).getCurrentItem());
        Screens.waitFor("the 财经 list", () -> {
            Screens.later(100);
            return shownList(news) != null && Screens.texts(shownList(news)).contains("年中大促怎么买");
        });
        // Picking a channel leaves the tab order unchanged.
        assertEquals(List.of("推荐", "科技", "财经", "生活"), tabTitles(news));
    }

    @Test
    public void channelDbMergesTheSavedOrderWithANewRemoteList() {
        ChannelDB db = ChannelDB.getInstance();
        // Saved order: 生活 and 推荐 subscribed, 财经 unsubscribed, and 旧频道 subscribed.
        db.saveList(List.of(channel("生活", "4", 1), channel("推荐", "1", 1), channel("财经", "3", 0), channel("旧频道", "9", 1)));

        // the server now has 科技 (subscribed) and 娱乐 (not) as well, and no longer 旧频道
        List<AbsChannel> shown = db.getShowSubscribedList(new ArrayList<>(List.of(channel("推荐", "1", 1),
                channel("科技", "2", 1), channel("财经", "3", 1), channel("生活", "4", 1), channel("娱乐", "5", 0))));

        // The saved subscribed channels still on the server come first in saved order (生活, 推荐),
        // then the new subscribed 科技. 财经 stays off although the server marks it subscribed, and
        // 旧频道 is dropped.
        assertEquals(List.of("生活", "推荐", "科技"), shown.stream().map(AbsChannel::getTitle).collect(Collectors.toList()));
        List<AbsChannel> saved = db.getSavedList();
        // The saved list becomes the shown channels followed by the unsubscribed 财经 and the new
        // 娱乐, and each class id travels with its channel.
        assertEquals(List.of("生活", "推荐", "科技", "财经", "娱乐"), saved.stream().map(AbsChannel::getTitle).collect(Collectors.toList()));
        assertEquals(List.of(true, true, true, false, false), saved.stream().map(AbsChannel::isSubscribed).collect(Collectors.toList()));
        assertEquals(List.of("4", "1", "2", "3", "5"), saved.stream().map(AbsChannel::getClassId).collect(Collectors.toList()));
    }

    /**
     * Builds a channel the way the app does from a remote MyChannel entry, with subscribed given
     * as 1 or 0.
     */
    private static AbsChannel channel(String name, String classId, int subscribed) {
        MyChannel remote = new MyChannel();
        remote.setName(name);
        remote.setClassId(classId);
        remote.setIsSubscrible(subscribed);
        return remote.createChannelEntity();
    }

    /**
     * Starts the article with only an id extra, then waits for the source row "来源：财经观察", which
     * article 2 shows once it has loaded.
     */
    private static NewsDetailActivity openArticle(String id) {
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", id)).setup().get();
        Screens.waitFor("the article", () -> Screens.texts(detail.findViewById(R.id.recyclerView)).contains("来源：财经观察"));
        return detail;
    }

    @Test
    public void theArticleShowsItsTextAndRelatedNewsAndShares() {
        NewsDetailActivity detail = openArticle("2");
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        Screens.later(100);
        List<String> texts = Screens.texts(list);
        // The first three rows are the title, the source and the time.
        assertEquals(List.of("兼职赚钱的五个误区", "来源：财经观察", "时间：2024-06-03 09:00"), texts.subList(0, 3));
        assertTrue(texts.toString(), texts.contains("旧物改造小妙招"));
        // The list holds 11 items in all, including related articles.
        assertEquals(11, list.getAdapter().getItemCount());
        // The WebView is the first child of fl_webview, and its body goes in through
        // loadDataWithBaseURL.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.fl_webview)).getChildAt(0);
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>兼职赚钱的五个误区。</p>"));

        detail.findViewById(R.id.tv_share).performClick();
        Intent chooser = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the title, a newline, and finally the backend's share URL for id 2.
        // server.url() is joined without a separator, so it ends with '/'.
        assertTrue(shared, shared.startsWith("兼职赚钱的五个误区\n") && shared.endsWith(server.url() + "index.php/index/article/share?id=2"));

        // Clicking a related article reloads this same activity with that article, whose title
        // becomes row 0.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Screens.waitFor("the related article", () -> {
            Screens.later(100);
            return Screens.texts(list).contains("来源：生活日报") && Screens.texts(list).get(0).equals("旧物改造小妙招");
        });
    }

    @Test
    public void collectingNeedsLoginThenTogglesTheSavedArticle() {
        NewsDetailActivity detail = openArticle("2");
        TextView collect = detail.findViewById(R.id.tv_collect);
        // Collecting without a login starts LoginActivity, and follow builds it from that intent.
        collect.performClick();
        LoginActivity login = Screens.follow(detail, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor("the login", login::isFinishing);

        // Once logged in, the same button collects the article.
        collect.performClick();
        assertEquals("已收藏", collect.getText().toString());
        assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
        // The collected articles are a JSON list in preferences under "<user id>_collect", for
        // example "7_collect" for user 7.
        String key = AppConfig.getUserId() + "_collect";
        List<NewsBean> saved = GsonUtil.jsonToList(PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString(key, ""), NewsBean.class);
        assertEquals(List.of("2"), saved.stream().map(NewsBean::getId).collect(Collectors.toList()));

        // A related article that is not collected shows the plain button.
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Loading another article in place refreshes the button for that article.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Screens.waitFor("the related article", () -> {
            Screens.later(100);
            return Screens.texts(list).contains("来源：生活日报");
        });
        assertEquals("收藏", collect.getText().toString());

        // A new activity reads the stored list back, so article 2 shows as collected. Clicking
        // again removes it and leaves an empty JSON array.
        NewsDetailActivity reopened = openArticle("2");
        TextView collectAgain = reopened.findViewById(R.id.tv_collect);
        assertEquals("已收藏", collectAgain.getText().toString());
        collectAgain.performClick();
        assertEquals("收藏", collectAgain.getText().toString());
        assertEquals("[]", PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString(key, ""));
    }

    @Test
    public void readingTheArticleFillsTheRingAndAddsCoins() throws Exception {
        NewsDetailActivity detail = openArticle("2");
        // a reward takes 100 ticks of 600 ms; the ring is started near full
        Field progress = NewsDetailActivity.class.getDeclaredField("progress");
        progress.setAccessible(true);
        progress.setInt(detail, 98);
        // The reward shows up as 100 sign coins and a matching toast.
        Screens.waitFor("the reward", () -> AppConfig.getSignCoin() == 100);
        assertEquals("+ 100金币", ShadowToast.getTextOfLatestToast());
    }
}
