/*
 * Dagger members injector that fills MyBaseActivity.mPresenter: each injectMembers call takes one
 * presenter from the provider and passes it to the static injectPresenter, which writes the field
 * directly.
 */
package com.torlatro.jianzhi.app.base;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class MyBaseActivityMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<MyBaseActivity<P>> {
  private final javax.inject.Provider<P> presenterProvider;

  public MyBaseActivityMembersInjector(javax.inject.Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<MyBaseActivity<P>> create(
      javax.inject.Provider<P> presenterProvider) {
    return new MyBaseActivityMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write; it works because mPresenter is protected and this class is in the same
   * package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.app.base.MyBaseActivity.mPresenter")
  public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(MyBaseActivity<P> instance,
      P presenter) {
    instance.mPresenter = presenter;
  }
}
