/*
 * Dagger factory for MessageListModel. The three providers kept by the constructor are read in
 * get(). The repository manager is passed to the model's constructor. Gson and the Application are
 * handed to the static inject methods of MessageListModelMembersInjector. create() builds the
 * factory from those same providers.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListModelFactory implements Factory<MessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageListModel get() {
    MessageListModel instance = new MessageListModel(repositoryManagerProvider.get());
    // Unlike most factories here, the fields are set through MessageListModelMembersInjector's
    // static helpers rather than by direct assignment. These calls still run after construction
    // and before the return, gson first.
    MessageListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MessageListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
