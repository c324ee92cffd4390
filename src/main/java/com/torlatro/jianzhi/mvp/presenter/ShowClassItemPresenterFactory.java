package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ShowClassItemPresenter from ShowListContract model and view. It then fills the four
 * fields via ShowClassItemPresenterMembersInjector, so they are unset inside the constructor.
 */
public final class ShowClassItemPresenterFactory implements Factory<ShowClassItemPresenter> {
  private final c_2<ShowListContract.Model> modelProvider;

  private final c_2<ShowListContract.View2> viewProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public ShowClassItemPresenterFactory(c_2<ShowListContract.Model> modelProvider, c_2<ShowListContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ShowClassItemPresenter get() {
    // Every get() produces a new presenter and calls get() once on each of the six providers.
    ShowClassItemPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ShowClassItemPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowClassItemPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShowClassItemPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowClassItemPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; reads happen in get().
   */
  public static ShowClassItemPresenterFactory create(c_2<ShowListContract.Model> modelProvider, c_2<ShowListContract.View2> viewProvider, c_2<RxErrorHandler> errorHandlerProvider, c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider, c_2<AppManager> appManagerProvider) {
    return new ShowClassItemPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes ShowListContract types, matching the constructor. No fields are injected by this path.
   */
  public static ShowClassItemPresenter newInstance(ShowListContract.Model model, ShowListContract.View2 view) {
    return new ShowClassItemPresenter(model, view);
  }
}
