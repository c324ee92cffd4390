/*
 * Injects MainActivity by fetching a MainPresenter from the provider given to create or the
 * constructor. The assignment itself is delegated to the shared base-activity injector.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.MainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is typed to MainPresenter, so only that presenter type can reach
    // injectPresenter from here.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
