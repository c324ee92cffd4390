/*
 * Supplies InviteActivity with an InvitePresenter through the shared base-activity injector. The
 * provider is fixed at construction, and the static create simply calls the constructor.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.InvitePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InvitePresenter> presenterProvider;

  public InviteActivity_MembersInjector(Provider<InvitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<InvitePresenter> presenterProvider) {
    return new InviteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // The lookup happens here and not at construction, so creating the injector builds no
    // presenter.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
