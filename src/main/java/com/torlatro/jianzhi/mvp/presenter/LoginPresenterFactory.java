/*
 * Builds a new LoginPresenter on each get call. get first asks the model and view providers for
 * values and passes them to the constructor. It then fills the error handler, application, image
 * loader and app manager fields through the static methods of LoginPresenterMembersInjector, and
 * returns the finished presenter. The fields are written only after the constructor returns, so
 * code in the constructor sees them unset.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection comes first because the four field writes below need the instance it
    // returns.
    LoginPresenter instance = newLoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a new presenter, since newLoginPresenter always uses new; any sharing
    // depends on how callers keep the result.
    return instance;
  }

  public static LoginPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor directly with no field injection, so a presenter built here has its four
   * framework fields left unset until they are filled separately.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.View view) {
    return new LoginPresenter(model, view);
  }
}
