/*
 * Hosts the five-tab home screen: a ViewPager2 of fragments kept in step with a CommonTabLayout,
 * where tab taps switch pages and page changes move the tab highlight. initData builds the tab
 * entities and the fragment list, then either shows the privacy dialog on first start or requests
 * runtime permissions otherwise, and the dialog's dismissal re-enters the permission request.
 * Every onResume asks the presenter for a version check, whose answer comes back through
 * onVersionChecked and may start an APK download through DownloadManager, which onDestroy
 * releases. Back presses are consumed to give a two-second double-press exit.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.app.widget.CommonTabLayout;
import com.torlatro.jianzhi.contract.api.VersionContract;
import com.torlatro.jianzhi.component.DaggerMainComponent;
import com.torlatro.jianzhi.mvp.model.api.entity.TabEntity;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.torlatro.jianzhi.mvp.presenter.MainPresenter;
import com.torlatro.jianzhi.mvp.ui.dialog.UserPrivacyDialog;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.MessageFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassFragment;
import com.torlatro.jianzhi.mvp.ui.fragment.VideoListFragment;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements VersionContract.View{
    /**
     * ButterKnife fills this and the next view field before initData runs; both are null again after
     * unbind.
     */
    @BindView(R.id.main_vp)
    ViewPager2 viewpager;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;

    /**
     * The three arrays are read by the same index in initData, so they must keep equal length and
     * matching order; index i here is also page i of the pager.
     */
    private String[] tabTitles= {"\u9996\u9875","\u4f18\u60e0\u5238","\u4e70\u5bb6\u79c0","\u6d88\u606f","\u6211\u7684"};
    private int[] unselectedIcons = {R.mipmap.home_unselect,R.mipmap.hall_unselect,R.mipmap.icon_mjx_unselect,R.mipmap.find_unselect,R.mipmap.mine_unselect};
    private int[] selectedIcons = {R.mipmap.home_select,R.mipmap.hall_select,R.mipmap.icon_mjx_select,R.mipmap.find_select,R.mipmap.mine_select};
    /**
     * Filled from the arrays in initData and handed to the tab layout; fragments holds the pages
     * in tab order and is the list the adapter reads.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities  = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();




    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < tabTitles.length; i++)
        {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }

        // The first page depends on the channel limit: 3 gives a video list, 4 a news list,
        // anything else the home fragment. Each branch calls getChannelLimit again, so the value
        // is read up to twice.
        if(AppConfig.getChannelLimit(this)==3){
            fragments.add( findSwitcherFragment(viewpager,0,new VideoListFragment()));
        }else if(AppConfig.getChannelLimit(this)==4){
            fragments.add( findSwitcherFragment(viewpager,0,new NewsFragment()));
        }else{
            fragments.add( findSwitcherFragment(viewpager,0,new HomeFragment()));
        }

        // Positions 1 to 4 are fixed. Each new fragment is built before the lookup and is dropped
        // if a tagged fragment already exists.
        fragments.add( findSwitcherFragment(viewpager,1,new ClassifyFragment()));
        fragments.add( findSwitcherFragment(viewpager,2,new ShowClassFragment()));
        fragments.add( findSwitcherFragment(viewpager,3,new MessageFragment()));
        fragments.add( findSwitcherFragment(viewpager,4,new MineFragment()));
        // The adapter serves the prebuilt instances from fragments instead of creating new ones,
        // so getItemCount follows that list's size, five here.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };
        viewpager.setAdapter(pagerAdapter);
        // Keeps the tab highlight on the shown page. Swiping is disabled below, so page changes
        // come from setCurrentItem calls.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                commontabLayout.setCurrentTab(position);
            }
        });
        commontabLayout.setTabData(tabEntities);
        commontabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without the smooth-scroll animation, so
                // intermediate pages are not passed through.
                viewpager.setCurrentItem(position, false);
            }
        });
        // With swiping off, the tabs and selectTab are the only ways to change page.
        viewpager.setUserInputEnabled(false);
        // With five pages, a limit of 4 keeps every page within range of any current one; from
        // page 0, pages 1 to 4 stay attached.
        viewpager.setOffscreenPageLimit(4);
        // Only one of these two calls acts on each run of initData: the dialog on first start, the
        // permission request otherwise.
        showPrivacyDialog();
        requestPermissions();
    }

    private void requestPermissions() {
        // While the first-start preference is still empty, nothing is requested. The privacy
        // dialog's dismiss listener calls back here, and the request goes through then only if
        // that preference has been set by that time.
        if (isFirstStart()){
            return;
        }
        // Asks for storage, phone state, coarse and fine location, and camera together; if any are
        // refused, onDenied shows the rejection string as a toast.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
                .setDeniedMessage(getString(R.string.requstPerminssions)).build(), new AcpListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(getString(R.string.Thepermissionapplicationisrejected));
                    }
                });
    }

    /**
     * Reuses a fragment the FragmentManager already holds under a tag of the form
     * android:switcher:<pager id>:<position>. For example, a pager with id 100 at position 2 gives
     * android:switcher:100:2. When no fragment has that tag, the freshly built one passed in is
     * returned.
     */
    private Fragment findSwitcherFragment(ViewPager2 vp, int position, Fragment newFragment) {
        String tag = "android:switcher:" + vp.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null ? fragment : newFragment;
    }

    /**
     * Reads firstStartApp with an empty default, so an absent key and a stored empty value both
     * count as first start; this class never writes that key.
     */
    private boolean isFirstStart() {
        String firstStartApp = PreferenceUtil.getInstance(this).getString("firstStartApp","");
        return "".equals(firstStartApp);
    }

    /**
     * Runs only on first start. The dialog cannot be closed by touching outside it, and dismissing
     * it in any way triggers the permission request.
     */
    private void showPrivacyDialog() {
        if (!isFirstStart()){
            return;
        }
        Dialog dialog = new UserPrivacyDialog(this, R.style.dialog);
        dialog.setContentView(R.layout.renwu_user_privacy);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                requestPermissions();
            }
        });
        dialog.show();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects this
        // activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtil.show(this,message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the DownloadManager instance that onVersionChecked configured and may have
        // started.
        com.azhon.appupdate.manager.DownloadManager.getInstance(this).release();
    }

    /**
     * exitTime holds the time of the last back press that showed the exit toast. It starts at 0,
     * so the first press always lands in the toast branch.
     */
    private long exitTime;
    private boolean isExit=false;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms
            // is 1500 ms later, not over 2000, so AppManager.killAll closes every activity. A
            // press at 12500 ms would show the toast again instead.
            if((System.currentTimeMillis()-exitTime>2000)){

                showMessage("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
                exitTime=System.currentTimeMillis();
            }else{
                {
                    // 应用退出
                    com.jess.arms.integration.AppManager.getAppManager().killAll();
                }
            }
            // Returning true consumes the back key in both branches, so the default finish never
            // runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only at launch; the presenter reports back
        // through onVersionChecked.
        mPresenter.checkVersion();
    }

    /**
     * Any exception, including a null version, is caught and printed, so the update prompt is
     * skipped. Only getIsupdate() == 1 builds the prompt. An is_required of 0 passes false to setForcedUpgrade;
     * any other value passes true.
     */
    @Override
    public void onVersionChecked(VersionBean version) {
        try {
            if(version.getIsupdate()==1) {
                com.azhon.appupdate.config.UpdateConfiguration config = new com.azhon.appupdate.config.UpdateConfiguration()
                        .setEnableLog(false)
                        .setJumpInstallPage(true)
                        .setShowNotification(true)
                        .setShowBgdToast(true)
                        .setForcedUpgrade(version.getIs_required() == 0 ? false : true);
                // The APK name joins the package name and the version code, so package a.b with
                // code 12 gives a.b12.apk. The size gets an M appended, so 35 becomes 35M.
                // download() then starts with these settings.
                com.azhon.appupdate.manager.DownloadManager.getInstance(this).setApkName(getPackageName() + version.getApp_version_code() + ".apk")
                        .setApkUrl(version.getApp_link()).setSmallIcon(R.mipmap.app_logo_round)
                        .setShowNewerToast(true).setConfiguration(config).setApkVersionCode(version.getApp_version_code())
                        .setApkVersionName(version.getApp_version_name()).setApkSize(version.getApp_size() + "M")
                        .setApkUpdateTime(version.getAddtime()).setApkDescription(version.getDetail()).download();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void selectTab(int position) {
        // Both views are null before binding and after unbind, so calls at those times do nothing.
        // Otherwise the tab and the page are both set directly rather than through the sync
        // callbacks.
        if (commontabLayout != null && viewpager != null) {
            commontabLayout.setCurrentTab(position);
            viewpager.setCurrentItem(position, false);
        }
    }
}
