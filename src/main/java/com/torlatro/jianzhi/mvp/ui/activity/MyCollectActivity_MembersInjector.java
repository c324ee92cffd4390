/*
 * Injects MyCollectActivity's MyCollectPresenter. create builds the injector around a provider,
 * and injectMembers takes a presenter from it and passes it on to the shared base-activity
 * injector.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<MyCollectPresenter> presenterProvider;

  public MyCollectActivity_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(Provider<MyCollectPresenter> presenterProvider) {
    return new MyCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    // The provider field is final, so one injector uses the same provider for every activity it
    // injects.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
