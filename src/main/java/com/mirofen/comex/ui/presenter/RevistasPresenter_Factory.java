/*
 * Dagger Factory that builds a fresh RevistasPresenter on each get call from the interactor
 * provider. newInstance accepts an interactor that is already resolved.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.domain.RevistasInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevistasPresenter_Factory implements Factory<RevistasPresenter> {
  private final Provider<RevistasInteractor> interactorProvider;

  public RevistasPresenter_Factory(Provider<RevistasInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RevistasPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static RevistasPresenter_Factory create(Provider<RevistasInteractor> interactorProvider) {
    return new RevistasPresenter_Factory(interactorProvider);
  }

  public static RevistasPresenter newInstance(RevistasInteractor interactor) {
    return new RevistasPresenter(interactor);
  }
}
