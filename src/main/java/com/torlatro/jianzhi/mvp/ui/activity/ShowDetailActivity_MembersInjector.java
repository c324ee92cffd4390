/*
 * Wires a ShowDetailPresenter into ShowDetailActivity. The provider given to create or the
 * constructor is kept, and every injectMembers call reads it once and forwards the presenter to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ShowDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowDetailActivity_MembersInjector implements MembersInjector<ShowDetailActivity> {
  private final Provider<ShowDetailPresenter> presenterProvider;

  public ShowDetailActivity_MembersInjector(Provider<ShowDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowDetailActivity> create(Provider<ShowDetailPresenter> presenterProvider) {
    return new ShowDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowDetailActivity instance) {
    // The provider lookup and the injection happen in one step, and nothing else is set on the
    // activity.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
