/*
 * Injects a MessagePresenter into MessageFragment for Dagger by calling
 * MyBaseFragmentMembersInjector.injectPresenter with a presenter taken from the provider held in
 * presenterProvider.
 */
package com.torlatro.jianzhi.mvp.ui.fragment;

import com.torlatro.jianzhi.app.base.MyBaseFragmentMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageFragmentInjector implements MembersInjector<MessageFragment> {

  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragmentInjector(Provider<MessagePresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenterProvider) {
    return new MessageFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Each call makes one provider lookup, so injecting the same fragment twice asks the provider
    // twice.
    MyBaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
