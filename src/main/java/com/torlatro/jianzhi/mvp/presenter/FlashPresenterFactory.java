/*
 * Produces FlashPresenter objects pairing them with the ChannelContract model and view bindings.
 * Each get() call reads all six providers again. It constructs the presenter through newInstance
 * and then routes the remaining values through FlashPresenterMembersInjector's static setters.
 * That ties this class to the injector: both must agree on which fields exist and on the setter
 * names. create is a static wrapper over the public constructor and adds no checks.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for FlashPresenter, built from ChannelContract's Model and View. The model and
 * view go to the constructor, and the other four dependencies are set as fields afterwards.
 */
public final class FlashPresenterFactory implements Factory<FlashPresenter> {
  /**
   * Its value is passed to the constructor first, ahead of the view, matching
   * FlashPresenter(model, rootView).
   */
  private final Provider<ChannelContract.Model> modelProvider;

  private final Provider<ChannelContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlashPresenterFactory(
      Provider<ChannelContract.Model> modelProvider,
      Provider<ChannelContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlashPresenter get() {
    // Until the four setter calls below run, this factory has given nothing to errorHandler,
    // application, imageLoader or appManager. FlashPresenter's constructor therefore cannot use
    // them.
    FlashPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FlashPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    FlashPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    FlashPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    // appManager is written last. The presenter reaches the caller only after every setter has
    // returned normally.
    FlashPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FlashPresenterFactory create(
      Provider<ChannelContract.Model> modelProvider,
      Provider<ChannelContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor only. Use get() or FlashPresenterMembersInjector.injectMembers to get
   * the four field values as well.
   */
  public static FlashPresenter newInstance(ChannelContract.Model model,
      ChannelContract.View rootView) {
    return new FlashPresenter(model, rootView);
  }
}
