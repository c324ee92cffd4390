/*
 * Holds six providers for MinePresenter and reads none of them until get() runs. Each get() call
 * turns them into one fully wired presenter, though calls may share whatever instances the
 * providers themselves return. The presenter's constructor signature must stay in step with
 * newInstance. Its m-prefixed field names must stay in step with the setters in
 * MinePresenterMembersInjector.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MinePresenter from the UserInfoContract model and View value, then injects four fields
 * via MinePresenterMembersInjector's static setters.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * These are the UserInfoContract model and View providers; their values are the constructor's
   * only arguments.
   */
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns without null checks, so a missing provider only shows up as a NullPointerException on
   * the first get().
   */
  public MinePresenterFactory(
      Provider<UserInfoContract.Model> modelProvider,
      Provider<UserInfoContract.View> rootViewProvider,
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
  public MinePresenter get() {
    // Makes a new presenter each call. Only model and rootView are present during construction;
    // the remaining fields are written afterwards in this order.
    MinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once here. If one throws, the presenter from the line above is
    // dropped.
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor with the same parameter order; no provider is read.
   */
  public static MinePresenterFactory create(
      Provider<UserInfoContract.Model> modelProvider,
      Provider <UserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs without injecting, leaving the four fields to the caller.
   */
  public static MinePresenter newInstance(
      UserInfoContract.Model model,
      UserInfoContract.View rootView) {
    return new MinePresenter(model,rootView);
  }
}
