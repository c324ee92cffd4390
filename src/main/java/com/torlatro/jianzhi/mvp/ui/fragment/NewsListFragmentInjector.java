/*
 * Sets the presenter of a NewsListFragment during Dagger injection. It pulls a NewsListPresenter
 * from the provider stored at construction and hands it to
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsListFragmentInjector implements MembersInjector<NewsListFragment> {

  private final Provider<NewsListPresenter> presenterProvider;

  public NewsListFragmentInjector(Provider<NewsListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<NewsListPresenter> presenterProvider) {
    return new NewsListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // Each injection calls get() once: a scoped provider returns the same presenter every time,
    // and an unscoped one returns a new presenter.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
