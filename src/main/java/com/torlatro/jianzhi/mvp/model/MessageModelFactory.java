package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelFactory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers again and builds a new model, so any sharing depends on the
   * providers' scopes.
   */
  @Override
  public MessageModel get() {
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The MessageModel constructor must not
    // read gson or application, which are still null there.
    MessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link MessageModel#MessageModel(IRepositoryManager)}.
   */
  public static MessageModel newMessageModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new MessageModel(appManager);
  }
}
