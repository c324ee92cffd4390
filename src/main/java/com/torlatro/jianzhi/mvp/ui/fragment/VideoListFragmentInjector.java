/*
 * Dagger members injector for VideoListFragment: injectMembers draws a VideoListPresenter from the
 * stored provider and sets it on the fragment via MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.VideoListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoListFragmentInjector implements MembersInjector<VideoListFragment> {

  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListFragmentInjector(Provider<VideoListPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // One get() per call; the provider, not this injector, decides whether presenters are shared.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
