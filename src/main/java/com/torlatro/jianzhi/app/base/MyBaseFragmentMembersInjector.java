package com.torlatro.jianzhi.app.base;

import d.g_2;

import dagger.internal.i;

public final class MyBaseFragmentMembersInjector<P extends com.jess.arms.mvp.b_2> implements g_2<MyBaseFragment<P>> {
  private final e.a.c_2<P> presenterProvider;

  public MyBaseFragmentMembersInjector(e.a.c_2<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends com.jess.arms.mvp.b_2> g_2<MyBaseFragment<P>> create(
      e.a.c_2<P> presenterProvider) {
    return new MyBaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void a(MyBaseFragment<P> instance) {
    // Calls presenterProvider.get() on every injection, so each instance receives whatever that
    // call returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @i("com.torlatro.jianzhi.app.base.MyBaseFragment.mPresenter")
  public static <P extends com.jess.arms.mvp.b_2> void injectPresenter(MyBaseFragment<P> instance,
      P presenter) {
    // Assigns the protected field directly, which compiles only while this class shares the
    // MyBaseFragment package.
    instance.mPresenter = presenter;
  }
}
