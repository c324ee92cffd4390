/*
 * Produces the GoodsListPresenter for GoodsListActivity. A caller takes a Builder from builder(),
 * supplies the view and appComponent, and build() checks both before the private constructor calls
 * initialize. initialize connects appComponent-backed wrapper providers to GoodsListModelFactory
 * and then GoodsListPresenterFactory, caching the model and the presenter with DoubleCheck. inject
 * retrieves that cached presenter and sets it on the activity through
 * MyBaseActivityMembersInjector, so each component instance serves one presenter.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.GoodsListModel;
import com.torlatro.jianzhi.mvp.model.GoodsListModelFactory;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenter;
import com.torlatro.jianzhi.mvp.presenter.GoodsListPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for GoodsListActivity. The view is the only per-component input. All other
 * dependencies come from appComponent on demand through the wrappers below.
 */
@SuppressWarnings("ALL")
public final class DaggerGoodsListComponent implements GoodsListComponent {
    /**
     * Each provider is set exactly once in initialize; after construction only
     * goodsListPresenterProvider is read.
     */
    private Provider<GoodsListContract.View> goodsListViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<GoodsListModel> goodsListModelProvider;

    private Provider<GoodsListPresenter> goodsListPresenterProvider;

    /**
     * Called only from Builder.build(), with the values gathered by its setters.
     */
    private DaggerGoodsListComponent(AppComponent appComponent, GoodsListContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Hands back a fresh Builder per call, typed as the GoodsListComponent.Builder interface.
     */
    public static GoodsListComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final GoodsListContract.View view) {
        // These three are set before the model provider because GoodsListModelFactory.create reads
        // them at that point. Any of them left unassigned would be passed as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // With DoubleCheck the model is built on the first get() and that object is returned from
        // then on.
        this.goodsListModelProvider =
                DoubleCheck.provider(
                        GoodsListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get() on this returns the same view object given to the builder.
        this.goodsListViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Built after everything else because it consumes the model provider and five more. Match
        // the argument order to GoodsListPresenterFactory.create. The raw cast is the source of
        // the unchecked warning suppressed on initialize.
        this.goodsListPresenterProvider =
                DoubleCheck.provider(
                        GoodsListPresenterFactory.create(
                                (Provider) goodsListModelProvider,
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
    private Provider<Gson> gsonProvider;

    /**
     * Only valid on a component returned by build(). Because the presenter is cached, calling
     * inject twice on one component sets the same presenter both times, whereas a new component
     * creates a new one.
     */
    @Override
    public void inject(GoodsListActivity goodsListActivity) {
        injectGoodsListActivity(goodsListActivity);
    }

    /**
     * Gets a presenter from goodsListPresenterProvider and sets it on the activity. The return
     * value is discarded by inject.
     */
    private GoodsListActivity injectGoodsListActivity(GoodsListActivity instance) {
        // On a new component this get() is what first builds the presenter; afterwards it returns
        // the cached instance.
        MyBaseActivityMembersInjector.injectPresenter(instance, goodsListPresenterProvider.get());
        return instance;
    }

    /**
     * Stores only appComponent and calls appManager() on every get(), so nothing is held between calls. The
     * wrappers that follow do the same.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * If appManager() returns null this throws NullPointerException carrying the message, so
         * the problem shows up at lookup instead of later inside the presenter.
         */
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for imageLoader(): queried on each get(), null rejected.
     */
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

    /**
     * The Application from here goes to both the model factory and the presenter factory.
     */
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
     * Neither field has a default, and only the setters below assign them, so both view() and
     * appComponent() need calling before build().
     */
    private static final class Builder implements GoodsListComponent.Builder {
        private GoodsListContract.View view;

        private AppComponent appComponent;

        @Override
        public GoodsListComponent build() {
            // A missing input throws IllegalStateException naming its type; the view is checked
            // first, so an empty builder reports GoodsListContract.View.
            Preconditions.checkBuilderRequirement(view, GoodsListContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGoodsListComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A repeated call replaces the stored value, and build() sees only the latest one.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(GoodsListContract.View view) {
            // Null is rejected immediately with NullPointerException; calling view() again
            // replaces the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
