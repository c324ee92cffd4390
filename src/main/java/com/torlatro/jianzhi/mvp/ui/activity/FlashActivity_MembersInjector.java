/*
 * Gives FlashActivity its FlashPresenter. The stored provider is read once per injectMembers call,
 * and the result is handed, together with the activity, to the shared base-activity injector.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.FlashPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FlashActivity_MembersInjector implements MembersInjector<FlashActivity> {
  private final Provider<FlashPresenter> presenterProvider;

  public FlashActivity_MembersInjector(Provider<FlashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlashActivity> create(Provider<FlashPresenter> presenterProvider) {
    return new FlashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlashActivity instance) {
    // Injecting the same activity twice asks the provider twice and passes the second presenter
    // along as well.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
