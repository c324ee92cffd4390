/*
 * Supplies UserInfoPresenter objects to Dagger. The six providers are stored by the constructor or
 * by create() and are read only inside get(), once each per call. A change to the presenter's
 * constructor must be mirrored in newInstance. A change to its injected field names must be
 * mirrored in the injector whose setters get() calls.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UserInfoPresenter from the FeedbackUploadContract model and View value, then fills four
 * fields through UserInfoPresenterMembersInjector's static setters.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * These two feed the constructor; the remaining four feed field setters after construction.
   */
  private final Provider<FeedbackUploadContract.Model> modelProvider;

  private final Provider<FeedbackUploadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores without checks, so a null provider surfaces only when get() calls it.
   */
  public UserInfoPresenterFactory(
      Provider<FeedbackUploadContract.Model> modelProvider,
      Provider<FeedbackUploadContract.View> rootViewProvider,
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
  public UserInfoPresenter get() {
    // Each handle is read once per call and a fresh presenter is made each time. The constructor
    // sees model and rootView only; the injected fields are assigned after it returns, in the
    // order shown.
    UserInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If any provider throws here, the exception leaves get() and the constructed presenter is
    // never returned.
    UserInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserInfoPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserInfoPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it reads no provider.
   */
  public static UserInfoPresenterFactory create(
      Provider<FeedbackUploadContract.Model> modelProvider,
      Provider <FeedbackUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserInfoPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs; the four injected fields are left for the caller to set.
   */
  public static UserInfoPresenter newInstance(
      FeedbackUploadContract.Model model,
      FeedbackUploadContract.View rootView) {
    return new UserInfoPresenter(model,rootView);
  }
}
