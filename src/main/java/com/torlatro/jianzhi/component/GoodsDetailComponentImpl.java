package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.GoodsDetailModel;
import com.torlatro.jianzhi.mvp.model.GoodsDetailModelFactory;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for GoodsDetailActivity. Only the view belongs to this component. Every
 * other dependency is looked up on appComponent through the wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class GoodsDetailComponentImpl implements GoodsDetailComponent {
    private e.a.c_2<GoodsDetailContract.View2> goodsDetailViewProvider;

    private e.a.c_2<com.jess.arms.integration.j> repositoryManagerProvider;

    private e.a.c_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.c_2<Application> applicationProvider;

    private e.a.c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

    private e.a.c_2<com.jess.arms.integration.f_2> appManagerProvider;

    private e.a.c_2<GoodsDetailModel> goodsDetailModelProvider;

    private e.a.c_2<GoodsDetailPresenter> goodsDetailPresenterProvider;

    /**
     * Only Builder.build() calls this, passing the view and appComponent it collected.
     */
    private GoodsDetailComponentImpl(com.jess.arms.b.a.a_2 appComponent, GoodsDetailContract.View2 view) {
        initialize(appComponent, view);
    }

    public static GoodsDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.b.a.a_2 appComponent, final GoodsDetailContract.View2 view) {
        // The repository, gson and application providers must exist before the model provider is
        // created, because GoodsDetailModelFactory.create takes them. If they were assigned later,
        // the factory would get null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.goodsDetailModelProvider =
                dagger.internal.f_2.b(
                        GoodsDetailModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.goodsDetailViewProvider = dagger.internal.j.a(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // This needs the model provider and the five providers above, so it comes last. The
        // argument order follows GoodsDetailPresenterFactory.create. The raw cast here causes the
        // unchecked warning that initialize suppresses.
        this.goodsDetailPresenterProvider =
                dagger.internal.f_2.b(
                        GoodsDetailPresenterFactory.create(
                                (e.a.c_2) goodsDetailModelProvider,
                                goodsDetailViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Although this field is declared after initialize, initialize writes it before any read.
     */
    private e.a.c_2<com.google.gson.e_2> gsonProvider;

    @Override
    public void inject(GoodsDetailActivity goodsDetailActivity) {
        injectGoodsDetailActivity(goodsDetailActivity);
    }

    /**
     * Fetches a presenter from goodsDetailPresenterProvider and sets it on the activity. inject
     * does not use the returned instance.
     */
    private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
        MyBaseActivityMembersInjector.injectPresenter(
                instance, goodsDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Holds just appComponent and calls g() on each get(), so no value is kept between calls. The
     * other wrappers work the same way.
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
     * Both fields start null and only the setters below assign them, so call view() and
     * appComponent() before build().
     */
    private static final class Builder implements GoodsDetailComponent.Builder {
        private GoodsDetailContract.View2 view;

        private com.jess.arms.b.a.a_2 appComponent;

        @Override
        public GoodsDetailComponent build() {
            dagger.internal.o.a(view, GoodsDetailContract.View2.class);
            dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new GoodsDetailComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // Calling this again overwrites the previous value, and build() uses whichever was set
            // last.
            this.appComponent = dagger.internal.o.b(appComponent);
            return this;
        }

        @Override
        public Builder view(GoodsDetailContract.View2 view) {
            this.view = dagger.internal.o.b(view);
            return this;
        }
    }
}
