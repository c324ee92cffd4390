package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.torlatro.jianzhi.mvp.model.ShowClassModel;
import com.torlatro.jianzhi.mvp.model.ShowClassModelFactory;
import com.torlatro.jianzhi.mvp.presenter.ShowClassPresenter;
import com.torlatro.jianzhi.mvp.presenter.ShowClassPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShowClassPresenter for one ShowClassFragment, pulling app-wide objects from the app
 * component and caching the model and presenter per component instance.
 */
public final class ShowClassComponent implements ShowClassInjector {
    private Provider<com.jess.arms.integration.j> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ShowClassModel> showClassModelProvider;
    private Provider<JobClassContract.View2> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;
    private Provider<com.jess.arms.integration.f_2> appManagerProvider;
    private Provider<ShowClassPresenter> showClassPresenterProvider;

    public static ShowClassInjector.ComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(com.jess.arms.b.a.a_2 appComponent, JobClassContract.View2 view) {
        // These wrappers ask the app component again on every get instead of holding a value, so
        // each read reflects what it returns then.
        repositoryManagerProvider = new AppComponentRepositoryManager(appComponent);
        gsonProvider = new AppComponentGson(appComponent);
        applicationProvider = new AppComponentApplication(appComponent);
        // DoubleCheck builds the model lazily on the first get and returns that same instance
        // afterwards, so the presenter reuses one model per component.
        showClassModelProvider = DoubleCheck.provider(ShowClassModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get on this provider returns the exact view passed to the builder.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        showClassPresenterProvider = DoubleCheck.provider(ShowClassPresenterFactory.create((Provider) showClassModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private ShowClassFragment injectShowClassFragment(ShowClassFragment fragment) {
        // The presenter is cached by DoubleCheck, so injecting a second fragment through this
        // component would give it the same presenter instance.
        MyBaseFragmentMembersInjector.injectPresenter(fragment, showClassPresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(ShowClassFragment fragment) {
        injectShowClassFragment(fragment);
    }

    /**
     * Private, so instances only come from Builder after both inputs have been checked.
     */
    private ShowClassComponent(com.jess.arms.b.a.a_2 appComponent, JobClassContract.View2 view) {
        initialize(appComponent, view);
    }

    private static class AppComponentAppManager implements Provider<com.jess.arms.integration.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentAppManager(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            // A null from appComponent.g() fails here with a NullPointerException carrying this
            // message instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader implements Provider<com.jess.arms.c.e.c_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentImageLoader(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentRxErrorHandler(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentApplication implements Provider<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentApplication(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentGson(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRepositoryManager implements Provider<com.jess.arms.integration.j> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentRepositoryManager(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.j get() {
            return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class Builder implements ShowClassInjector.ComponentBuilder {
        private JobClassContract.View2 view;
        private com.jess.arms.b.a.a_2 appComponent;

        @Override
        public ShowClassInjector build() {
            // Throws IllegalStateException if view or appComponent was never set, before any
            // provider is wired.
            Preconditions.checkBuilderRequirement(view, JobClassContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);
            return new ShowClassComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // Rejects null at the setter, so a missing app component fails at the call site rather
            // than in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(JobClassContract.View2 view) {
            // Null views are refused here; build then only has to check that the setter was
            // called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
