/*
 * Checks the launch path from end to end. setUp starts the BackendServer and agrees to the privacy
 * prompt, and each test builds FlashActivity, which must finish and hand over to MainActivity.
 * MainActivity's tab bar must have five tabs, and its HomeFragment list must fill with more than
 * 20 rows from the server. tearDown stops the server after every test, so the next setUp can start
 * it again.
 */
package com.torlatro.jianzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/** The app as the host starts it: MyApplication, then the launcher FlashActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
    public void splashLeadsToMainWithFiveTabsAndTheHomeList() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Screens.waitFor("the splash to end", () -> {
            Screens.later(3000);
            return flash.isFinishing();
        });
        MainActivity main = Screens.follow(flash, MainActivity.class);
        com.torlatro.jianzhi.app.widget.CommonTabLayout tabs = main.findViewById(R.id.commontab_layout);
        assertEquals(5, tabs.getTabCount());
        // The HomeFragment may not be attached right after follow returns, so it is polled for
        // first; without this, findFirst().get() below would throw NoSuchElementException.
        Screens.waitFor("tab 0", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        RecyclerView list = home.getView().findViewById(R.id.rv_homelist);
        Screens.waitFor("the home list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 20);
    }
}
