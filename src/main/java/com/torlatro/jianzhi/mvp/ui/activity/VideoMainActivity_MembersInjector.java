/*
 * Injects VideoMainActivity's presenter. It draws a VideoMainPresenter from the provider held
 * since create or the constructor and delegates to MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoMainActivity_MembersInjector implements MembersInjector<VideoMainActivity> {
  private final Provider<VideoMainPresenter> presenterProvider;

  public VideoMainActivity_MembersInjector(Provider<VideoMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoMainActivity> create(Provider<VideoMainPresenter> presenterProvider) {
    return new VideoMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoMainActivity instance) {
    // Each call makes exactly one provider request, so repeated injection repeats the request.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
