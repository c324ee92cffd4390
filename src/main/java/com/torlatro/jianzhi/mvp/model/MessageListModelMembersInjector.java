/*
 * Fills the gson and application fields of an already built MessageListModel from two Dagger
 * providers. The constructor or create only stores the providers, and injectMembers asks each one
 * for a value at the moment of injection, setting gson first and application second. The static
 * inject methods write a single field directly, so they can also be called without a provider, and
 * the InjectedFieldSignature annotation records which target field each one writes.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings("all")
public final class MessageListModelMembersInjector implements MembersInjector<MessageListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MessageListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MessageListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MessageListModel instance) {
        // Nothing here caches the provided values, so each injectMembers call fetches fresh ones
        // from the providers, whatever scoping they apply.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.MessageListModel.gson")
    public static void injectGson(MessageListModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.torlatro.jianzhi.mvp.model.MessageListModel.application")
    public static void injectApplication(MessageListModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
