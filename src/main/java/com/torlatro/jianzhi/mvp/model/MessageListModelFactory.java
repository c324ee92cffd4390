package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListModelFactory implements Factory<MessageListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageListModelFactory(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageListModel get() {
    MessageListModel instance = new MessageListModel(appManagerProvider.get());
    MessageListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    MessageListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageListModelFactory create(
      Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
