/*
 * Fills the gson and application fields of a NewsDetailModel that already exists; it never
 * constructs one. injectMembers reads both providers on every call and writes the results. The
 * static injectGson and injectApplication write a single field with a value the caller already
 * holds. @InjectedFieldSignature names the field each one targets.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewsDetailModelMembersInjector implements MembersInjector<NewsDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(NewsDetailModel instance) {
    // Each call reads the providers again. Injecting the same model twice overwrites both fields
    // with whatever the providers return then.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<NewsDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewsDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.NewsDetailModel.gson")
  public static void injectGson(NewsDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.NewsDetailModel.application")
  public static void injectApplication(NewsDetailModel instance, Application application) {
    instance.application = application;
  }
}
