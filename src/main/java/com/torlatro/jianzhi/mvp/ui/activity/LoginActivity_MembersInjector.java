/*
 * Gives LoginActivity its presenter. A LoginPresenter is drawn from the stored provider on every
 * injectMembers call and passed with the activity to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Exceptions from the provider propagate out of injectMembers unchanged, since nothing here
    // catches them.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
