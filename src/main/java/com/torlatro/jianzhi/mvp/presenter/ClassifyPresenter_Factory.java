package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.jess.arms.integration.f_2;
import dagger.internal.Factory;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() yields a separate ClassifyPresenter. Nothing is shared between calls unless the
 * providers themselves return shared objects.
 */
public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final c_2<ClassListContract.Model> modelProvider;

  /**
   * Supplies the ClassListContract.View, which the constructor receives as rootView.
   */
  private final c_2<ClassListContract.View> serviceProvider;

  private final c_2<RxErrorHandler> errorHandlerProvider;

  private final c_2<Application> applicationProvider;

  private final c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private final c_2<f_2> appManagerProvider;

  public ClassifyPresenter_Factory(c_2<ClassListContract.Model> modelProvider,
      c_2<ClassListContract.View> serviceProvider, c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor first, then four field writes in a fixed order. Anything the constructor does
   * cannot use the error handler, application, image loader or app manager yet.
   */
  @Override
  public ClassifyPresenter get() {
    ClassifyPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    ClassifyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ClassifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassifyPresenter_Factory create(c_2<ClassListContract.Model> modelProvider,
      c_2<ClassListContract.View> serviceProvider, c_2<RxErrorHandler> errorHandlerProvider,
      c_2<Application> applicationProvider, c_2<com.jess.arms.c.e.c_2> imageLoaderProvider,
      c_2<f_2> appManagerProvider) {
    return new ClassifyPresenter_Factory(modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four fields unset.
   */
  public static ClassifyPresenter newInstance(ClassListContract.Model model,
      ClassListContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}
