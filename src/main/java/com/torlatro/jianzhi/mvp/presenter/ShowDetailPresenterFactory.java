/*
 * Produces ShowDetailPresenter objects on demand. get first builds the presenter from a
 * ShowDetailContract model and view taken from their providers. It then writes the error handler,
 * application, image loader and app manager fields through the static setters of
 * ShowDetailPresenterMembersInjector, and returns the presenter. The six providers are stored
 * once, by the constructor or create, and read again on every get call.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowDetailPresenterFactory implements Factory<ShowDetailPresenter> {
  private final Provider<ShowDetailContract.Model> modelProvider;

  private final Provider<ShowDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowDetailPresenterFactory(Provider<ShowDetailContract.Model> modelProvider, Provider<ShowDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShowDetailPresenter get() {
    // Model and view are fetched before any other provider, and the field values arrive only after
    // construction, so the constructor cannot rely on them.
    ShowDetailPresenter instance = newShowDetailPresenter(modelProvider.get(), viewProvider.get());
    ShowDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter is returned on each call, and holding one across calls is up to the caller.
    return instance;
  }

  public static ShowDetailPresenterFactory create(Provider<ShowDetailContract.Model> modelProvider, Provider<ShowDetailContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection entirely, so a presenter made here has its four framework fields unset
   * until a ShowDetailPresenterMembersInjector fills them.
   */
  public static ShowDetailPresenter newShowDetailPresenter(ShowDetailContract.Model model, ShowDetailContract.View view) {
    return new ShowDetailPresenter(model, view);
  }
}
