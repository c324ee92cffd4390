/*
 * Builds a ShowPresenter around a JobCategoryContract model and view, then completes its framework
 * fields. get reads the model and view providers and passes both to the constructor through
 * newShowPresenter. It then sets the error handler, application, image loader and app manager with
 * the static setters of ShowPresenterMembersInjector before returning. create and the constructor
 * only store the six providers, and no provider is read until get runs.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.JobCategoryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowPresenterFactory implements Factory<ShowPresenter> {
  private final Provider<JobCategoryContract.Model> modelProvider;

  private final Provider<JobCategoryContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShowPresenterFactory(Provider<JobCategoryContract.Model> modelProvider, Provider<JobCategoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShowPresenter get() {
    // The constructor sees only model and view, and the four fields set below are still unset
    // while it runs.
    ShowPresenter instance = newShowPresenter(modelProvider.get(), viewProvider.get());
    ShowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // No instance is reused: each call goes through newShowPresenter and so returns a separate
    // presenter.
    return instance;
  }

  public static ShowPresenterFactory create(Provider<JobCategoryContract.Model> modelProvider, Provider<JobCategoryContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ShowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Public, so a presenter can be made from a ready model and view without providers; the four
   * framework fields then have to be set separately.
   */
  public static ShowPresenter newShowPresenter(JobCategoryContract.Model model, JobCategoryContract.View view) {
    return new ShowPresenter(model, view);
  }
}
