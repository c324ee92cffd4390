package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.ChangePwdContract;
import com.torlatro.jianzhi.mvp.model.ZxingModel;
import com.torlatro.jianzhi.mvp.model.ZxingModelFactory;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenter;
import com.torlatro.jianzhi.mvp.presenter.ZxingPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.ZxingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for ZxingActivity. The view is the only input held by this component.
 * Every other dependency is fetched from appComponent through the small wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class ZxingComponentImpl implements ZxingComponent {
    private e.a.c_2<ChangePwdContract.View2> zxingViewProvider;

    private e.a.c_2<com.jess.arms.integration.j> repositoryManagerProvider;

    private e.a.c_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.c_2<Application> applicationProvider;

    private e.a.c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

    private e.a.c_2<com.jess.arms.integration.f_2> appManagerProvider;

    private e.a.c_2<ZxingModel> zxingModelProvider;

    private e.a.c_2<ZxingPresenter> zxingPresenterProvider;

    /**
     * Only Builder.build() reaches this constructor, and it passes the values set on the builder.
     */
    private ZxingComponentImpl(com.jess.arms.b.a.a_2 appComponent, ChangePwdContract.View2 view) {
        initialize(appComponent, view);
    }

    public static ZxingComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.b.a.a_2 appComponent, final ChangePwdContract.View2 view) {
        // These three providers are assigned first because ZxingModelFactory.create reads them. If
        // this step moved below that call, the factory would receive null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.zxingModelProvider =
                dagger.internal.f_2.b(ZxingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.zxingViewProvider = dagger.internal.j.a(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // This is assigned last because it takes the model provider plus five others. Keep the
        // argument order in step with ZxingPresenterFactory.create. The raw cast is why initialize
        // suppresses unchecked warnings.
        this.zxingPresenterProvider =
                dagger.internal.f_2.b(ZxingPresenterFactory.create((e.a.c_2) zxingModelProvider, zxingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * This field is declared after initialize, but initialize still assigns it before any read, so
     * its position in the class changes nothing.
     */
    private e.a.c_2<com.google.gson.e_2> gsonProvider;

    @Override
    public void inject(ZxingActivity zxingActivity) {
        injectZxingActivity(zxingActivity);
    }

    /**
     * Each call asks zxingPresenterProvider for a presenter and sets it on the activity. inject
     * ignores the returned instance.
     */
    private ZxingActivity injectZxingActivity(ZxingActivity instance) {
        MyBaseActivityMembersInjector.injectPresenter(instance, zxingPresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only appComponent and calls g() on every get(), so no value is stored here between
     * calls. The other wrappers below follow the same pattern.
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
     * view and appComponent have no defaults and are set only through the two setters below, so
     * call both before build().
     */
    private static final class Builder implements ZxingComponent.Builder {
        private ChangePwdContract.View2 view;

        private com.jess.arms.b.a.a_2 appComponent;


        @Override
        public ZxingComponent build() {
            dagger.internal.o.a(view, ChangePwdContract.View2.class);
            dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new ZxingComponentImpl(appComponent, view);
        }


        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // A second call replaces the earlier value, and build() uses the last one set.
            this.appComponent = dagger.internal.o.b(appComponent);
            return this;
        }


        @Override
        public Builder view(ChangePwdContract.View2 view) {
            this.view = dagger.internal.o.b(view);
            return this;
        }
    }
}
