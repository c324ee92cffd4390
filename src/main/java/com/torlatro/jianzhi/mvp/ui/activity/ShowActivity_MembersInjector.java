/*
 * Connects ShowActivity to a ShowPresenter. The presenter is taken from the stored provider
 * whenever injectMembers runs, and the shared base-activity injector assigns it.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ShowPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowActivity_MembersInjector implements MembersInjector<ShowActivity> {
  private final Provider<ShowPresenter> presenterProvider;

  public ShowActivity_MembersInjector(Provider<ShowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowActivity> create(Provider<ShowPresenter> presenterProvider) {
    return new ShowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowActivity instance) {
    // Whatever the provider returns, null included, is forwarded unchanged, since this method does
    // not check it.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
