/*
 * Builds the object graph that gives the news list fragment its presenter. A caller sets the view
 * and the app component on the builder and calls build(); the constructor then runs initialize,
 * which links the providers but creates nothing. Six nested classes each read one object from
 * AppComponent on every get() and reject null. The model is made from the repository manager, Gson
 * and application providers, and the presenter from the model, the view and four of the app-level
 * providers. inject() hands that presenter to MyBaseFragmentMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.NewsListModel;
import com.torlatro.jianzhi.mvp.model.NewsListModelFactory;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenter;
import com.torlatro.jianzhi.mvp.presenter.NewsListPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsListComponent implements NewsListComponent {
  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Wraps the fragment's view as a provider, so it can be passed to the presenter factory next to
   * the other providers.
   */
  private Provider<NewsListContract.View> view;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Holds the DoubleCheck-wrapped NewsListModelFactory provider, so the model is created on first
   * use and reused afterwards.
   */
  private Provider<NewsListContract.Model> newsListModel;

  private Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Once built, the presenter lives as long as this component; repeated inject calls get the same
   * instance.
   */
  private Provider<NewsListPresenter> newsListPresenter;

  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order: NewsListModelFactory.create and
   * NewsListPresenterFactory.create take the provider fields as they are at that moment, so a
   * field assigned later would reach them as null.
   */
  private void initialize(final AppComponent appComponent, final NewsListContract.View viewParameter) {
    this.repositoryManager =
        new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Only model and presenter go through DoubleCheck.provider; the app-level providers below are
    // used as they are built.
    this.newsListModel =
        (Provider) DoubleCheck.provider(
            NewsListModelFactory.create(
                repositoryManager, gson, application));
    // The builder has already rejected a null view, so the value wrapped here is always non-null.
    this.view = InstanceFactory.create(viewParameter);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The parameter order must match NewsListPresenterFactory.create; the model provider here is
    // the cached one, so the presenter and any other user of newsListModel share one model.
    this.newsListPresenter =
        DoubleCheck.provider(
            NewsListPresenterFactory.create(
                newsListModel, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    // The helper's return value is dropped; the fragment is changed in place.
    injectNewsListFragment(fragment);
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // Calling get() here is what first builds the presenter; nothing in initialize creates it.
    MyBaseFragmentMembersInjector.injectPresenter(instance, newsListPresenter.get());
    return instance;
  }

  /**
   * Each setter stores its argument via Preconditions.checkNotNull and returns this. build() passes both
   * fields to checkBuilderRequirement with their types before the constructor runs.
   */
  private static final class Builder implements NewsListComponent.ComponentBuilder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewsListContract.View view) {
      // Fails at once with NullPointerException on a null view, instead of leaving it for build()
      // to catch.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsListComponent build() {
      // Throws IllegalStateException naming the type when view() was never called; the same holds
      // for appComponent on the next line.
      Preconditions.checkBuilderRequirement(view, NewsListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsListComponent(appComponent, view);
    }
  }

  /**
   * Only Builder.build() reaches this constructor, and only after both arguments are known to be
   * non-null.
   */
  private DaggerNewsListComponent(
      AppComponent appComponentParameter, NewsListContract.View viewParameter) {

    initialize(appComponentParameter, viewParameter);
  }

  /**
   * Each get() asks appComponent.application() afresh rather than keeping the result; null throws
   * NullPointerException. The other five nested providers do the same for their own getters.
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
