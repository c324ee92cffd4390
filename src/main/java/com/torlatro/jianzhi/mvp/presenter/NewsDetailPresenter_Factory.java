package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.jess.arms.integration.f_2;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new NewsDetailPresenter per get(). Model and view are constructor arguments, and the
 * remaining four values are applied afterwards.
 */
public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final c_2<NewsDetailContract.Model> modelProvider;

  /**
   * Supplies the NewsDetailContract.View passed as rootView.
   */
  private final c_2<NewsDetailContract.View> serviceProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public NewsDetailPresenter_Factory(c_2<NewsDetailContract.Model> modelProvider,
      c_2<NewsDetailContract.View> serviceProvider,
      c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * These four calls run only after the constructor has returned, each with a fresh provider
   * lookup, so the constructor cannot depend on them.
   */
  @Override
  public NewsDetailPresenter get() {
    NewsDetailPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    NewsDetailPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    NewsDetailPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    NewsDetailPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    NewsDetailPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(
      c_2<NewsDetailContract.Model> modelProvider,
      c_2<NewsDetailContract.View> serviceProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs only; none of the four later values are applied here.
   */
  public static NewsDetailPresenter newInstance(NewsDetailContract.Model model,
      NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}
