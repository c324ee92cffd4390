/*
 * Fills SignInPresenter's four injected fields. An instance holds providers and resolves them on
 * each injectMembers call. The static setters let SignInPresenterFactory assign values it has
 * already resolved, without needing an injector instance. Each setter overwrites any earlier
 * value, so injecting twice leaves the second set of objects.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields straight onto SignInPresenter. Making those fields private would break these
 * setters.
 */
public final class SignInPresenterMembersInjector implements MembersInjector<SignInPresenter> {
  /**
   * Resolved lazily: nothing is fetched until injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; create forwards here and returns the same object typed as the
   * MembersInjector interface.
   */
  public SignInPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SignInPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SignInPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Serves presenters that were not built through SignInPresenterFactory. Each provider is called
   * once per injection, in the order the fields are listed.
   */
  @Override
  public void injectMembers(SignInPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * SignInPresenterFactory also calls this after construction, so changing its signature affects
   * both classes. The annotation text must equal the target field's full name.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SignInPresenter.mErrorHandler")
  public static void injectErrorHandler(SignInPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SignInPresenter.mApplication")
  public static void injectApplication(SignInPresenter instance, Application application) {
    // Plain field write with no check, so a null argument leaves mApplication null.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SignInPresenter.mImageLoader")
  public static void injectImageLoader(SignInPresenter instance, ImageLoader imageLoader) {
    // Same pattern as the other setters: the annotation string names the field this method writes.
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.SignInPresenter.mAppManager")
  public static void injectAppManager(SignInPresenter instance, AppManager appManager) {
    // Last setter in both injection paths, so mAppManager is the final field assigned.
    instance.mAppManager = appManager;
  }
}
