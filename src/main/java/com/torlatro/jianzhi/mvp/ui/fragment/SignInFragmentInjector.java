/*
 * SignInFragment gets its SignInPresenter from this Dagger injector. It stores a provider and, on
 * each injectMembers call, passes a presenter from it to
 * MyBaseFragmentMembersInjector.injectPresenter along with the fragment.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.SignInPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInFragmentInjector implements MembersInjector<SignInFragment> {

  private final Provider<SignInPresenter> presenterProvider;

  public SignInFragmentInjector(Provider<SignInPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<SignInPresenter> presenterProvider) {
    // Same as new SignInFragmentInjector(provider), typed as the MembersInjector interface.
    return new SignInFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
