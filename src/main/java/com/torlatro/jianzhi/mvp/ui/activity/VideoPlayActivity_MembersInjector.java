/*
 * Gives VideoPlayActivity a VideoPlayPresenter. The provider passed at construction is read once
 * per injectMembers call, and the presenter is handed to the shared base-activity injector.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.VideoPlayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayPresenter> presenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(Provider<VideoPlayPresenter> presenterProvider) {
    return new VideoPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // A provider failure surfaces as an exception from injectMembers before injectPresenter is
    // reached.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
