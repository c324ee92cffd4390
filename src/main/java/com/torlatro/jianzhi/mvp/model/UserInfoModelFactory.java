package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(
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
  public UserInfoModel get() {
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    // Fields are written only after the constructor returns. The UserInfoModel constructor must
    // not read gson or application, which are still null there.
    UserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link UserInfoModel#UserInfoModel(IRepositoryManager)}.
   */
  public static UserInfoModel newUserInfoModel(IRepositoryManager appManager) {
    // Runs the constructor only, so gson and application stay null until they are injected.
    return new UserInfoModel(appManager);
  }
}
