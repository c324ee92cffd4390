package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.AboutContract;
import com.jess.arms.integration.f_2;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new VideoMainPresenter for each get() call. Model and view go through the constructor,
 * and the other four values are written afterwards.
 */
public final class VideoMainPresenter_Factory implements Factory<VideoMainPresenter> {
  private final c_2<AboutContract.Model> modelProvider;

  /**
   * Holds the AboutContract.View, passed on as rootView.
   */
  private final c_2<AboutContract.View> serviceProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public VideoMainPresenter_Factory(c_2<AboutContract.Model> modelProvider,
      c_2<AboutContract.View> serviceProvider, c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Field injection has to follow construction because it writes to the instance. Until these
   * lines run, the four fields hold their defaults.
   */
  @Override
  public VideoMainPresenter get() {
    VideoMainPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    VideoMainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoMainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoMainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoMainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoMainPresenter_Factory create(c_2<AboutContract.Model> modelProvider,
      c_2<AboutContract.View> serviceProvider, c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    return new VideoMainPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction only; the four framework fields stay unset.
   */
  public static VideoMainPresenter newInstance(AboutContract.Model model,
      AboutContract.View rootView) {
    return new VideoMainPresenter(model, rootView);
  }
}
