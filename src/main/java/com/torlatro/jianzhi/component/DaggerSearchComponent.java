package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.SearchContract;
import com.torlatro.jianzhi.mvp.model.SearchModel;
import com.torlatro.jianzhi.mvp.model.SearchModelFactory;
import com.torlatro.jianzhi.mvp.presenter.SearchPresenter;
import com.torlatro.jianzhi.mvp.presenter.SearchPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.SearchActivity;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SearchActivity's presenter from the app component and the view given to the builder. The
 * constructor is private, so builder() is the only way to get an instance.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private c_2<Application> application;

  private c_2<com.jess.arms.c.e.c_2> imageLoader;

  private c_2<com.jess.arms.integration.f_2> appManager;

  private c_2<SearchContract.View> view;

  private c_2<com.jess.arms.integration.j> repositoryManager;

  private c_2<com.google.gson.e_2> gson;

  private c_2<SearchModel> searchModel;

  private c_2<RxErrorHandler> rxErrorHandler;

  private c_2<SearchPresenter> searchPresenter;

  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory create call receives the provider fields
   * as they are at that moment. repositoryManager, gson and application must be set before the
   * model. The model, view, rxErrorHandler, imageLoader and appManager must be set before the
   * presenter. Moving a line below its first use passes null into the factory.
   */
  private void initialize(final com.jess.arms.b.a.a_2 appComponent, final SearchContract.View viewParameter) {
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Only the model and presenter providers go through f_2.b. The app-level providers below are
    // used as they are built.
    this.searchModel =
        f_2.b(
            SearchModelFactory.create(
                repositoryManager, gson, application));
    // The view is the instance handed to the builder, not one fetched from appComponent.
    this.view = j.a(viewParameter);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.searchPresenter =
        f_2.b(
            SearchPresenterFactory.create(
                searchModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Only the presenter is set. Its get() runs here, at injection time.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    MyBaseActivityMembersInjector.injectPresenter(instance, searchPresenter.get());
    return instance;
  }

  /**
   * Each setter stores its argument through o.b and returns this for chaining. build() passes both
   * fields to o.a with their types before the constructor runs.
   */
  private static final class Builder implements SearchComponent.ComponentBuilder {
    private SearchContract.View view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      this.view = o.b(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      o.a(view, SearchContract.View.class);
      o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSearchComponent(appComponent, view);
    }
  }

  private DaggerSearchComponent(
      com.jess.arms.b.a.a_2 appComponentParameter, SearchContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each provider below keeps only the app component and calls one of its accessors again on every
   * get(). The provider stores no result itself. The pairing matches the other generated
   * components.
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
