/*
 * Provides RegisterModel objects to Dagger. The repository manager provider feeds the constructor,
 * while the Gson and Application providers feed field assignments made right after. create() and
 * the public constructor take the same three providers. newRegisterModel builds a model from a
 * repository manager without touching the providers.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call and then writes its injected fields.
   */
  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static RegisterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor runs here. gson and application are not assigned, so any code that needs
   * them must set them itself.
   */
  public static RegisterModel newRegisterModel(IRepositoryManager appManager) {
    return new RegisterModel(appManager);
  }
}
