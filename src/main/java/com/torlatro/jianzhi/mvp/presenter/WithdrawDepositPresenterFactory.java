/*
 * Provides WithdrawDepositPresenter objects whenever get() is called. get() takes a fresh model
 * and view from the providers and hands them to the constructor through newInstance. It then calls
 * the four static setters of WithdrawDepositPresenterMembersInjector, which assign the m-prefixed
 * fields. This factory and that injector must stay in step: adding or renaming an injected field
 * means changing both. The six providers are stored once at construction and never replaced.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for WithdrawDepositPresenter, built from WithdrawDepositContract's Model and View. The
 * model and view go to the constructor, and the other four dependencies are set as fields
 * afterwards.
 */
public final class WithdrawDepositPresenterFactory implements Factory<WithdrawDepositPresenter> {
  /**
   * Its value is passed to the constructor first, ahead of the view, matching the order of
   * WithdrawDepositPresenter(model, rootView).
   */
  private final Provider<WithdrawDepositContract.Model> modelProvider;

  private final Provider<WithdrawDepositContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawDepositPresenterFactory(
      Provider<WithdrawDepositContract.Model> modelProvider,
      Provider<WithdrawDepositContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WithdrawDepositPresenter get() {
    // The presenter's constructor runs before any setter below, so code inside it sees
    // mErrorHandler, mApplication, mImageLoader and mAppManager before this factory assigns them.
    WithdrawDepositPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WithdrawDepositPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    WithdrawDepositPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    WithdrawDepositPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    // The presenter is returned only once all four setters have run. A failing provider raises an
    // exception out of get() and no presenter is returned.
    WithdrawDepositPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WithdrawDepositPresenterFactory create(
      Provider<WithdrawDepositContract.Model> modelProvider,
      Provider<WithdrawDepositContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithdrawDepositPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs only, with no field injection. A presenter made only this way gets none of the four
   * values until an injector or the setters are applied to it.
   */
  public static WithdrawDepositPresenter newInstance(WithdrawDepositContract.Model model,
      WithdrawDepositContract.View rootView) {
    return new WithdrawDepositPresenter(model, rootView);
  }
}
