/*
 * Dagger Factory that creates a new SearchUsersPresenter on each get call from the interactor
 * provider. It can reach the package-private constructor because both classes share a package.
 */
package com.mirofen.comex.ui.presenter;

import com.mirofen.comex.domain.SearchUsersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUsersPresenter_Factory implements Factory<SearchUsersPresenter> {
  private final Provider<SearchUsersInteractor> interactorProvider;

  public SearchUsersPresenter_Factory(Provider<SearchUsersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchUsersPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SearchUsersPresenter_Factory create(
      Provider<SearchUsersInteractor> interactorProvider) {
    return new SearchUsersPresenter_Factory(interactorProvider);
  }

  public static SearchUsersPresenter newInstance(SearchUsersInteractor interactor) {
    return new SearchUsersPresenter(interactor);
  }
}
