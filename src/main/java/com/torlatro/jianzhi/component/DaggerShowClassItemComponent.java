/*
 * Assembles the ShowClassItemPresenter that a ShowClassItemFragment receives. Builder collects a
 * ShowListContract.View and an AppComponent. build checks both and calls the private constructor.
 * initialize then chains providers: app-component wrappers feed a cached model provider, and those
 * wrappers plus the view feed a cached presenter provider. The wrappers only store the app
 * component when created, so nothing reaches the app component until inject asks for the
 * presenter. All provider fields are written once in initialize and only read afterwards.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.mvp.model.ShowClassItemModel;
import com.torlatro.jianzhi.mvp.model.ShowClassItemModelFactory;
import com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenter;
import com.torlatro.jianzhi.mvp.presenter.ShowClassItemPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassItemFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShowClassItemPresenter for one ShowClassItemFragment; model and presenter are cached
 * per component instance, app-wide objects are read from the app component.
 */
public final class DaggerShowClassItemComponent implements ShowClassItemComponent {
    /**
     * This wrapper and the next two feed the model factory; applicationProvider also goes to the
     * presenter factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ShowClassItemModel> showClassItemModelProvider;
    /**
     * Holds the exact view object passed to the builder and is never replaced, so the presenter
     * stays bound to that view.
     */
    private Provider<ShowListContract.View> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * The only provider inject reads; every other field exists to feed it, directly or through the
     * model.
     */
    private Provider<ShowClassItemPresenter> showClassItemPresenterProvider;

    /**
     * Each call returns a new Builder. view and appComponent must both be set on it before build,
     * otherwise build throws IllegalStateException.
     */
    public static ShowClassItemComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Assignments follow dependency order: a provider field must
     * be set before it is passed to a factory. Each factory receives the field's value at that
     * moment and would otherwise be handed null.
     */
    private void initialize(AppComponent appComponent, ShowListContract.View view) {
        // Each wrapper queries the app component on every get, so no value is captured at
        // construction time.
        repositoryManagerProvider = new AppComponentRepositoryManager(appComponent);
        gsonProvider = new AppComponentGson(appComponent);
        applicationProvider = new AppComponentApplication(appComponent);
        // DoubleCheck creates the model on first use only and then keeps it, so the presenter and
        // later requests share one ShowClassItemModel.
        showClassItemModelProvider = DoubleCheck.provider(ShowClassItemModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The supplied view instance is handed out unchanged on every get.
        viewProvider = InstanceFactory.create(view);
        // The error handler, image loader and app manager go only to the presenter factory, so
        // they are set after the model and just before the presenter.
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        showClassItemPresenterProvider = DoubleCheck.provider(ShowClassItemPresenterFactory.create((Provider) showClassItemModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets the presenter on the fragment through MyBaseFragmentMembersInjector and returns the
     * same fragment object; the first call here is what triggers creation of the cached presenter.
     */
    private ShowClassItemFragment injectShowClassItemFragment(ShowClassItemFragment fragment) {
        // Because the presenter provider is cached, every fragment injected by this component
        // receives the same presenter.
        MyBaseFragmentMembersInjector.injectPresenter(fragment, showClassItemPresenterProvider.get());
        return fragment;
    }

    /**
     * Injecting a second fragment through this component hands it the presenter already bound to
     * the builder's view, not to the new fragment.
     */
    @Override
    public void inject(ShowClassItemFragment fragment) {
        injectShowClassItemFragment(fragment);
    }

    /**
     * Only reachable through Builder, which has already checked both inputs are present.
     */
    private DaggerShowClassItemComponent(AppComponent appComponent, ShowListContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Adapts one app component accessor to a Provider; the five wrapper classes below follow the
     * same pattern for their own types.
     */
    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Turns a null from appComponent.appManager() into an immediate NullPointerException with this
            // message rather than passing null on.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
     * Holds the two inputs until build; each setter returns this, so calls chain in either order.
     */
    private static final class Builder implements ShowClassItemComponent.ComponentBuilder {
        /**
         * Stays null until view() is called; build refuses to proceed while it is null.
         */
        private ShowListContract.View view;
        private AppComponent appComponent;

        @Override
        public ShowClassItemComponent build() {
            // IllegalStateException is raised here if either setter was skipped, before anything
            // is built.
            Preconditions.checkBuilderRequirement(view, ShowListContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Both fields are known non-null here; the constructor takes appComponent first, the
            // reverse of the check order above.
            return new DaggerShowClassItemComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is refused when set, so the error points at the caller, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ShowListContract.View view) {
            // A null view fails right here; build only checks that this setter ran.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
