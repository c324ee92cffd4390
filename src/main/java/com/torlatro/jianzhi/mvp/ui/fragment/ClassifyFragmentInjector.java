/*
 * Dagger members injector for ClassifyFragment that fills in its presenter: injectMembers asks the
 * stored provider for a ClassifyPresenter and passes it, with the fragment, to
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ClassifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassifyFragmentInjector implements MembersInjector<ClassifyFragment> {

  private final Provider<ClassifyPresenter> presenterProvider;

  public ClassifyFragmentInjector(Provider<ClassifyPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(Provider<ClassifyPresenter> presenterProvider) {
    return new ClassifyFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider is scoped.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
