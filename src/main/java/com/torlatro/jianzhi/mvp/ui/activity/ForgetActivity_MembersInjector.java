/*
 * Fills in ForgetActivity's presenter. It takes a ForgetPresenter from the provider that create or
 * the constructor received and delegates the assignment to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ForgetPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgetActivity_MembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPresenter> presenterProvider;

  public ForgetActivity_MembersInjector(Provider<ForgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(Provider<ForgetPresenter> presenterProvider) {
    return new ForgetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    // The injector holds a provider, not a presenter, so the lookup happens only when
    // injectMembers runs.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
