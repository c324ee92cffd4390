/*
 * Supplies MessagePresenter objects built from DetailContract dependencies, keeping six providers
 * and reading them only inside get(). Each get() call reads every provider once: model first and
 * View second, since Java evaluates arguments left to right, then the error handler, Application,
 * image loader and app manager. The setters it calls live in MessagePresenterMembersInjector and
 * write the presenter's m-prefixed fields, so the two classes must change together.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.DetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MessagePresenter for Dagger: the model and the View value go through the constructor,
 * then four fields are set through the static setters of MessagePresenterMembersInjector.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  /**
   * These are the model and View providers; their values are the only constructor arguments.
   */
  private final Provider<DetailContract.Model> modelProvider;

  private final Provider<DetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called or checked here, so a null provider fails later, on the first get().
   */
  public MessagePresenterFactory(
      Provider<DetailContract.Model> modelProvider,
      Provider<DetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // Every call constructs a new presenter. Only model and rootView reach the constructor, so
    // the four fields below are not yet set by this factory while it runs.
    MessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If a provider throws at any of these steps, the presenter built above is dropped; nothing
    // partial is returned.
    MessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with the same parameter order. It creates one factory and
   * reads no provider.
   */
  public static MessagePresenterFactory create(
      Provider<DetailContract.Model> modelProvider,
      Provider <DetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor call only. Callers using it directly must still set the four fields, for example
   * through MessagePresenterMembersInjector.
   */
  public static MessagePresenter newInstance(
      DetailContract.Model model,
      DetailContract.View rootView) {
    return new MessagePresenter(model,rootView);
  }
}
