/*
 * Wires ClassifyItemFragment to its presenter, which takes a HomeGoodsContract view and model.
 * builder() hands out a Builder that collects the view and the app component, and build() checks
 * both and calls the private constructor. The constructor's initialize links a chain of providers
 * but creates neither the model nor the presenter. inject() later pulls the presenter provider,
 * which builds the model and the presenter on first use and returns the same pair on every later
 * call through the same component instance.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.mvp.model.ClassifyItemModelFactory;
import com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenter;
import com.torlatro.jianzhi.mvp.presenter.ClassifyItemPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyItemFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ClassifyItemFragment's presenter from the app component and the view given to the builder.
 * The constructor is private, so builder() is the only way to get an instance.
 */
public final class DaggerClassifyItemComponent implements ClassifyItemComponent {
  /**
   * Both the model factory and the presenter factory read this field, and every get() asks the app
   * component again.
   */
  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Returns the builder's view on every get(), and that view is never null because Builder.view
   * rejects null.
   */
  private Provider<HomeGoodsContract.View> view;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Holds the cached model: the first get() runs the factory, and later calls return that same
   * object.
   */
  private Provider<HomeGoodsContract.Model> classifyItemModel;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Cached like the model, so all inject calls on one component receive the same presenter.
   */
  private Provider<ClassifyItemPresenter> classifyItemPresenter;

  /**
   * Each call gives a new, empty builder, and both view() and appComponent() must be called on it
   * before build().
   */
  public static ClassifyItemComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * repositoryManager, gson and application are set before the model, and the model, view,
   * rxErrorHandler, imageLoader and appManager before the presenter: each factory receives the
   * provider fields as they are when it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final HomeGoodsContract.View viewParameter) {
    // These are assigned before the model factory is created because that factory reads the fields
    // at once; assigning them later would hand it null providers.
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The presenter factory takes the model as HomeGoodsContract.Model, hence the raw provider.
    this.classifyItemModel =
        (Provider) DoubleCheck.provider(
            ClassifyItemModelFactory.create(
                repositoryManager, gson, application));
    // The view is the instance handed to the builder, not one fetched from appComponent.
    this.view = InstanceFactory.create(viewParameter);
    // Only the presenter uses these three, so they may follow the model but must come before the
    // presenter factory.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // DoubleCheck builds the presenter at most once per component, on the first get(), and locks
    // so that two threads calling together still get one object.
    this.classifyItemPresenter =
        DoubleCheck.provider(
            ClassifyItemPresenterFactory.create(
                classifyItemModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(ClassifyItemFragment fragment) {
    // The instance returned by the helper is not needed here and is dropped.
    injectClassifyItemFragment(fragment);
  }

  /**
   * Only the presenter is set. Its get() runs here, at injection time, not during initialize.
   */
  private ClassifyItemFragment injectClassifyItemFragment(ClassifyItemFragment instance) {
    // On the first call this get() also triggers the model factory, because the presenter factory
    // asks the model provider for its argument.
    MyBaseFragmentMembersInjector.injectPresenter(instance, classifyItemPresenter.get());
    return instance;
  }

  /**
   * Keeps the two inputs until build(); the setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  private static final class Builder implements ClassifyItemComponent.ComponentBuilder {
    private HomeGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeGoodsContract.View view) {
      // A null view fails here with a NullPointerException, not later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ClassifyItemComponent build() {
      // If either input was never set, build() throws IllegalStateException naming its type, and
      // the view is checked first.
      Preconditions.checkBuilderRequirement(view, HomeGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassifyItemComponent(appComponent, view);
    }
  }

  /**
   * Reached only from Builder.build(), so both arguments are non-null here.
   */
  private DaggerClassifyItemComponent(
      AppComponent appComponentParameter, HomeGoodsContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each provider keeps only the app component and calls its accessor again on every get().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the app component throws a NullPointerException with this message instead of
      // reaching a factory.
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
      // appManager() is called again on each get(), and no value is kept.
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
