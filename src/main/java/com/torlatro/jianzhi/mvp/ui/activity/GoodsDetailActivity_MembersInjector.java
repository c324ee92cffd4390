/*
 * Connects GoodsDetailActivity to a GoodsDetailPresenter. create wraps the given provider in a new
 * injector, and injectMembers asks that provider for a presenter and lets the base-activity
 * injector place it on the activity.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> presenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(Provider<GoodsDetailPresenter> presenterProvider) {
    return new GoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // The activity is passed on as given; a null instance is not checked here.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
