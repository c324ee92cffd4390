package com.torlatro.jianzhi.component;

import android.app.Application;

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
public final class ShowClassItemComponent2 implements ShowClassItemComponent {
    private Provider<com.jess.arms.integration.j> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ShowClassItemModel> showClassItemModelProvider;
    private Provider<ShowListContract.View2> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;
    private Provider<com.jess.arms.integration.f_2> appManagerProvider;
    private Provider<ShowClassItemPresenter> showClassItemPresenterProvider;

    public static ShowClassItemComponent.ComponentBuilder builder() {
        return new Builder();
    }

    private void initialize(com.jess.arms.b.a.a_2 appComponent, ShowListContract.View2 view) {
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
        rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponent);
        imageLoaderProvider = new AppComponentImageLoader(appComponent);
        appManagerProvider = new AppComponentAppManager(appComponent);
        // the presenter factory takes the model as its contract type, hence the raw provider
        showClassItemPresenterProvider = DoubleCheck.provider(ShowClassItemPresenterFactory.create((Provider) showClassItemModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private ShowClassItemFragment injectShowClassItemFragment(ShowClassItemFragment fragment) {
        // Because the presenter provider is cached, every fragment injected by this component
        // receives the same presenter.
        MyBaseFragmentMembersInjector.injectPresenter(fragment, showClassItemPresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(ShowClassItemFragment fragment) {
        injectShowClassItemFragment(fragment);
    }

    /**
     * Only reachable through Builder, which has already checked both inputs are present.
     */
    private ShowClassItemComponent2(com.jess.arms.b.a.a_2 appComponent, ShowListContract.View2 view) {
        initialize(appComponent, view);
    }

    private static class AppComponentAppManager implements Provider<com.jess.arms.integration.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        AppComponentAppManager(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.f_2 get() {
            // Turns a null from appComponent.g() into an immediate NullPointerException with this
            // message rather than passing null on.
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

    private static final class Builder implements ShowClassItemComponent.ComponentBuilder {
        private ShowListContract.View2 view;
        private com.jess.arms.b.a.a_2 appComponent;

        @Override
        public ShowClassItemComponent build() {
            // IllegalStateException is raised here if either setter was skipped, before anything
            // is built.
            Preconditions.checkBuilderRequirement(view, ShowListContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);
            return new ShowClassItemComponent2(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // Null is refused when set, so the error points at the caller, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ShowListContract.View2 view) {
            // A null view fails right here; build only checks that this setter ran.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
