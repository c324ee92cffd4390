/*
 * Wires a MessageListPresenter into MessageListActivity. The injector keeps one provider for its
 * lifetime, reads it once per injectMembers call, and hands the presenter and activity to
 * MyBaseActivityMembersInjector.injectPresenter.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import com.torlatro.jianzhi.app.base.MyBaseActivityMembersInjector;
import com.torlatro.jianzhi.mvp.presenter.MessageListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> presenterProvider) {
    return new MessageListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // No presenter is kept on the injector between calls; each call depends on the provider again.
    MyBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
