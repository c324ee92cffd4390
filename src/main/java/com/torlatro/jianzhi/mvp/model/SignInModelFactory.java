/*
 * Dagger factory for SignInModel. Three providers are stored by the constructor or create(). get()
 * constructs the model from the repository manager and then passes gson and application to
 * SignInModelMembersInjector's static inject methods. A new model is produced on every request.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInModelFactory implements Factory<SignInModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignInModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignInModel get() {
    SignInModel instance = new SignInModel(repositoryManagerProvider.get());
    // The field values go through the static helpers of SignInModelMembersInjector rather than
    // direct assignment. They run after construction, gson before application.
    SignInModelMembersInjector.injectGson(instance, gsonProvider.get());
    SignInModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SignInModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignInModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
