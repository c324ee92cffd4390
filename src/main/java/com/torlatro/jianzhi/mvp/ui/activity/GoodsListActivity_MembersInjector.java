/*
 * Injects GoodsListActivity. Each injectMembers call obtains one GoodsListPresenter from the
 * provider held since construction and hands both to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsListActivity_MembersInjector implements MembersInjector<GoodsListActivity> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListActivity_MembersInjector(Provider<GoodsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsListActivity> create(Provider<GoodsListPresenter> presenterProvider) {
    return new GoodsListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsListActivity instance) {
    // Only the presenter is passed on; this injector touches no other field of the activity.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
