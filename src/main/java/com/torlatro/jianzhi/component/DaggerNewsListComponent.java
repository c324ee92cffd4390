package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.NewsListModel;
import com.torlatro.jianzhi.mvp.model.NewsListModelFactory;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenter;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenter_Factory;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsListFragment;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import e.a.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NewsListFragment's presenter from the app component and the view given to the builder.
 * The constructor is private, so builder() is the only way to get an instance.
 */
public final class DaggerNewsListComponent implements NewsListComponent {
  private c_2<Application> application;

  private c_2<com.jess.arms.c.e.c_2> imageLoader;

  private c_2<com.jess.arms.integration.f_2> appManager;

  private c_2<NewsListContract.View> view;

  private c_2<com.jess.arms.integration.j> repositoryManager;

  private c_2<com.google.gson.e_2> gson;

  private c_2<NewsListModel> newsListModel;

  private c_2<RxErrorHandler> rxErrorHandler;

  private c_2<NewsListPresenter> newsListPresenter;

  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory create call receives the provider fields
   * as they are at that moment. repositoryManager, gson and application must be set before the
   * model. The model, view, rxErrorHandler, imageLoader and appManager must be set before the
   * presenter. Moving a line below its first use passes null into the factory.
   */
  private void initialize(final com.jess.arms.b.a.a_2 appComponent, final NewsListContract.View viewParameter) {
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Only the model and presenter providers go through f_2.b. The app-level providers below are
    // used as they are built.
    this.newsListModel =
        f_2.b(
            NewsListModelFactory.create(
                repositoryManager, gson, application));
    // The view is the instance handed to the builder, not one fetched from appComponent.
    this.view = j.a(viewParameter);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.newsListPresenter =
        f_2.b(
            NewsListPresenter_Factory.create(
                newsListModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  /**
   * Only the presenter is set, through the fragment injector rather than the activity one. Its
   * get() runs here, not during initialize.
   */
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    MyBaseFragmentMembersInjector.injectPresenter(instance, newsListPresenter.get());
    return instance;
  }

  /**
   * Each setter stores its argument through o.b and returns this for chaining. build() passes both
   * fields to o.a with their types before the constructor runs.
   */
  private static final class Builder implements NewsListComponent.ComponentBuilder {
    private NewsListContract.View view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = o.b(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public NewsListComponent build() {
      o.a(view, NewsListContract.View.class);
      o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerNewsListComponent(appComponent, view);
    }
  }

  private DaggerNewsListComponent(
      com.jess.arms.b.a.a_2 appComponentParameter, NewsListContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each provider below keeps only the app component and calls one of its accessors again on every
   * get(). The provider stores no result itself. The pairing of accessor and type matches the
   * other generated components.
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
