/*
 * Wires one HomeFragment to a HomePresenter. Builder collects the view and the AppComponent, and
 * build() checks both before handing them to the private constructor. initialize then turns them
 * into a chain of providers. The model and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates at most one model and one presenter and reuses them. The six wrapper
 * providers hold no value and ask appComponent again on every get(). inject is the only outward
 * entry, and it ends in a single presenter get().
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.mvp.model.HomeModel;
import com.torlatro.jianzhi.mvp.model.HomeModelFactory;
import com.torlatro.jianzhi.mvp.presenter.HomePresenter;
import com.torlatro.jianzhi.mvp.presenter.HomePresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for HomeFragment. Only the view is owned here. The remaining
 * dependencies are read from appComponent through the wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Always returns the exact view given to the builder. Only the presenter factory reads it, as
     * its second argument.
     */
    private Provider<HomeContract.View> homeViewProvider;

    /**
     * This is an unscoped wrapper that is passed only to the model factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck memoizes this provider: the first get() builds the model, and every later get()
     * on this component returns that same object.
     */
    private Provider<HomeModel> homeModelProvider;

    /**
     * Also memoized. If inject is called on two fragments with one component, both receive the
     * same presenter, so each fragment that needs its own presenter needs its own component from
     * builder().
     */
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Reached only through Builder.build(), which supplies the builder's view and appComponent.
     */
    private DaggerHomeComponent(AppComponent appComponent, HomeContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Returns a new Builder with both fields null on every call, so builders are never shared
     * between components.
     */
    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final HomeContract.View view) {
        // HomeModelFactory.create takes these three providers, so they are assigned first. Moving
        // them after that call would hand it null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.homeModelProvider =
                DoubleCheck.provider(
                        HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Placed after the model block but still before the presenter factory, which is the only
        // code that reads homeViewProvider.
        this.homeViewProvider = InstanceFactory.create(view);
        // These three wrappers are used only by the presenter factory. They may follow the model
        // block, but they must be assigned before homePresenterProvider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Comes last because it depends on the model provider and five other providers. Keep the
        // order in line with HomePresenterFactory.create. The raw cast is why initialize
        // suppresses unchecked warnings.
        this.homePresenterProvider =
                DoubleCheck.provider(
                        HomePresenterFactory.create(
                                (Provider) homeModelProvider,
                                homeViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Declared after initialize but assigned within it before any read, so where it sits in the
     * class does not matter.
     */
    private Provider<Gson> gsonProvider;

    @Override
    public void inject(HomeFragment homeFragment) {
        // The fragment returned by the helper is discarded. Callers see only the side effect on
        // homeFragment.
        injectHomeFragment(homeFragment);
    }

    /**
     * Takes a presenter from homePresenterProvider and sets it on the fragment through the
     * fragment injector, not the activity one used by the other components.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        // initialize never calls get() on a wrapper, so appComponent accessors are reached only
        // once providers are read, as from here. A null from one of them therefore cannot make
        // build() fail.
        MyBaseFragmentMembersInjector.injectPresenter(instance, homePresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only appComponent and calls appManager() on each get(), with no value stored between calls. The
     * wrappers below follow the same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull throws NullPointerException with this message when appManager() returns
            // null, so null is never passed on to the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * The same ApplicationProvider instance is handed to both the model factory and the presenter
     * factory.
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

    /**
     * Only the model factory receives this wrapper; the presenter factory is not given Gson.
     */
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

    /**
     * view and appComponent start null and are assigned only by the setters below, so call both
     * before build().
     */
    private static final class Builder implements HomeComponent.Builder {
        private HomeContract.View view;

        private AppComponent appComponent;

        @Override
        public HomeComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the type when view() was
            // never called. View is checked first, so if both setters were skipped, the view is
            // the one reported.
            Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHomeComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Calling this again replaces the earlier value, and build() uses the most recent one.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            // Returns the same builder, so the two setters can be chained in either order before
            // build().
            return this;
        }

        @Override
        public Builder view(HomeContract.View view) {
            // Rejects null at once with NullPointerException, so a null view fails here rather
            // than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
