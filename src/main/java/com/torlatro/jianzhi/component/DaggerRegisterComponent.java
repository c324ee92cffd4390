package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.RegisterModel;
import com.torlatro.jianzhi.mvp.model.RegisterModelFactory;
import com.torlatro.jianzhi.mvp.presenter.RegisterPresenter;
import com.torlatro.jianzhi.mvp.presenter.RegisterPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RegisterActivity's presenter from the app component and the view given to the builder.
 * The constructor is private, so builder() is the only way to get an instance.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  private c_2<Application> application;

  private c_2<com.jess.arms.c.e.c_2> imageLoader;

  private c_2<com.jess.arms.integration.f_2> appManager;

  private c_2<RegisterContract.View> view;

  private c_2<com.jess.arms.integration.j> repositoryManager;

  private c_2<com.google.gson.e_2> gson;

  private c_2<RegisterModel> registerModel;

  private c_2<RxErrorHandler> rxErrorHandler;

  private c_2<RegisterPresenter> registerPresenter;

  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory create call receives the provider fields
   * as they are at that moment. repositoryManager, gson and application must be set before the
   * model. The model, view, rxErrorHandler, imageLoader and appManager must be set before the
   * presenter. Moving a line below its first use passes null into the factory.
   */
  private void initialize(final com.jess.arms.b.a.a_2 appComponent, final RegisterContract.View viewParameter) {
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Only the model and presenter providers go through f_2.b. The app-level providers below are
    // used as they are built.
    this.registerModel =
        f_2.b(
            RegisterModelFactory.create(
                repositoryManager, gson, application));
    // The view is the instance handed to the builder, not one fetched from appComponent.
    this.view = j.a(viewParameter);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.registerPresenter =
        f_2.b(
            RegisterPresenterFactory.create(
                registerModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Only the presenter is set. Its get() runs here, at injection time, not during initialize.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    MyBaseActivityMembersInjector.injectPresenter(instance, registerPresenter.get());
    return instance;
  }

  /**
   * Each setter stores its argument through o.b and returns this so calls can chain. build()
   * passes both fields to o.a with their types before the constructor runs.
   */
  private static final class Builder implements RegisterComponent.ComponentBuilder {
    private RegisterContract.View view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public Builder view(RegisterContract.View view) {
      this.view = o.b(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      o.a(view, RegisterContract.View.class);
      o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerRegisterComponent(appComponent, view);
    }
  }

  private DaggerRegisterComponent(
      com.jess.arms.b.a.a_2 appComponentParameter, RegisterContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each provider below keeps only the app component and calls one of its accessors again on every
   * get(). The provider stores no result itself. The same accessor-to-type pairing appears in
   * every generated component here.
   */
  private static class ApplicationProvider implements c_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements c_2<com.jess.arms.integration.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.f_2 get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c_2<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return o.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements c_2<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return o.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements c_2<com.jess.arms.integration.j> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.j get() {
      return o.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements c_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
