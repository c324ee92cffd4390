/*
 * Creates a GoodsDetailPresenter and gives it to GoodsDetailActivity. builder() hands out a
 * Builder; after view() and appComponent() are called, build() verifies both and constructs the
 * component, whose initialize links wrapper providers, a cached model provider and a cached
 * presenter provider. The wrappers read app-wide objects from appComponent, the model factory
 * consumes three of them, and the presenter factory consumes the model plus five others. inject
 * then sets the one presenter this component holds on the activity through
 * MyBaseActivityMembersInjector.
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.GoodsDetailModel;
import com.torlatro.jianzhi.mvp.model.GoodsDetailModelFactory;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenterFactory;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for GoodsDetailActivity. Only the view belongs to this component. Every
 * other dependency is looked up on appComponent through the wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
    /**
     * Every provider field is assigned once, in initialize, and not changed later;
     * goodsDetailPresenterProvider is the only one read after construction.
     */
    private Provider<GoodsDetailContract.View> goodsDetailViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<GoodsDetailModel> goodsDetailModelProvider;

    private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

    /**
     * Only Builder.build() calls this, passing the view and appComponent it collected.
     */
    private DaggerGoodsDetailComponent(AppComponent appComponent, GoodsDetailContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Returns a new Builder each time, exposed only through the GoodsDetailComponent.Builder
     * interface.
     */
    public static GoodsDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final GoodsDetailContract.View view) {
        // The repository, gson and application providers must exist before the model provider is
        // created, because GoodsDetailModelFactory.create takes them. If they were assigned later,
        // the factory would get null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck builds the model on its first get() and returns that same instance
        // afterwards, so all presenters from this component would share it.
        this.goodsDetailModelProvider =
                DoubleCheck.provider(
                        GoodsDetailModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns this exact view on every get(); no copy is made.
        this.goodsDetailViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // This needs the model provider and the five providers above, so it comes last. The
        // argument order follows GoodsDetailPresenterFactory.create. The raw cast here causes the
        // unchecked warning that initialize suppresses.
        this.goodsDetailPresenterProvider =
                DoubleCheck.provider(
                        GoodsDetailPresenterFactory.create(
                                (Provider) goodsDetailModelProvider,
                                goodsDetailViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Although this field is declared after initialize, initialize writes it before any read.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Call this only on a component produced by build(). The presenter provider is a DoubleCheck,
     * so two inject calls on one component set the same presenter object, while a separate
     * component builds its own.
     */
    @Override
    public void inject(GoodsDetailActivity goodsDetailActivity) {
        injectGoodsDetailActivity(goodsDetailActivity);
    }

    /**
     * Fetches a presenter from goodsDetailPresenterProvider and sets it on the activity. inject
     * does not use the returned instance.
     */
    private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
        // This get() is what first builds the presenter on a new component; later calls return the
        // cached one.
        MyBaseActivityMembersInjector.injectPresenter(
                instance, goodsDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Holds just appComponent and calls appManager() on each get(), so no value is kept between calls. The
     * other wrappers work the same way.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws NullPointerException with this message when appManager() returns null, so an
         * absent app-wide object fails at lookup rather than inside the presenter.
         */
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls imageLoader() on every get() and rejects a null result the same way.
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
     * Supplies the Application to both the model factory and the presenter factory.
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
     * Both fields start null and only the setters below assign them, so call view() and
     * appComponent() before build().
     */
    private static final class Builder implements GoodsDetailComponent.Builder {
        private GoodsDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public GoodsDetailComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type;
            // because the view is checked first, a builder with neither set reports the view.
            Preconditions.checkBuilderRequirement(view, GoodsDetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGoodsDetailComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Calling this again overwrites the previous value, and build() uses whichever was set
            // last.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(GoodsDetailContract.View view) {
            // A null view fails here with NullPointerException at the setter, and a second call
            // replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
