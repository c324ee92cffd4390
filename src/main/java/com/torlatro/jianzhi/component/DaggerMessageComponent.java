/*
 * Wires one MessageFragment to a MessagePresenter, with DetailContract.View as the view type.
 * Builder collects the view and the AppComponent, and build() checks both before calling the
 * private constructor. initialize then links the providers: three wrappers feed a
 * DoubleCheck-memoized model, and the model, the view and four wrappers feed a memoized presenter.
 * The wrappers keep no value and ask appComponent on every get(). inject is the only outward entry
 * and performs one presenter get().
 */
package com.torlatro.jianzhi.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.contract.api.DetailContract;
import com.torlatro.jianzhi.mvp.model.MessageModel;
import com.torlatro.jianzhi.mvp.model.MessageModelFactory;
import com.torlatro.jianzhi.mvp.presenter.MessagePresenter;
import com.torlatro.jianzhi.mvp.presenter.MessagePresenterFactory;
import com.torlatro.jianzhi.mvp.ui.fragment.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for MessageFragment. Only the view is owned here. The remaining
 * dependencies are read from appComponent through the wrapper providers below.
 */
@SuppressWarnings("ALL")
public final class DaggerMessageComponent implements MessageComponent {
    /**
     * Always returns the exact view passed to the builder. Only the presenter factory reads it, as
     * its second argument.
     */
    private Provider<DetailContract.View> messageViewProvider;

    /**
     * This is an unscoped wrapper, given only to the model factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * DoubleCheck memoizes it: the first get() creates the model, and later calls on this
     * component return that same object.
     */
    private Provider<MessageModel> messageModelProvider;

    /**
     * Memoized too. If inject is run on two fragments with one component, both get the same
     * presenter, so each fragment needing its own presenter needs its own component from
     * builder().
     */
    private Provider<MessagePresenter> messagePresenterProvider;

    /**
     * Reached only through Builder.build(), which supplies the builder's view and appComponent.
     */
    private DaggerMessageComponent(AppComponent appComponent, DetailContract.View view) {
        initialize(appComponent, view);
    }

    /**
     * Returns a new Builder with both fields null, so separate builds never share state.
     */
    public static MessageComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final DetailContract.View view) {
        // MessageModelFactory.create takes these three providers, so they are assigned first. Moving
        // them after that call would hand it null fields.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.messageModelProvider =
                DoubleCheck.provider(
                        MessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Set after the model block but before the presenter factory, which is its only reader.
        this.messageViewProvider = InstanceFactory.create(view);
        // These three wrappers are needed only by the presenter. They can follow the model block,
        // but they must be assigned before messagePresenterProvider.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Comes last because it depends on the model provider and five other providers. Keep the
        // order in line with MessagePresenterFactory.create. The raw cast is why initialize
        // suppresses unchecked warnings.
        this.messagePresenterProvider =
                DoubleCheck.provider(
                        MessagePresenterFactory.create(
                                (Provider) messageModelProvider,
                                messageViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Declared after initialize but assigned within it before any read, so where it sits in the
     * class does not matter.
     */
    private Provider<Gson> gsonProvider;

    @Override
    public void inject(MessageFragment messageFragment) {
        // The fragment returned by the helper is discarded.
        injectMessageFragment(messageFragment);
    }

    /**
     * Takes a presenter from messagePresenterProvider and sets it on the fragment through the
     * fragment injector, not the activity one used by the other components.
     */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
        // initialize calls get() on no wrapper, so appComponent accessors are first reached when
        // providers are read, as from here. A null from one of them therefore cannot make build()
        // fail.
        MyBaseFragmentMembersInjector.injectPresenter(instance, messagePresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only appComponent and calls appManager() on each get(), with no value stored between calls. The
     * wrappers below follow the same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull throws NullPointerException with this message when appManager() returns
            // null, so null never reaches the presenter.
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

    /**
     * The one ApplicationProvider instance is shared by the model factory and the presenter
     * factory.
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

    /**
     * Only the model factory receives this wrapper; the presenter factory does not take Gson.
     */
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
     * view and appComponent start null and are assigned only by the setters below, so call both
     * before build().
     */
    private static final class Builder implements MessageComponent.Builder {
        private DetailContract.View view;

        private AppComponent appComponent;

        @Override
        public MessageComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the type when view() was
            // never called. View is checked first, so if both setters were skipped, the view is
            // the one reported.
            Preconditions.checkBuilderRequirement(view, DetailContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessageComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Calling this again replaces the earlier value, and build() uses the most recent one.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            // Returns the same builder, so the setters can be chained in either order.
            return this;
        }

        @Override
        public Builder view(DetailContract.View view) {
            // Null is rejected at once with NullPointerException rather than later at build(). A
            // second call replaces the first view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }
}
