/*
 * Supplies UserInfoActivity with a UserInfoPresenter. injectMembers fetches one from the provider
 * stored at construction and hands it, with the activity, to the shared base-activity injector.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Creating the injector builds no presenter; the provider is first asked here.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
