/*
 * Completes a ClassifyItemPresenter that has already been built by setting four dependency fields
 * on it: errorHandler, application, imageLoader and appManager. This class follows Dagger's
 * MembersInjector contract. The four providers are only stored when the injector is created,
 * through the constructor or create(). None of them is asked for a value until injectMembers runs,
 * which draws one value from each provider and passes it to the matching static setter. The static
 * setters need no injector instance, so a caller that already holds a value can set a single field
 * with them.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyItemPresenter_MembersInjector implements MembersInjector<ClassifyItemPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them. A null provider shows up only later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ClassifyItemPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ClassifyItemPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClassifyItemPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ClassifyItemPresenter instance) {
    // The order is fixed and each provider is called once per call. If one provider throws, the
    // fields assigned before it stay set and the later fields keep their earlier values.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.errorHandler")
  public static void injectErrorHandler(ClassifyItemPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so errorHandler must stay non-private and the presenter must
    // stay in this package. The annotation records the field's fully qualified name.
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.application")
  public static void injectApplication(ClassifyItemPresenter instance, Application mApplication) {
    // The same direct write applies here: renaming application or making it private breaks this
    // line.
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.imageLoader")
  public static void injectImageLoader(ClassifyItemPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter.appManager")
  public static void injectAppManager(ClassifyItemPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
