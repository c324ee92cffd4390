/*
 * Dagger members injector that fills MyBaseFragment.mPresenter: each injectMembers call takes one
 * presenter from the provider and passes it to the static injectPresenter, which writes the field
 * directly.
 */
package com.torlatro.jianzhi.app.base;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class MyBaseFragmentMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<MyBaseFragment<P>> {
  private final javax.inject.Provider<P> presenterProvider;

  public MyBaseFragmentMembersInjector(javax.inject.Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<MyBaseFragment<P>> create(
      javax.inject.Provider<P> presenterProvider) {
    return new MyBaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MyBaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write; it works because mPresenter is protected and this class is in the same
   * package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.app.base.MyBaseFragment.mPresenter")
  public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(MyBaseFragment<P> instance,
      P presenter) {
    instance.mPresenter = presenter;
  }
}
