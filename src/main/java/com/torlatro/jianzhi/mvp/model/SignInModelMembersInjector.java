/*
 * Fills the gson and application fields of an already built SignInModel from two Dagger providers,
 * in the same order: gson first, then application. The constructor or create only captures the
 * providers, and values are fetched only when injectMembers runs. The static inject methods each
 * write one field directly and can be called on their own.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings("all")
public final class SignInModelMembersInjector implements MembersInjector<SignInModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SignInModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SignInModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SignInModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SignInModel instance) {
        // get() is called on every injection, so whether instances are shared depends on the
        // provider's own scope and not on this class.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.SignInModel.gson")
    public static void injectGson(SignInModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.SignInModel.application")
    public static void injectApplication(SignInModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
