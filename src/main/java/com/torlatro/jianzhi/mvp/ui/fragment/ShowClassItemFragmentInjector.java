/*
 * Injects the presenter of ShowClassItemFragment: the constructor keeps a Provider of
 * ShowClassItemPresenter, and injectMembers fetches one per call and passes it, with the fragment,
 * to MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowClassItemFragmentInjector implements MembersInjector<ShowClassItemFragment> {

  private final Provider<ShowClassItemPresenter> presenterProvider;

  public ShowClassItemFragmentInjector(Provider<ShowClassItemPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowClassItemFragment> create(Provider<ShowClassItemPresenter> presenterProvider) {
    return new ShowClassItemFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowClassItemFragment instance) {
    // The presenter is requested only when a fragment is injected, with one get() per call.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
