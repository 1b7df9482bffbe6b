/*
 * Dagger Factory that creates a new ReactionsPresenter from the interactor provider on every get
 * call. create wraps the provider, and newInstance builds a presenter from an interactor already
 * in hand.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.domain.ReactionsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsPresenter_Factory implements Factory<ReactionsPresenter> {
  private final Provider<ReactionsInteractor> interactorProvider;

  public ReactionsPresenter_Factory(Provider<ReactionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReactionsPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ReactionsPresenter_Factory create(Provider<ReactionsInteractor> interactorProvider) {
    return new ReactionsPresenter_Factory(interactorProvider);
  }

  public static ReactionsPresenter newInstance(ReactionsInteractor interactor) {
    return new ReactionsPresenter(interactor);
  }
}
