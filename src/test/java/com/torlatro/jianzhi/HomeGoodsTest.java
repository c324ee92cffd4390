/*
 * Tests the home tab, the search screen, the goods lists and the goods detail against the
 * BackendServer, mostly by clicking views and polling adapter counts. The helpers find the
 * HomeFragment's view once it exists, count adapter data without headers, scroll a row into view
 * before handing it back, and pull a SmartRefreshLayout for the next page. The expected counts
 * follow the server's data at 20 per page: 45 recommended home items, 22 free-shipping, 25
 * panic-buying, and 8 and 7 search matches. Search history is stored in PreferenceUtil under
 * "SearchRenwuKeywords" as a JSON list, newest first, capped at 30.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsListActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.SearchActivity;
import com.torlatro.jianzhi.mvp.ui.activity.ShowActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** The home list, search with history, the goods lists and the goods detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeGoodsTest {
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

    /**
     * getView() is null before the fragment has built its view, so the wait asks for a
     * HomeFragment with a view, not just any HomeFragment.
     */
    private static View home(MainActivity main) {
        Screens.waitFor("the home tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
    }

    /** Items of a list, its header not counted. */
    private static int items(RecyclerView list) {
        // Returns 0, not -1, when no adapter is set yet, so a count condition simply stays false.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        return adapter == null ? 0 : adapter.getData().size();
    }

    private static View row(RecyclerView list, int adapterPosition) {
        // scrollToPosition only asks for a layout; a row that is off screen has no holder until
        // laid out, and findViewHolderForAdapterPosition returns null for it, so the holder is
        // polled for.
        list.scrollToPosition(adapterPosition);
        Screens.waitFor("row " + adapterPosition, () -> list.findViewHolderForAdapterPosition(adapterPosition) != null);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    /** Pulls the list up past its end, as a user asks for the next page; false when none is left. */
    private static boolean loadMore(SmartRefreshLayout refresh) {
        // The wait before lets an earlier load's footer settle, so a pull is not turned away while
        // it is still running; the wait after lets the new request begin before the caller polls.
        Screens.later(2000);
        boolean started = refresh.autoLoadMore();
        Screens.later(1000);
        return started;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsBannerAndShortcutsAndPagesTheListToItsEnd() {
        MainActivity main = main();
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.rv_homelist);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        Screens.waitFor("the first page", () -> items(list) == 20);
        RollPagerView banner = home.findViewById(R.id.RollPagerView);
        Screens.waitFor("the banner", () -> banner.getVisibility() == View.VISIBLE);
        // three enabled banners: one hint mark each
        ViewGroup hint = (ViewGroup) banner.getChildAt(1);
        assertEquals(3, hint.getChildCount());
        RecyclerView grid = home.findViewById(R.id.header_game_rv);
        // The four header entries in order; entries 0 to 2 open goods lists, and 3 opens the buyer
        // shows.
        assertEquals("[9块9包邮, 抢疯排行, 限时抢购, 买家秀]", Screens.texts(grid).toString());

        View footer = (View) refresh.getRefreshFooter();
        ViewPager2 pages = main.findViewById(R.id.main_vp);
        // While more pages remain, clicking the footer must leave the pager on item 0.
        footer.performClick();
        Screens.later(500);
        assertEquals("more pages to come: the footer does not switch tabs", 0, pages.getCurrentItem());

        // With 45 recommended items, the loads give 20, then 40, then 45; the short third page
        // ends the paging.
        assertTrue(loadMore(refresh));
        Screens.waitFor("the second page", () -> items(list) == 40);
        assertTrue(loadMore(refresh));
        Screens.waitFor("the last page (5 of 45 recommended)", () -> items(list) == 45);
        Screens.later(2000);
        // The 2000 wait lets the footer change to its end text before that text is read.
        assertTrue(Screens.texts(footer).contains("查看更多商品"));
        // With no page left, autoLoadMore must refuse and return false.
        assertFalse("no more pages", loadMore(refresh));
        footer.performClick();
        // The same footer click now moves the pager to item 1, the coupons tab.
        Screens.waitFor("the coupons tab", () -> pages.getCurrentItem() == 1);

        // A refresh brings the list back to its first page and resets the footer's end state.
        refresh.autoRefresh();
        Screens.later(1000);
        Screens.waitFor("the refreshed first page", () -> items(list) == 20);
        Screens.later(2000);
        // The end text is gone because the refreshed list has pages left again.
        assertFalse(Screens.texts(footer).contains("查看更多商品"));

        // A row bound again to an item without a claimed count shows none of the former item's numbers.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Adapter positions count the header, so the first data row sits at
        // getHeaderLayoutCount(): 1 when there is one header.
        int first = ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
        // A holder made and bound by hand, outside the list's own layout, lets the same view be
        // bound twice, as happens when a row is reused.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(row, first);
        assertTrue(text(row.itemView, R.id.tv_get_num).startsWith("已抢"));
        ((HomeBean.RenwuBean) ((BaseQuickAdapter<?, ?>) adapter).getData().get(0)).setGetnum("");
        adapter.bindViewHolder(row, first);
        // Both texts must come out empty rather than keep the values of the first binding.
        assertEquals("", text(row.itemView, R.id.tv_get_num));
        assertEquals("", text(row.itemView, R.id.tv_money_yh));
        // A refresh answered without data empties the list.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment)
                .forEach(f -> ((HomeFragment) f).onHomeLoaded(true, null));
        assertEquals(0, items(list));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = main();
        View home = home(main);
        RecyclerView list = home.findViewById(R.id.rv_homelist);
        Screens.waitFor("the first page", () -> items(list) == 20);
        RecyclerView grid = home.findViewById(R.id.header_game_rv);
        // Entries 0 to 2 open GoodsListActivity with their own index as the "type" extra;
        // getNextStartedActivity removes each Intent it returns, so each pass reads only its own
        // click.
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i, next.getIntExtra("type", -1));
        }
        grid.getChildAt(3).performClick();
        assertEquals(ShowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Position 0 is the header row whose tv_more is clicked below, so the first item is at
        // position 1.
        String firstTitle = text(row(list, 1), R.id.tv_title);
        row(list, 1).performClick();
        GoodsDetailActivity detail = Screens.follow(main, GoodsDetailActivity.class);
        Screens.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals(firstTitle));

        // The title bar opens SearchActivity.
        home.findViewById(R.id.home_title_ll).performClick();
        Screens.follow(main, SearchActivity.class);

        ViewPager2 pages = main.findViewById(R.id.main_vp);
        // The header's tv_more switches the pager to item 1, the coupons tab, rather than starting
        // an activity.
        row(list, 0).findViewById(R.id.tv_more).performClick();
        Screens.waitFor("the coupons tab", () -> pages.getCurrentItem() == 1);
    }

    @Test
    public void freeShippingListPagesToItsEndAndOpensTheDetail() {
        // Type 0 is the list titled "9块9包邮", the first home grid entry.
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("type", 0)).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refreshLayout);
        Screens.waitFor("the first page", () -> items(list) == 20);
        assertEquals("9块9包邮", text(goods.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(loadMore(refresh));
        // 22 items at 20 per page: the second load adds 2.
        Screens.waitFor("the last page (2 of 22)", () -> items(list) == 22);
        Screens.later(2000);
        // The wait above lets the last load finish, so this refusal means the list is at its end
        // and not that a load is still running.
        assertFalse("no more pages", loadMore(refresh));

        // This list has no header, so position 0 holds the first item, and its tv_goods_name must
        // match the detail's tv_title.
        String title = text(row(list, 0), R.id.tv_goods_name);
        row(list, 0).performClick();
        GoodsDetailActivity detail = Screens.follow(goods, GoodsDetailActivity.class);
        Screens.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals(title));
    }

    @Test
    public void panicBuyingListShowsEachItemOnce() {
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refreshLayout);
        Screens.waitFor("the first page", () -> items(list) == 20);
        assertEquals("限时抢购", text(goods.getWindow().getDecorView(), R.id.toolbar_title));
        assertTrue(loadMore(refresh));
        Screens.waitFor("the last page (5 of 25)", () -> items(list) == 25);
        // 25 distinct ids across both pages show that the second page repeats nothing from the
        // first.
        HashSet<String> ids = new HashSet<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((HomeBean.RenwuBean) o).getId());
        }
        assertEquals(25, ids.size());
    }

    @Test
    public void goodsDetailShowsTheItemAndOpensALikedOne() {
        // Id "1" picks a fixed item; its title, prices, coupon, sales figure, 2 images and 6 liked
        // items are checked as the server serves them.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1")).setup().get();
        View root = detail.getWindow().getDecorView();
        Screens.waitFor("the detail", () -> text(root, R.id.tv_title).equals("纯棉短袖T恤男夏季宽松"));
        assertEquals("劵后 ￥29.9", text(root, R.id.tv_price));
        assertEquals("￥59", text(root, R.id.tv_fee));
        assertEquals("29元劵", text(root, R.id.tv_juan));
        assertEquals("销量 157", text(root, R.id.tv_num));
        RecyclerView images = detail.findViewById(R.id.rv_images);
        assertEquals(2, items(images));
        RecyclerView likes = detail.findViewById(R.id.rv_like);
        assertEquals(6, items(likes));

        String liked = text(row(likes, 0), R.id.tv_goods_name);
        row(likes, 0).performClick();
        // The liked item opens another GoodsDetailActivity on top of this one.
        GoodsDetailActivity next = Screens.follow(detail, GoodsDetailActivity.class);
        Screens.waitFor("the liked item", () -> text(next.getWindow().getDecorView(), R.id.tv_title).equals(liked));
    }

    @Test
    public void searchListsMatchesKeepsHistoryAndClearsIt() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        View history = search.findViewById(R.id.ll_search_history);
        ViewGroup chips = search.findViewById(R.id.lv_keyword_data);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        // No keywords are saved yet, so the history starts empty.
        assertEquals(0, chips.getChildCount());

        field.setText("居家");
        // onEditorAction with IME_ACTION_SEARCH submits the way the keyboard's search key does,
        // which also adds the keyword to the history.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor("the 居家 goods", () -> items(list) == 8);
        // While results show, the history is GONE and the result list VISIBLE; emptying the field
        // swaps them back.
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        Screens.later(2000);
        assertFalse("one page only", loadMore(refresh));

        // Emptying the field is enough to bring the history back, with no search sent.
        field.setText("");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals("[居家]", Screens.texts(chips).toString());

        field.setText("零食");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor("the 零食 goods", () -> items(list) == 7);
        field.setText("");
        // The newest keyword comes first: 零食 ahead of 居家.
        assertEquals("[零食, 居家]", Screens.texts(chips).toString());
        // Clicking a chip fills the field and searches again, moving that keyword back to the
        // front.
        chips.getChildAt(1).performClick();
        assertEquals("居家", field.getText().toString());
        Screens.waitFor("the 居家 goods again", () -> items(list) == 8);
        assertEquals("[居家, 零食]", Screens.texts(chips).toString());

        String title = text(row(list, 0), R.id.tv_title);
        row(list, 0).performClick();
        GoodsDetailActivity detail = Screens.follow(search, GoodsDetailActivity.class);
        Screens.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.tv_title).equals(title));

        field.setText("");
        search.findViewById(R.id.iv_delete_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel keeps both entries; submit, below, clears the chips and stores an empty JSON
        // list.
        confirm.findViewById(R.id.cancel).performClick();
        assertEquals(2, chips.getChildCount());
        search.findViewById(R.id.iv_delete_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(0, chips.getChildCount());
        assertEquals("[]", PreferenceUtil.getInstance(search).getString("SearchRenwuKeywords", ""));
    }

    @Test
    public void searchHistoryKeepsTheNewest30() {
        List<String> saved = new ArrayList<>();
        // Saves k30 down to k1, newest first, which fills the 30-entry history.
        for (int i = 30; i >= 1; i--) saved.add("k" + i);
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
                .saveString("SearchRenwuKeywords", new Gson().toJson(saved));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup chips = search.findViewById(R.id.lv_keyword_data);
        assertEquals(saved, Screens.texts(chips));

        EditText field = search.findViewById(R.id.et_search);
        field.setText("新款");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Adding 新款 puts it first and drops the oldest, k1, so the list stays at 30 entries and
        // ends with k2.
        List<String> shown = Screens.texts(chips);
        assertEquals(30, shown.size());
        assertEquals("新款", shown.get(0));
        assertEquals("k2", shown.get(29));

        // A new SearchActivity reads the stored list, so the trimmed history must have been saved
        // and not only shown.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(shown, Screens.texts(again.findViewById(R.id.lv_keyword_data)));
    }
}
