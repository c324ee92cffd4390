package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.mvp.model.HomeModel;
import com.torlatro.jianzhi.mvp.model.HomeModelFactory;
import com.torlatro.jianzhi.mvp.presenter.HomePresenter;
import com.torlatro.jianzhi.mvp.presenter.HomePresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for HomeFragment. Only the view is owned here. The remaining
 * dependencies are read from appComponent through the wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class HomeComponentImpl implements HomeComponent {
    private e.a.c_2<HomeContract.View2> homeViewProvider;

    private e.a.c_2<com.jess.arms.integration.j> repositoryManagerProvider;

    private e.a.c_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.c_2<Application> applicationProvider;

    private e.a.c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

    private e.a.c_2<com.jess.arms.integration.f_2> appManagerProvider;

    private e.a.c_2<HomeModel> homeModelProvider;

    private e.a.c_2<HomePresenter> homePresenterProvider;

    /**
     * Reached only through Builder.build(), which supplies the builder's view and appComponent.
     */
    private HomeComponentImpl(com.jess.arms.b.a.a_2 appComponent, HomeContract.View2 view) {
        initialize(appComponent, view);
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.b.a.a_2 appComponent, final HomeContract.View2 view) {
        // HomeModelFactory.create takes these three providers, so they are assigned first. Moving
        // them after that call would hand it null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.homeModelProvider =
                dagger.internal.f_2.b(
                        HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.homeViewProvider = dagger.internal.j.a(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Comes last because it depends on the model provider and five other providers. Keep the
        // order in line with HomePresenterFactory.create. The raw cast is why initialize
        // suppresses unchecked warnings.
        this.homePresenterProvider =
                dagger.internal.f_2.b(
                        HomePresenterFactory.create(
                                (e.a.c_2) homeModelProvider,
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
    private e.a.c_2<com.google.gson.e_2> gsonProvider;

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    /**
     * Takes a presenter from homePresenterProvider and sets it on the fragment through the
     * fragment injector, not the activity one used by the other components.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        MyBaseFragmentMembersInjector.injectPresenter(instance, homePresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only appComponent and calls g() on each get(), with no value stored between calls. The
     * wrappers below follow the same pattern.
     */
    private static class AppManagerProvider implements e.a.c_2<com.jess.arms.integration.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            return dagger.internal.o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements e.a.c_2<com.jess.arms.c.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.e.c_2 get() {
            return dagger.internal.o.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements e.a.c_2<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements e.a.c_2<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements e.a.c_2<com.google.gson.e_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            return dagger.internal.o.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements e.a.c_2<com.jess.arms.integration.j> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.j get() {
            return dagger.internal.o.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * view and appComponent start null and are assigned only by the setters below, so call both
     * before build().
     */
    private static final class Builder implements HomeComponent.Builder {
        private HomeContract.View2 view;

        private com.jess.arms.b.a.a_2 appComponent;

        @Override
        public HomeComponent build() {
            dagger.internal.o.a(view, HomeContract.View2.class);
            dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new HomeComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // Calling this again replaces the earlier value, and build() uses the most recent one.
            this.appComponent = dagger.internal.o.b(appComponent);
            return this;
        }

        @Override
        public Builder view(HomeContract.View2 view) {
            this.view = dagger.internal.o.b(view);
            return this;
        }
    }
}
