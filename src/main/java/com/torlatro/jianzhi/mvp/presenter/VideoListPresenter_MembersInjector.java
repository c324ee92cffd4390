package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four framework fields of an already built VideoListPresenter. It never constructs one,
 * so the constructor runs first and cannot see these values.
 */
public final class VideoListPresenter_MembersInjector implements g_2<VideoListPresenter> {
  private final c_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public VideoListPresenter_MembersInjector(c_2<RxErrorHandler> rxErrorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<VideoListPresenter> create(
      c_2<RxErrorHandler> rxErrorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    return new VideoListPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call asks every provider afresh and overwrites all four fields. Values are assigned as
   * returned, null included, with no check.
   */
  @Override
  public void a(VideoListPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The string must keep naming the field written below. The direct assignment also needs that
   * field to stay visible from this package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mErrorHandler")
  public static void injectErrorHandler(VideoListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mApplication")
  public static void injectApplication(VideoListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mImageLoader")
  public static void injectImageLoader(VideoListPresenter instance, com.jess.arms.c.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoListPresenter.mAppManager")
  public static void injectAppManager(VideoListPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
