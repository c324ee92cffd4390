/*
 * Injects HomeFragment's presenter: the injector holds a Provider of HomePresenter and, in
 * injectMembers, sets the fragment's presenter through
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.HomePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentInjector(Provider<HomePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked for a presenter only here, at injection time, and never in the
    // constructor.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
