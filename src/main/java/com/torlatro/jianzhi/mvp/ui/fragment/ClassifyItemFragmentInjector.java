/*
 * Supplies ClassifyItemFragment with its presenter under Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call takes a ClassifyItemPresenter from
 * it and hands both the fragment and the presenter to
 * MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassifyItemFragmentInjector implements MembersInjector<ClassifyItemFragment> {

  private final Provider<ClassifyItemPresenter> presenterProvider;

  public ClassifyItemFragmentInjector(Provider<ClassifyItemPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassifyItemFragment> create(Provider<ClassifyItemPresenter> presenterProvider) {
    // create and the public constructor build the same injector; create returns it typed as the
    // MembersInjector interface.
    return new ClassifyItemFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassifyItemFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
