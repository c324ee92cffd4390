/*
 * Injects FeedBackActivity's presenter. The provider given to create or the constructor is kept,
 * and each injectMembers call takes one FeedBackPresenter from it and forwards it to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.FeedBackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> presenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> presenterProvider) {
    return new FeedBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // get() runs before injectPresenter, so a provider that throws leaves this call without
    // touching the activity.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
