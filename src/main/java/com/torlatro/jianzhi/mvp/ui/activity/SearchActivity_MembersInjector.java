/*
 * Injects SearchActivity. A SearchPresenter is obtained from the provider held since create or the
 * constructor and passed with the activity to MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Nothing is cached on the injector, so each call goes to the provider again.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
