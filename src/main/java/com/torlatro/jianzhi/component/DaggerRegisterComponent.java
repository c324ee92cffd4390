/*
 * Wires the registration activity to its presenter. builder() returns a Builder that must receive
 * a RegisterContract.View and an AppComponent; build() checks both, then the constructor calls
 * initialize to chain providers together without building anything. Six nested classes adapt
 * single AppComponent getters into providers and reject null results. The model is built from
 * three of those providers, and the presenter from the model, the view and four of them, both
 * wrapped so each is built once per component. inject() passes the presenter to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.RegisterModel;
import com.torlatro.jianzhi.mvp.model.RegisterModelFactory;
import com.torlatro.jianzhi.mvp.presenter.RegisterPresenter;
import com.torlatro.jianzhi.mvp.presenter.RegisterPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Returns on every get() the same view object the builder received.
   */
  private Provider<RegisterContract.View> view;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Stores the model provider wrapped in DoubleCheck, so repeated get() calls return one model;
   * the field is typed by the contract's Model interface.
   */
  private Provider<RegisterContract.Model> registerModel;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Lazily built and then kept: every get() after the first returns the same RegisterPresenter.
   */
  private Provider<RegisterPresenter> registerPresenter;

  /**
   * build() on the returned builder throws IllegalStateException if either setter was skipped.
   */
  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each create call copies in the provider fields' current values, which is why the model and
   * presenter assignments come after the providers they use; reordering them would pass null into
   * the factory.
   */
  private void initialize(final AppComponent appComponent, final RegisterContract.View viewParameter) {
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Only model and presenter go through DoubleCheck.provider; the app-level providers below are
    // used as they are built.
    this.registerModel =
        (Provider) DoubleCheck.provider(
            RegisterModelFactory.create(
                repositoryManager, gson, application));
    // The view was checked for null by the builder before reaching here.
    this.view = InstanceFactory.create(viewParameter);
    // Needed only by the presenter factory, like the two providers after it, so they are assigned
    // just before the presenter line.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Arguments are matched by position to RegisterPresenterFactory.create; the cached model
    // provider is passed, so the presenter always gets the one shared model.
    this.registerPresenter =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                registerModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // The first inject call triggers presenter construction through get(); further calls on this
    // component reuse it.
    MyBaseActivityMembersInjector.injectPresenter(instance, registerPresenter.get());
    return instance;
  }

  /**
   * Each setter stores its argument via Preconditions.checkNotNull and returns this to chain. build()
   * passes both fields to checkBuilderRequirement with their types before the constructor runs.
   */
  private static final class Builder implements RegisterComponent.ComponentBuilder {
    private RegisterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegisterContract.View view) {
      // Rejects null immediately with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(view, RegisterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go to the constructor with appComponent first, unlike the order of the checks
      // above.
      return new DaggerRegisterComponent(appComponent, view);
    }
  }

  /**
   * Private: Builder.build() is the only caller, after both checks have passed.
   */
  private DaggerRegisterComponent(
      AppComponent appComponentParameter, RegisterContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * No caching here: every get() calls appComponent.application() again and throws
   * NullPointerException with the message below on null. The five classes after it repeat this for
   * their own getters.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
