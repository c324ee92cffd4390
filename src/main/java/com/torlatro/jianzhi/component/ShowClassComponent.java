/*
 * Builds the object graph for ShowClassFragment by hand. The builder collects a
 * JobClassContract.View and an AppComponent, the constructor turns them into providers, and inject
 * hands the fragment a presenter. Objects from AppComponent arrive through small adapter providers
 * that ask the component on every get and reject null. The model and presenter providers are
 * wrapped in DoubleCheck, so one component instance creates at most one ShowClassModel and one
 * ShowClassPresenter. As a result, repeated inject calls on the same component receive the same
 * presenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

public final class ShowClassComponent implements ShowClassInjector {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ShowClassModel> showClassModelProvider;
    private Provider<JobClassContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<ShowClassPresenter> showClassPresenterProvider;

    /**
     * This is the only way to obtain the component, since its constructor is private. Both view
     * and appComponent must be set on the returned builder before build.
     */
    public static ShowClassInjector.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here. Each provider is read when passed to a factory, so it must be
     * set before the factory that uses it. For example, showClassModelProvider must be set before
     * the presenter factory, or that factory would get null.
     */
    private void initialize(AppComponent appComponent, JobClassContract.View view) {
        repositoryManagerProvider = new AppComponentRepositoryManager(appComponent);
        gsonProvider = new AppComponentGson(appComponent);
        applicationProvider = new AppComponentApplication(appComponent);
        // DoubleCheck creates the model lazily on first get and returns that same instance
        // afterwards. Without it, each get would build a fresh model.
        showClassModelProvider = DoubleCheck.provider(ShowClassModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the exact view object given to the builder every time.
        viewProvider = InstanceFactory.create(view);
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        showClassPresenterProvider = DoubleCheck.provider(ShowClassPresenterFactory.create((Provider) showClassModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call builds the model and presenter. Later calls reuse the cached presenter, which
     * is passed with the fragment to MyBaseFragmentMembersInjector.injectPresenter.
     */
    private ShowClassFragment injectShowClassFragment(ShowClassFragment fragment) {
        MyBaseFragmentMembersInjector.injectPresenter(fragment, showClassPresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(ShowClassFragment fragment) {
        injectShowClassFragment(fragment);
    }

    /**
     * Only Builder.build calls this, after checking that neither argument is null.
     */
    private ShowClassComponent(AppComponent appComponent, JobClassContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Adapts AppComponent.appManager() to a Provider. It caches nothing and asks the component
     * again on each get.
     */
    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from appComponent.appManager() fails here with a NullPointerException carrying this
            // message instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for imageLoader(); a null result throws instead of being returned.
     */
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

    /**
     * Same adapter for rxErrorHandler(), handed to the presenter factory.
     */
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
     * Same adapter for application(), shared by both the model and presenter factories.
     */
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

    /**
     * Same adapter for gson(), used only by the model factory.
     */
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

    /**
     * Same adapter for repositoryManager(), used only by the model factory.
     */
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

    /**
     * The setters reject null at once. Build then fails if either setter was never called, so a
     * component never exists without its view or AppComponent.
     */
    private static final class Builder implements ShowClassInjector.ComponentBuilder {
        private JobClassContract.View view;
        private AppComponent appComponent;

        @Override
        public ShowClassInjector build() {
            // View is checked before appComponent, so when both are missing the failure names the
            // View type.
            Preconditions.checkBuilderRequirement(view, JobClassContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ShowClassComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(JobClassContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
