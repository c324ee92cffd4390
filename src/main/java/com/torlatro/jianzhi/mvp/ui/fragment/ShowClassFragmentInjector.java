/*
 * Dagger members injector for ShowClassFragment: injectMembers fetches a ShowClassPresenter from
 * the stored provider and sets it on the fragment through
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowClassFragmentInjector implements MembersInjector<ShowClassFragment> {

  private final Provider<ShowClassPresenter> presenterProvider;

  public ShowClassFragmentInjector(Provider<ShowClassPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowClassFragment> create(Provider<ShowClassPresenter> presenterProvider) {
    // Factory form of the constructor; it returns the injector as a MembersInjector.
    return new ShowClassFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowClassFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
