/*
 * Fills the four framework fields of an already built InvitePresenter from the providers held in
 * this injector. A caller builds the injector through create or the constructor, then calls
 * injectMembers on each presenter. Each of those calls asks every provider for one value, in the
 * order error handler, application, image loader, app manager. The static inject methods each do a
 * single field write and can be called on their own, without an injector instance.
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
 * Holds only the four providers, set once in the constructor, so one injector can serve any number
 * of presenters.
 */
public final class InvitePresenterMembersInjector implements MembersInjector<InvitePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InvitePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<InvitePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InvitePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InvitePresenter instance) {
    // A null instance fails here with a NullPointerException before any field is written, while a
    // provider that returns null has that null stored as is.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string names the field the method below writes, so both must change together if
   * the field is renamed.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.InvitePresenter.errorHandler")
  public static void injectErrorHandler(InvitePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.InvitePresenter.application")
  public static void injectApplication(InvitePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.InvitePresenter.imageLoader")
  public static void injectImageLoader(InvitePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.InvitePresenter.appManager")
  public static void injectAppManager(InvitePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
