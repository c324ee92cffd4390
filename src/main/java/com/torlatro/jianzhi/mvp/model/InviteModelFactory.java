/*
 * Dagger factory for InviteModel. The constructor keeps three providers, and each get() turns them
 * into a new model. The repository manager goes to the model's constructor, and then gson and
 * application are written into its fields. create() is the static way to build the factory from
 * the same three providers.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModelFactory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteModel get() {
    // Nothing is cached here, so every call yields a separate model. Both field writes below must
    // run before the return, or the model comes back without the provided gson and application.
    InviteModel instance = new InviteModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static InviteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
