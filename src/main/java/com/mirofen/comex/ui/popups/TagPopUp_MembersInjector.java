/*
 * Fills the two @Inject fields of a TagPopUp. injectMembers asks each Provider for a value and
 * hands it to a static helper. Each helper writes the package-private field directly, so this
 * class has to stay in TagPopUp's package.
 */
package com.mirofen.comex.ui.popups;

import com.mirofen.comex.domain.SearchUsersInteractor;
import com.mirofen.comex.ui.presenter.SearchUsersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagPopUp_MembersInjector implements MembersInjector<TagPopUp> {
  private final Provider<SearchUsersPresenter> presenterProvider;

  private final Provider<SearchUsersInteractor> interactorProvider;

  public TagPopUp_MembersInjector(
      Provider<SearchUsersPresenter> presenterProvider,
      Provider<SearchUsersInteractor> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TagPopUp> create(
      Provider<SearchUsersPresenter> presenterProvider,
      Provider<SearchUsersInteractor> interactorProvider) {
    return new TagPopUp_MembersInjector(presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(TagPopUp instance) {
    // The presenter is assigned before the interactor. TagPopUp's constructor uses presenter right
    // after the inject call.
    injectPresenter(instance, presenterProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * This direct field write depends on the field in TagPopUp not being private; making it private
   * would break this assignment.
   */
  public static void injectPresenter(TagPopUp instance, SearchUsersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInteractor(TagPopUp instance, SearchUsersInteractor interactor) {
    instance.interactor = interactor;
  }
}
