/*
 * Hands UserInfoActivity a UserInfoPresenter built from a FeedbackUploadContract view and model.
 * Builder takes the view and an AppComponent, and build checks that both were given. The private
 * constructor runs initialize, which layers wrappers around the app component under a cached model
 * provider and a cached presenter provider. Setup itself requests nothing from the app component.
 * The first inject does, and later injects through the same component reuse the stored presenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.torlatro.jianzhi.mvp.model.UserInfoModelFactory;
import com.torlatro.jianzhi.mvp.presenter.UserInfoPresenter;
import com.torlatro.jianzhi.mvp.presenter.UserInfoPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.UserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserInfoPresenter for UserInfoActivity, pulling app-wide objects from the app component and
 * caching the model and presenter per component instance.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached per component, so UserInfoModelFactory runs at most once no matter how many presenter
     * gets happen.
     */
    private Provider<FeedbackUploadContract.Model> userInfoModelProvider;
    /**
     * Returns the builder's view on every get; it is never reassigned.
     */
    private Provider<FeedbackUploadContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * The single value inject uses; the other fields exist only to build it.
     */
    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    /**
     * New Builder per call; every successful build makes a separate component with fresh caches.
     */
    public static UserInfoComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Invoked once by the constructor. Assignment order follows dependencies, because each factory
     * captures the provider fields as they stand when it is created. Moving a line below a factory
     * that uses it would leave that factory with null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, FeedbackUploadContract.View view) {
        repositoryManagerProvider = new AppComponentRepositoryManager(appComponent);
        gsonProvider = new AppComponentGson(appComponent);
        applicationProvider = new AppComponentApplication(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        userInfoModelProvider = (Provider) DoubleCheck.provider(UserInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        viewProvider = InstanceFactory.create(view);
        // Only the presenter needs these three, so they come after the model and right before the
        // presenter factory.
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create(userInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call triggers presenter creation; a null from any needed app component accessor
     * surfaces here as a NullPointerException.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity activity) {
        MyBaseActivityMembersInjector.injectPresenter(activity, userInfoPresenterProvider.get());
        return activity;
    }

    /**
     * Injecting another UserInfoActivity through the same component reuses the presenter, which is
     * still bound to the builder's view.
     */
    @Override
    public void inject(UserInfoActivity activity) {
        injectUserInfoActivity(activity);
    }

    /**
     * Private, so instances only come from Builder after both inputs have been checked.
     */
    private DaggerUserInfoComponent(AppComponent appComponent, FeedbackUploadContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Every wrapper below keeps only the app component and repeats its accessor on each get,
     * rejecting a null result with the message shown.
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
     * Stores the two inputs until build; setters return this and may be called in either order.
     */
    private static final class Builder implements UserInfoComponent.ComponentBuilder {
        private FeedbackUploadContract.View view;
        private AppComponent appComponent;

        @Override
        public UserInfoComponent build() {
            // Throws IllegalStateException if view() was skipped. view is checked ahead of
            // appComponent, so it is reported first when both are missing.
            Preconditions.checkBuilderRequirement(view, FeedbackUploadContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserInfoComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, leaving build only to check that this setter ran.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(FeedbackUploadContract.View view) {
            // Same null rule; calling it twice keeps the second view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
