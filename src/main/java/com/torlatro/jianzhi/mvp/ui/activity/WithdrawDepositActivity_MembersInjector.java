/*
 * Wires a WithdrawDepositPresenter into WithdrawDepositActivity. create and the constructor both
 * just store the provider. injectMembers then takes one presenter from it and passes it, with the
 * activity, to MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.WithdrawDepositPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawDepositActivity_MembersInjector implements MembersInjector<WithdrawDepositActivity> {
  private final Provider<WithdrawDepositPresenter> presenterProvider;

  public WithdrawDepositActivity_MembersInjector(Provider<WithdrawDepositPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDepositActivity> create(
      Provider<WithdrawDepositPresenter> presenterProvider) {
    return new WithdrawDepositActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDepositActivity instance) {
    // The presenter is looked up only when injection runs, not when the injector is built.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
