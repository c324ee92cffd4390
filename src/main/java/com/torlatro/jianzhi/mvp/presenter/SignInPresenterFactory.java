/*
 * Supplies SignInPresenter instances to Dagger. It stores six providers and resolves them only
 * inside get. Construction and field injection both happen in that one call, so a presenter
 * returned by get is never half filled. create and the public constructor build identical
 * factories.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.SignInContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SignInPresenter in two phases: the constructor gets the model and view, then
 * SignInPresenterMembersInjector's static setters assign the four shared fields.
 */
public final class SignInPresenterFactory implements Factory<SignInPresenter> {
  /**
   * Providers for the constructor arguments; the next four feed the injector setters in get, in
   * declaration order.
   */
  private final Provider<SignInContract.Model> modelProvider;

  private final Provider<SignInContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers as given; a null provider is not rejected here and would fail only when
   * get calls it.
   */
  public SignInPresenterFactory(Provider<SignInContract.Model> modelProvider, Provider<SignInContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call creates a new presenter, since nothing here is cached. Java evaluates arguments
   * left to right, so the model provider is asked before the view provider. Constructor code runs
   * before the four fields are assigned and must not use them.
   */
  @Override
  public SignInPresenter get() {
    SignInPresenter instance = newSignInPresenter(modelProvider.get(), viewProvider.get());
    // The setters run in the order the fields are declared on the presenter, and each provider is
    // asked exactly once per get.
    SignInPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SignInPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SignInPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SignInPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get.
   */
  public static SignInPresenterFactory create(Provider<SignInContract.Model> modelProvider, Provider<SignInContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SignInPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; the returned presenter keeps its four injected fields null until
   * the injector setters are applied.
   */
  public static SignInPresenter newSignInPresenter(SignInContract.Model model, SignInContract.View view) {
    return new SignInPresenter(model, view);
  }
}
