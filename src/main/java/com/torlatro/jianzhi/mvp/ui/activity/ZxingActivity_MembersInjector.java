package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Presenter-only injector for ZxingActivity, built on the base-activity helper.
 */
public final class ZxingActivity_MembersInjector implements MembersInjector<ZxingActivity> {
  private final Provider<ZxingPresenter> presenterProvider;

  public ZxingActivity_MembersInjector(Provider<ZxingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZxingActivity> create(Provider<ZxingPresenter> presenterProvider) {
    return new ZxingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZxingActivity instance) {
    // One provider call per injection. Injecting again replaces the presenter with whatever the
    // provider yields.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
