/*
 * Creates a MainPresenter wired to a VersionContract model and view, then fills its remaining
 * framework fields. get asks the model and view providers for values and passes them to the
 * constructor. It then hands the error handler, application, image loader and app manager to the
 * static setters of MainPresenterMembersInjector, in that order. create is only a static shorthand
 * for the constructor and keeps the six providers for later get calls.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.VersionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<VersionContract.Model> modelProvider;

  private final Provider<VersionContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<VersionContract.Model> modelProvider, Provider<VersionContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Model and view go through the constructor, while the other four values are set afterwards,
    // so they are still unset while the constructor runs.
    MainPresenter instance = newMainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is cached here: each get call builds and returns a separate presenter.
    return instance;
  }

  public static MainPresenterFactory create(Provider<VersionContract.Model> modelProvider, Provider<VersionContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a bare presenter with no field injection, so callers using it must set the four
   * framework fields themselves, for example with MainPresenterMembersInjector.
   */
  public static MainPresenter newMainPresenter(VersionContract.Model model, VersionContract.View view) {
    return new MainPresenter(model, view);
  }
}
