package com.torlatro.jianzhi.component;

import android.app.Application;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.GoodsListModel;
import com.torlatro.jianzhi.mvp.model.GoodsListModelFactory;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for GoodsListActivity. The view is the only per-component input. All other
 * dependencies come from appComponent on demand through the wrappers below.
 */
@SuppressWarnings("ALL")
public final class GoodsListComponentImpl implements GoodsListComponent {
    private e.a.c_2<GoodsListContract.View2> goodsListViewProvider;

    private e.a.c_2<com.jess.arms.integration.j> repositoryManagerProvider;

    private e.a.c_2<RxErrorHandler> rxErrorHandlerProvider;

    private e.a.c_2<Application> applicationProvider;

    private e.a.c_2<com.jess.arms.c.e.c_2> imageLoaderProvider;

    private e.a.c_2<com.jess.arms.integration.f_2> appManagerProvider;

    private e.a.c_2<GoodsListModel> goodsListModelProvider;

    private e.a.c_2<GoodsListPresenter> goodsListPresenterProvider;

    /**
     * Called only from Builder.build(), with the values gathered by its setters.
     */
    private GoodsListComponentImpl(com.jess.arms.b.a.a_2 appComponent, GoodsListContract.View2 view) {
        initialize(appComponent, view);
    }

    public static GoodsListComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.b.a.a_2 appComponent, final GoodsListContract.View2 view) {
        // These three are set before the model provider because GoodsListModelFactory.create reads
        // them at that point. Any of them left unassigned would be passed as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.goodsListModelProvider =
                dagger.internal.f_2.b(
                        GoodsListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.goodsListViewProvider = dagger.internal.j.a(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Built after everything else because it consumes the model provider and five more. Match
        // the argument order to GoodsListPresenterFactory.create. The raw cast is the source of
        // the unchecked warning suppressed on initialize.
        this.goodsListPresenterProvider =
                dagger.internal.f_2.b(
                        GoodsListPresenterFactory.create(
                                (e.a.c_2) goodsListModelProvider,
                                goodsListViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Declared below initialize, yet assigned inside it before any use, so the declaration order
     * has no effect.
     */
    private e.a.c_2<com.google.gson.e_2> gsonProvider;

    @Override
    public void inject(GoodsListActivity goodsListActivity) {
        injectGoodsListActivity(goodsListActivity);
    }

    /**
     * Gets a presenter from goodsListPresenterProvider and sets it on the activity. The return
     * value is discarded by inject.
     */
    private GoodsListActivity injectGoodsListActivity(GoodsListActivity instance) {
        MyBaseActivityMembersInjector.injectPresenter(instance, goodsListPresenterProvider.get());
        return instance;
    }

    /**
     * Stores only appComponent and calls g() on every get(), so nothing is held between calls. The
     * wrappers that follow do the same.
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
     * Neither field has a default, and only the setters below assign them, so both view() and
     * appComponent() need calling before build().
     */
    private static final class Builder implements GoodsListComponent.Builder {
        private GoodsListContract.View2 view;

        private com.jess.arms.b.a.a_2 appComponent;

        @Override
        public GoodsListComponent build() {
            dagger.internal.o.a(view, GoodsListContract.View2.class);
            dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new GoodsListComponentImpl(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            // A repeated call replaces the stored value, and build() sees only the latest one.
            this.appComponent = dagger.internal.o.b(appComponent);
            return this;
        }

        @Override
        public Builder view(GoodsListContract.View2 view) {
            this.view = dagger.internal.o.b(view);
            return this;
        }
    }
}
