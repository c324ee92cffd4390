/*
 * Wires a ZxingPresenter from application-wide objects and a view, then hands it to ZxingActivity.
 * The Builder collects the view and AppComponent, checks both are set and calls the private
 * constructor, which runs initialize once to build a chain of providers. Most wrappers forward
 * each get() to an AppComponent method; the model and presenter providers are cached, so each
 * component instance creates at most one ZxingModel and one ZxingPresenter, and only when inject
 * first asks for the presenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.torlatro.jianzhi.mvp.model.ZxingModel;
import com.torlatro.jianzhi.mvp.model.ZxingModelFactory;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenter;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.ZxingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each Provider field is assigned once in initialize and afterwards only read through get().
 */
@SuppressWarnings("ALL")
public final class ZxingComponentImpl implements ZxingComponent {
    private Provider<ZxingContract.View> zxingViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ZxingModel> zxingModelProvider;

    private Provider<ZxingPresenter> zxingPresenterProvider;

    /**
     * Only reachable through Builder.build, which has already rejected null or missing arguments.
     */
    private ZxingComponentImpl(AppComponent appComponent, ZxingContract.View view) {
        initialize(appComponent, view);
    }

    public static ZxingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: a field is read by value when a factory is created, so gsonProvider,
     * repositoryManagerProvider and applicationProvider must be assigned before
     * ZxingModelFactory.create, and the model, view and helper providers before
     * ZxingPresenterFactory.create; moving a line below its user would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ZxingContract.View view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck keeps the first result, so later get() calls return the same model instead
        // of building a new one.
        this.zxingModelProvider =
                DoubleCheck.provider(ZxingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.zxingViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Cached the same way; the presenter factory is given the cached model provider rather
        // than the bare model factory.
        this.zxingPresenterProvider =
                DoubleCheck.provider(ZxingPresenterFactory.create((Provider) zxingModelProvider, zxingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * Declared apart from the other providers but assigned in initialize like them, before the
     * model factory reads it.
     */
    private Provider<Gson> gsonProvider;

    @Override
    public void inject(ZxingActivity zxingActivity) {
        injectZxingActivity(zxingActivity);
    }

    /**
     * The first call triggers presenter creation through the cached provider; injecting a second
     * activity with the same component hands it that same presenter.
     */
    private ZxingActivity injectZxingActivity(ZxingActivity instance) {
        MyBaseActivityMembersInjector.injectPresenter(instance, zxingPresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only appComponent and calls appManager() on every get(), so no value is stored here between
     * calls. The other wrappers below follow the same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from the AppComponent stops here with a NullPointerException carrying this
            // message, instead of reaching the model or presenter later.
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
     * Both fields start null and are filled by the setters, which return this so calls can be
     * chained before build.
     */
    private static final class Builder implements ZxingComponent.Builder {
        private ZxingContract.View view;

        private AppComponent appComponent;


        @Override
        public ZxingComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called,
            // e.g. build() after only appComponent(...) fails on ZxingContract.View.
            Preconditions.checkBuilderRequirement(view, ZxingContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ZxingComponentImpl(appComponent, view);
        }


        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException rather than deferring the failure to
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        /**
         * The view setter is named activity here; it stores the view that initialize later wraps
         * for the presenter.
         */
        @Override
        public Builder activity(ZxingContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
