/*
 * Wires the collection screen together. A MyCollectContract.View and an AppComponent are collected
 * by the builder and checked in build(). The private constructor then has initialize link
 * app-component-backed providers into a cached model and a cached presenter. Values from the app
 * component are read fresh on every get() through thin provider classes, while DoubleCheck keeps
 * one model and one presenter per component. inject(MyCollectActivity) is the only consumer: it
 * pulls the presenter and passes it to MyBaseActivityMembersInjector, so the presenter factory
 * runs only when the first activity is injected.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.component.MyCollectComponent;
import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.torlatro.jianzhi.mvp.model.MyCollectModelFactory;
import com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter;
import com.torlatro.jianzhi.mvp.presenter.MyCollectPresenter_Factory;
import com.torlatro.jianzhi.mvp.ui.activity.MyCollectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyCollectActivity's presenter from the app component and the view given to the builder.
 * The constructor is private, so builder() is the only way to get an instance.
 */
public final class DaggerMyCollectComponent implements MyCollectComponent {
  /**
   * Shared by the model and presenter factories; both receive this same provider object.
   */
  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<MyCollectContract.View> view;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Held behind DoubleCheck, so MyCollectModelFactory produces one model on the first get() and
   * that model is returned ever after.
   */
  private Provider<MyCollectContract.Model> myCollectModel;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * The presenter is cached the same way: repeated inject calls on this component, for one
   * activity or several, all receive the same MyCollectPresenter.
   */
  private Provider<MyCollectPresenter> myCollectPresenter;

  /**
   * A fresh Builder per call, with no state shared between builders; build() fails until both
   * inputs are set.
   */
  public static MyCollectComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * repositoryManager, gson and application are set before the model, and the model, view,
   * rxErrorHandler, imageLoader and appManager before the presenter: each factory receives the
   * provider fields as they are when it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MyCollectContract.View viewParameter) {
    // Construction reads nothing from appComponent; only the reference is kept, so a missing value
    // shows up on the first get() rather than while the component is being built.
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The presenter factory takes the model as MyCollectContract.Model, hence the raw provider.
    this.myCollectModel =
        (Provider) DoubleCheck.provider(
            MyCollectModelFactory.create(
                repositoryManager, gson, application));
    // The view is the instance handed to the builder, not one fetched from appComponent.
    this.view = InstanceFactory.create(viewParameter);
    // Used only by the presenter factory, these must exist before it is created but need not
    // precede the model.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.myCollectPresenter =
        DoubleCheck.provider(
            MyCollectPresenter_Factory.create(
                myCollectModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MyCollectActivity activity) {
    // The return value of the helper is discarded; the activity is changed in place.
    injectMyCollectActivity(activity);
  }

  /**
   * Only the presenter is set. Its get() runs here, at injection time, not during initialize.
   */
  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    // This get() is what first triggers DoubleCheck to run MyCollectPresenter_Factory with the
    // providers set up in initialize; afterwards the stored presenter comes back directly.
    MyBaseActivityMembersInjector.injectPresenter(instance, myCollectPresenter.get());
    return instance;
  }

  private static final class Builder implements MyCollectComponent.ComponentBuilder {
    private MyCollectContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyCollectContract.View view) {
      // Null is rejected immediately with NullPointerException; a repeated call keeps only the
      // newest view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyCollectComponent build() {
      // build() throws IllegalStateException naming the type of whichever input was never set,
      // checking the view before appComponent.
      Preconditions.checkBuilderRequirement(view, MyCollectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every successful build() creates a new component with its own cached model and presenter.
      return new DaggerMyCollectComponent(appComponent, view);
    }
  }

  private DaggerMyCollectComponent(
      AppComponent appComponentParameter, MyCollectContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each provider keeps only the app component and calls its accessor again on every get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    /**
     * The app component is kept by reference, and each get() asks it again rather than storing the
     * result.
     */
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() is turned into a NullPointerException with this message before
      // any factory can see it.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
