/*
 * Supplies ClassifyItemPresenter objects to Dagger from six stored providers, none of which is
 * read until get() runs. Construction takes the HomeGoodsContract model and View. The error
 * handler, Application, image loader and app manager follow as field writes done by static setters
 * of the injector class. A change to the presenter's constructor parameters must be matched in
 * newInstance, and a change to its injected fields must be matched in that injector.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ClassifyItemPresenter from the HomeGoodsContract model and View value. Its fields are
 * injected through ClassifyItemPresenter_MembersInjector, the underscore spelling, not a name like
 * the sibling injectors.
 */
public final class ClassifyItemPresenterFactory implements Factory<ClassifyItemPresenter> {
  /**
   * Only these first two providers feed the constructor; the other four feed the field setters.
   */
  private final Provider<HomeGoodsContract.Model> modelProvider;

  private final Provider<HomeGoodsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given, without checks. A null one surfaces as a NullPointerException
   * on the first get().
   */
  public ClassifyItemPresenterFactory(
      Provider<HomeGoodsContract.Model> modelProvider,
      Provider<HomeGoodsContract.View> rootViewProvider,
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
  public ClassifyItemPresenter get() {
    // Each call yields a new presenter. The constructor gets model and rootView only; the four
    // fields are written after it returns, in the order below.
    ClassifyItemPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If this or a later provider throws, the presenter built above is abandoned and never
    // returned.
    ClassifyItemPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassifyItemPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ClassifyItemPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassifyItemPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with the same parameter order; it reads no provider.
   */
  public static ClassifyItemPresenterFactory create(
      Provider<HomeGoodsContract.Model> modelProvider,
      Provider <HomeGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassifyItemPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor only, so the returned object still lacks the four injected fields.
   */
  public static ClassifyItemPresenter newInstance(
      HomeGoodsContract.Model model,
      HomeGoodsContract.View rootView) {
    return new ClassifyItemPresenter(model,rootView);
  }
}
