/*
 * Builds fully wired ClassifyPresenter objects for Dagger. get() constructs a presenter from a
 * ClassListContract model and view, then fills its four remaining dependency fields through
 * ClassifyPresenter_MembersInjector's static setters. The six providers are only stored here, and
 * values are drawn from them on each get() call. newInstance offers construction alone, without
 * the field step.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<ClassListContract.Model> modelProvider;

  private final Provider<ClassListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given, with no null checks. A missing provider fails only when
   * get() reaches it.
   */
  public ClassifyPresenter_Factory(Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClassifyPresenter get() {
    // The constructor arguments are resolved first, so the constructor runs before any of the four
    // later values are assigned and cannot see them.
    ClassifyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Every provider is called once per get(), and each get() returns a new presenter. Whether the
    // injected objects are shared between presenters depends on how their bindings are scoped, not
    // on this class.
    ClassifyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ClassifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ClassifyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ClassifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ClassifyPresenter_Factory create(Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassifyPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. A caller that uses this directly must set the four fields itself,
   * for example with ClassifyPresenter_MembersInjector.
   */
  public static ClassifyPresenter newInstance(ClassListContract.Model model,
      ClassListContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}
