/*
 * Dagger members injector that gives MineFragment its MinePresenter: the presenter comes from the
 * stored provider and is set on the fragment by MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.MinePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragmentInjector implements MembersInjector<MineFragment> {

  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentInjector(Provider<MinePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider; the provider is stored
   * as is.
   */
  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
