package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;
import d.g_2;
import dagger.internal.InjectedFieldSignature;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four framework fields of a built VideoMainPresenter. VideoMainPresenter_Factory
 * reuses the static methods below after calling the constructor.
 */
public final class VideoMainPresenter_MembersInjector implements g_2<VideoMainPresenter> {
  private final c_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public VideoMainPresenter_MembersInjector(c_2<RxErrorHandler> rxErrorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<VideoMainPresenter> create(
      c_2<RxErrorHandler> rxErrorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    return new VideoMainPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * One get() per provider per call, in the order the fields are listed. Earlier values are
   * overwritten without a null check.
   */
  @Override
  public void a(VideoMainPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Must match the field written here. Direct assignment needs the field visible from this
   * package.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mErrorHandler")
  public static void injectErrorHandler(VideoMainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mApplication")
  public static void injectApplication(VideoMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mImageLoader")
  public static void injectImageLoader(VideoMainPresenter instance, com.jess.arms.c.e.c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.VideoMainPresenter.mAppManager")
  public static void injectAppManager(VideoMainPresenter instance, f_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
