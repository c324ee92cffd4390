package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserInfoModelMembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider again on every call. No null check is made, so a null from a provider is
   * stored as it is.
   */
  @Override
  public void injectMembers(UserInfoModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Only keeps the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<UserInfoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Injects the {@code com.torlatro.jianzhi.mvp.model.UserInfoModel.gson} field
   * of the given instance.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.UserInfoModel.gson")
  public static void injectGson(UserInfoModel instance, Gson gson) {
    // Writes the field directly, so gson and application must stay visible to this package and
    // cannot become private.
    instance.gson = gson;
  }

  /**
   * Injects the {@code com.torlatro.jianzhi.mvp.model.UserInfoModel.application} field
   * of the given instance.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.UserInfoModel.application")
  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
