package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MinePresenter from the UserInfoContract model and View2 value, then injects four fields
 * via MinePresenterMembersInjector's static setters.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final c_2<UserInfoContract.Model> modelProvider;

  private final c_2<UserInfoContract.View2> repositoryProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<AppManager> appManagerProvider;

  public MinePresenterFactory(
      c_2<UserInfoContract.Model> modelProvider,
      c_2<UserInfoContract.View2> repositoryProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Makes a new presenter each call. Only model and repository are present during construction;
    // the remaining fields are written afterwards in this order.
    MinePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the handles stay unread until get.
   */
  public static MinePresenterFactory create(
      c_2<UserInfoContract.Model> modelProvider,
      c_2 <UserInfoContract.View2> repositoryProvider,
      c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider,
      c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<AppManager> appManagerProvider) {
    return new MinePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction only, with none of the four injected fields assigned.
   */
  public static MinePresenter newInstance(
      UserInfoContract.Model model,
      UserInfoContract.View2 repository) {
    return new MinePresenter(model,repository);
  }
}
