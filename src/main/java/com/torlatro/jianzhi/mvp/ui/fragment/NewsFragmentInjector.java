/*
 * Gives NewsFragment its NewsPresenter: injectMembers takes one presenter from the provider kept
 * since construction and passes it, with the fragment, to
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.NewsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragmentInjector implements MembersInjector<NewsFragment> {

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragmentInjector(Provider<NewsPresenter> presenterProvider) {

    // The provider is final and set once, so every later injection draws from the same source.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> presenterProvider) {
    return new NewsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
