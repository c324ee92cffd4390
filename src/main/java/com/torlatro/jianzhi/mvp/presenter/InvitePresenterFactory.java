/*
 * Produces InvitePresenter objects on demand for dependency injection. The model and view are
 * typed by TuiGuangContract and go into the presenter's constructor. The four framework fields are
 * then set through InvitePresenterMembersInjector's static setters. Every call to get reads all
 * six providers afresh and constructs a new presenter, so sharing one instance is up to whatever
 * holds this factory.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenterFactory implements Factory<InvitePresenter> {
  /**
   * Provides the TuiGuangContract.Model given to the presenter's constructor; read before the view
   * provider on each get call.
   */
  private final Provider<TuiGuangContract.Model> modelProvider;

  private final Provider<TuiGuangContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; nothing is fetched until get runs.
   */
  public InvitePresenterFactory(Provider<TuiGuangContract.Model> modelProvider, Provider<TuiGuangContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InvitePresenter get() {
    // Construction precedes field injection because the setters need an existing object; the four
    // writes then run in a fixed sequence.
    InvitePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InvitePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvitePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InvitePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the providers in identical order.
   */
  public static InvitePresenterFactory create(Provider<TuiGuangContract.Model> modelProvider, Provider<TuiGuangContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InvitePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without touching its injected fields, so callers using this alone must
   * apply the four setters themselves.
   */
  public static InvitePresenter newInstance(TuiGuangContract.Model model, TuiGuangContract.View view) {
    return new InvitePresenter(model, view);
  }
}
