/*
 * Supplies NewsDetailActivity with a NewsDetailPresenter. The provider passed at construction is
 * stored and read on each injectMembers call, and the result goes with the activity to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.NewsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> presenterProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(Provider<NewsDetailPresenter> presenterProvider) {
    return new NewsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // get() is evaluated first, so the presenter exists before injectPresenter receives the
    // activity.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
