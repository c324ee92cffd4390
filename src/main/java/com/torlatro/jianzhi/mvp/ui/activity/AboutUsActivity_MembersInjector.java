/*
 * Supplies AboutUsActivity with its AboutUsPresenter. Each injectMembers call reads one presenter
 * from the stored provider and passes it, with the activity, to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> presenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<AboutUsPresenter> presenterProvider) {
    return new AboutUsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // There is one provider lookup per call. Whether that yields a new presenter depends on how
    // the provider is bound.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
