package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassifyItemModelMembersInjector implements MembersInjector<ClassifyItemModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassifyItemModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider again on every call. No null check is made, so a null from a provider is
   * stored as it is.
   */
  @Override
  public void injectMembers(ClassifyItemModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Only keeps the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<ClassifyItemModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ClassifyItemModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Injects the {@code com.torlatro.jianzhi.mvp.model.ClassifyItemModel.gson} field
   * of the given instance.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.ClassifyItemModel.gson")
  public static void injectGson(ClassifyItemModel instance, Gson gson) {
    // Writes the field directly, so gson and application must stay visible to this package and
    // cannot become private.
    instance.gson = gson;
  }

  /**
   * Injects the {@code com.torlatro.jianzhi.mvp.model.ClassifyItemModel.application} field
   * of the given instance.
   */
  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.ClassifyItemModel.application")
  public static void injectApplication(ClassifyItemModel instance, Application application) {
    instance.application = application;
  }
}
