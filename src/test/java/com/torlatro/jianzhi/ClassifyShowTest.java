/*
 * Drives the coupon and buyer-show tabs of MainActivity, and ShowActivity, against the
 * BackendServer. It checks that the category tabs follow the server's categories, that each
 * category page loads its list only once shown, and that it pages and opens the right detail
 * screen. A category page's pageId is its tab index plus two: tab 1 is page "3", tab 4 is page
 * "6". The helpers find a page by that argument, count its adapter data and click tabs the way a
 * finger would.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.activity.ShowActivity;
import com.torlatro.jianzhi.mvp.ui.activity.ShowDetailActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyItemFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassItemFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** Coupon categories and goods grid, buyer-show categories and list, buyer-show detail. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyShowTest {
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

    @Test
    public void couponTabLoadsEachCategoryWhenShownPagesAndOpensGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClassifyFragment classify = fragment(main.getSupportFragmentManager(), ClassifyFragment.class);
        SlidingTabLayout tabs = classify.getView().findViewById(R.id.tabs);
        // Six tabs with "女装" at index 1 show that the server's category list became the tabs.
        Screens.waitFor("the category tabs", () -> tabs.getTabCount() == 6);
        assertEquals("女装", tabs.getTitleView(1).getText().toString());
        // pages are built before the tab is shown, but none asks for its goods yet
        Screens.waitFor("the category pages", () -> page(classify, "3") != null);
        // items gives 0 here rather than -1, so the page exists and has an adapter but holds no
        // rows before its tab is shown.
        assertEquals(0, items(page(classify, "2")));

        // Bottom tab 1 holds ClassifyFragment; showing it makes the first category page, id "2",
        // ask for its goods.
        tab(main.findViewById(R.id.commontab_layout), 1);
        RecyclerView coupons = page(classify, "2").getView().findViewById(R.id.recyclerView);
        Screens.waitFor("the first 20 coupons", () -> items(page(classify, "2")) == 20);
        // Page "3" still has no rows, so only the page on screen loaded.
        assertEquals(0, items(page(classify, "3")));
        SmartRefreshLayout refresh = page(classify, "2").getView().findViewById(R.id.refreshLayout);
        // The first load gave 20 rows; with 24 coupons the second page adds 4, and settle keeps
        // the clock moving while the footer animates.
        refresh.autoLoadMore();
        settle("the second page (4 more of 24)", () -> items(page(classify, "2")) == 24);
        Screens.later(1000); // the footer's "no more" animation ends before a user can pull again
        // The refresh replaces the list with the first page, so the count goes from 24 back down
        // to 20 instead of growing.
        refresh.autoRefresh();
        settle("the refreshed first page", () -> items(page(classify, "2")) == 20);

        tab(tabs, 1);
        // Category tab 1 is page "3", which loads its 3 goods only now that it is shown.
        Screens.waitFor("the 女装 goods", () -> items(page(classify, "3")) == 3);
        ((ClassifyItemFragment) page(classify, "3")).onGoodsLoaded(true, null); // a refresh answered without data
        // The three rows must be gone afterwards, not kept from the earlier load.
        assertEquals(0, items(page(classify, "3")));

        tab(tabs, 0);
        // getChildCount stays 0 until the RecyclerView has placed its rows, and getChildAt(0)
        // would be null before that.
        Screens.waitFor("the coupon grid laid out", () -> coupons.getChildCount() > 0);
        coupons.getChildAt(0).performClick();
        // getNextStartedActivity returns the Intent that MainActivity recorded, without starting
        // GoodsDetailActivity.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("id").length() > 0);
    }

    @Test
    public void noCategoriesGiveOneCouponTab() throws Exception {
        // The categories are cleared before MainActivity is built, so the very first category
        // request already gets none and ClassifyFragment falls back to one default tab.
        server.clearClasses();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClassifyFragment classify = fragment(main.getSupportFragmentManager(), ClassifyFragment.class);
        SlidingTabLayout tabs = classify.getView().findViewById(R.id.tabs);
        Screens.waitFor("the default tab", () -> tabs.getTabCount() == 1);
        assertEquals("优惠券", tabs.getTitleView(0).getText().toString());
        tab(main.findViewById(R.id.commontab_layout), 1);
        // The default tab still uses page id "2", the same as the first tab when categories exist.
        Screens.waitFor("the coupons of category 2", () -> items(page(classify, "2")) == 20);
    }

    @Test
    public void buyerShowTabPagesEachCategoryAndOpensTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShowClassFragment show = fragment(main.getSupportFragmentManager(), ShowClassFragment.class);
        SlidingTabLayout tabs = show.getView().findViewById(R.id.tabs);
        Screens.waitFor("the category tabs", () -> tabs.getTabCount() == 6);
        assertEquals("优惠券", tabs.getTitleView(0).getText().toString());

        // Bottom tab 2 holds ShowClassFragment.
        tab(main.findViewById(R.id.commontab_layout), 2);
        Screens.waitFor("the first 20 shows", () -> items(page(show, "2")) == 20);
        RecyclerView list = page(show, "2").getView().findViewById(R.id.recyclerView);
        ((SmartRefreshLayout) page(show, "2").getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Category 2's shows at 20 per page leave 2 for the second page, 22 in all.
        settle("the last 2 shows", () -> items(page(show, "2")) == 22);
        Screens.waitFor("the grid laid out", () -> list.getChildCount() > 1);
        View card = list.getChildAt(0);
        View image = card.findViewById(R.id.iv_show);
        // Layout params are read rather than measured sizes, so MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) fail the width > 0 check; the card's picture must carry a pixel width, and a height
        // at least as big.
        assertTrue("a card's picture is sized to its column", image.getLayoutParams().height >= image.getLayoutParams().width
                && image.getLayoutParams().width > 0 && image.getLayoutParams().width < list.getWidth());

        tab(tabs, 3);
        Screens.waitFor("the 数码 show", () -> items(page(show, "5")) == 1);

        // card is still the first row of page "2", taken before the switch to page "5", so the
        // detail opened is that show's and its texts are compared with this card.
        card.performClick();
        ShowDetailActivity detail = Screens.follow(main, ShowDetailActivity.class);
        String title = ((TextView) card.findViewById(R.id.tv_title)).getText().toString();
        // The detail's title is polled for rather than read once, since it only matches after the
        // show's data has been filled in.
        Screens.waitFor("the show's detail", () -> title.equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        assertEquals(((TextView) card.findViewById(R.id.tv_name)).getText().toString(),
                ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView images = detail.findViewById(R.id.rv_images);
        assertTrue(images.getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeGridOpensBuyerShowsByCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        RecyclerView grid = home.getView().findViewById(R.id.header_game_rv);
        // The home header grid has four entries; the fourth, index 3, opens ShowActivity.
        Screens.waitFor("the home grid", () -> grid.getChildCount() == 4);
        grid.getChildAt(3).performClick();
        ShowActivity shows = Screens.follow(main, ShowActivity.class);
        SlidingTabLayout tabs = shows.findViewById(R.id.tabs);
        Screens.waitFor("the category tabs", () -> tabs.getTabCount() == 6);
        // ShowActivity keeps its category pages in its own fragment manager, so page is given the
        // activity rather than a fragment.
        Screens.waitFor("the first 20 shows", () -> items(page(shows, "2")) == 20);
        tab(tabs, 4);
        Screens.waitFor("the 美妆 show", () -> items(page(shows, "6")) == 1);
        RecyclerView list = page(shows, "6").getView().findViewById(R.id.recyclerView);
        Screens.waitFor("the list laid out", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(shows).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Waits while the clock runs, for what ends in an animation (the refresh header and footer). */
    private static void settle(String what, java.util.function.BooleanSupplier condition) {
        // Screens.later(100) runs before every check, so the condition is tried in steps of 100
        // rather than after one long wait.
        Screens.waitFor(what, () -> {
            Screens.later(100);
            return condition.getAsBoolean();
        });
    }

    /**
     * Polls until fm holds a fragment of the given class, then returns the first such fragment in
     * getFragments order.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        Screens.waitFor(type.getSimpleName(), () -> fm.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The category page with the given id, among the host's child fragments. */
    private static Fragment page(Object host, String pageId) {
        // A Fragment host's pages are its child fragments; any other host has to be a
        // FragmentActivity, or the cast throws ClassCastException.
        FragmentManager fm = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager()
                : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            // Only pages that have a view count, and each page is told apart by the "pageId"
            // string in its arguments.
            if ((f instanceof ClassifyItemFragment || f instanceof ShowClassItemFragment) && f.getView() != null
                    && pageId.equals(f.getArguments().getString("pageId"))) {
                return f;
            }
        }
        // A null here becomes -1 in items, so count conditions stay false until the page exists.
        return null;
    }

    private static int items(Fragment page) {
        // -1 for a missing page or adapter keeps that case apart from 0, a list that is loaded but
        // empty.
        if (page == null) return -1;
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Counts the adapter's data list, so header and footer views never add to it.
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Clicks tab i of a Flyco tab layout, as a finger would. */
    private static void tab(View tabLayout, int i) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i).performClick();
        // Every tab click is followed by Screens.later(500), so callers need not wait for the
        // switch themselves.
        Screens.later(500);
    }
}
