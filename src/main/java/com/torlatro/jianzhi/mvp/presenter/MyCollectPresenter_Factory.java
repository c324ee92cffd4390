/*
 * Supplies MyCollectPresenter objects to Dagger in two steps. get() first builds the presenter
 * from a MyCollectContract model and view, then sets its four remaining dependencies through the
 * static setters of MyCollectPresenter_MembersInjector. The factory keeps only the six providers,
 * and each get() call draws one value from every provider and returns a new presenter. newInstance
 * performs just the construction step.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final Provider<MyCollectContract.Model> modelProvider;

  /**
   * Despite its name, this supplies the MyCollectContract.View handed to the constructor as
   * rootView.
   */
  private final Provider<MyCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Takes the six providers as given, without null checks. A missing provider is noticed only when
   * get() calls it.
   */
  public MyCollectPresenter_Factory(Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MyCollectPresenter get() {
    // Construction happens before any field is set, so the constructor cannot depend on
    // mErrorHandler, mApplication, mImageLoader or mAppManager holding injected values.
    MyCollectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These setters write the presenter's m-prefixed fields directly, in this fixed order. If a
    // provider throws here, the presenter is never returned.
    MyCollectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyCollectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyCollectPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyCollectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyCollectPresenter_Factory create(Provider<MyCollectContract.Model> modelProvider,
      Provider<MyCollectContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only. The four dependency fields are left for the caller to set, for
   * example with MyCollectPresenter_MembersInjector's static methods.
   */
  public static MyCollectPresenter newInstance(MyCollectContract.Model model,
      MyCollectContract.View rootView) {
    return new MyCollectPresenter(model, rootView);
  }
}
