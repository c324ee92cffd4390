/*
 * Provides SignInFragment with a SignInPresenter. Builder gathers a SignInContract.View and an
 * AppComponent, and build verifies both and calls the private constructor. initialize then wires
 * six app-component wrappers plus the view into a cached model provider and a cached presenter
 * provider. The wrappers only remember the app component, so no app-wide object is fetched until
 * inject first asks for the presenter. Fields are set once during construction and afterwards only
 * read by injectSignInFragment.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.SignInContract;
import com.torlatro.jianzhi.mvp.model.SignInModelFactory;
import com.torlatro.jianzhi.mvp.presenter.SignInPresenter;
import com.torlatro.jianzhi.mvp.presenter.SignInPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.SignInFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SignInPresenter for SignInFragment, pulling app-wide objects from the app component and
 * caching the model and presenter per component instance.
 */
public final class DaggerSignInComponent implements SignInComponent {
    /**
     * Each wrapper field keeps just the app component and calls the matching accessor again on
     * every get, turning a null result into a NullPointerException.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SignInContract.Model> signInModelProvider;
    /**
     * Always the builder's view object; the presenter is built around it, whichever fragment is
     * later injected.
     */
    private Provider<SignInContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached, so all injections through this component share one presenter.
     */
    private Provider<SignInPresenter> signInPresenterProvider;

    /**
     * Each call returns a new Builder; each build yields a component with its own cached model and
     * presenter.
     */
    public static SignInComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Called once from the constructor. Every provider is assigned before the factory call that
     * takes it, because each factory gets the field's value at that moment. The model, built from
     * the repository manager, Gson and Application, must exist before the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, SignInContract.View view) {
        repositoryManagerProvider = new AppComponentRepositoryManager(appComponent);
        gsonProvider = new AppComponentGson(appComponent);
        applicationProvider = new AppComponentApplication(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        signInModelProvider = (Provider) DoubleCheck.provider(SignInModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(view);
        // The error handler, image loader and app manager are needed only by the presenter, so
        // they are created after the model.
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        // DoubleCheck runs SignInPresenterFactory at most once per component, even when gets race
        // across threads.
        signInPresenterProvider = DoubleCheck.provider(SignInPresenterFactory.create(signInModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the presenter via MyBaseFragmentMembersInjector and returns the same fragment; the
     * first call is what creates the presenter.
     */
    private SignInFragment injectSignInFragment(SignInFragment fragment) {
        MyBaseFragmentMembersInjector.injectPresenter(fragment, signInPresenterProvider.get());
        return fragment;
    }

    /**
     * A second SignInFragment injected through this component gets the existing presenter, still
     * tied to the builder's view.
     */
    @Override
    public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
    }

    /**
     * Private, so instances only come from Builder after both inputs have been checked.
     */
    private DaggerSignInComponent(AppComponent appComponent, SignInContract.View view) {
        initialize(appComponent, view);
    }

    private static class AppComponentApplication implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the inputs until build; both setters return this, so they chain in either order.
     */
    private static final class Builder implements SignInComponent.ComponentBuilder {
        private SignInContract.View view;
        private AppComponent appComponent;

        @Override
        public SignInComponent build() {
            // Throws IllegalStateException naming the missing type. view is checked first, so it
            // is the one reported when both are absent.
            Preconditions.checkBuilderRequirement(view, SignInContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSignInComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException at once for null, so build only needs to check that the
            // setter was called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SignInContract.View view) {
            // Same null rule; a repeated call replaces the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
