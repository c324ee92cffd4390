/*
 * Supplies Dagger with new MessageListPresenter instances built from six providers. Two providers
 * feed the constructor, and four feed the injected fields through
 * MessageListPresenterMembersInjector. create only captures the providers, and every provider call
 * happens inside get, once per presenter. Whether presenters share a model, view or handler
 * therefore depends on what each provider returns.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;
import com.torlatro.jianzhi.contract.api.MessageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessageListPresenter in two phases: the constructor gets the model and view, then
 * MessageListPresenterMembersInjector's static setters assign the four shared fields.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
  /**
   * Every provider field is final and set only in the constructor. A null provider makes get throw
   * a NullPointerException when it is first asked for a value.
   */
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageListPresenterFactory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call creates a new presenter, since nothing here is cached. Java evaluates arguments
   * left to right, so the model provider is asked before the view provider. Constructor code runs
   * before the four fields are assigned and must not use them.
   */
  @Override
  public MessageListPresenter get() {
    MessageListPresenter instance = newMessageListPresenter(modelProvider.get(), viewProvider.get());
    MessageListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessageListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is called until get.
   */
  public static MessageListPresenterFactory create(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessageListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the bare presenter only. Its four injected fields stay null until the MembersInjector
   * setters run, so any caller that uses this method directly must inject them as well.
   */
  public static MessageListPresenter newMessageListPresenter(MessageContract.Model model, MessageContract.View view) {
    return new MessageListPresenter(model, view);
  }
}
