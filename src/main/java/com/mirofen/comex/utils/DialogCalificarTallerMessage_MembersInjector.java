/*
 * Fills the two presenter fields of the rating dialog from Dagger providers. injectMembers takes
 * one instance from each provider at call time and stores it directly in the dialog's
 * package-visible fields, so the dialog must be injected before it uses either presenter. The
 * static inject methods let a component set each field on its own.
 */
package com.mirofen.comex.utils;

import com.mirofen.comex.ui.presenter.AgendaDetallePresenter;
import com.mirofen.comex.ui.presenter.TallerDetallePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogCalificarTallerMessage_MembersInjector implements MembersInjector<DialogCalificarTallerMessage> {
  private final Provider<TallerDetallePresenter> tallerDetallePresenterProvider;

  private final Provider<AgendaDetallePresenter> agendaDetallePresenterProvider;

  public DialogCalificarTallerMessage_MembersInjector(
      Provider<TallerDetallePresenter> tallerDetallePresenterProvider,
      Provider<AgendaDetallePresenter> agendaDetallePresenterProvider) {
    this.tallerDetallePresenterProvider = tallerDetallePresenterProvider;
    this.agendaDetallePresenterProvider = agendaDetallePresenterProvider;
  }

  /**
   * Factory that only keeps the providers; nothing is requested from them until injectMembers
   * runs.
   */
  public static MembersInjector<DialogCalificarTallerMessage> create(
      Provider<TallerDetallePresenter> tallerDetallePresenterProvider,
      Provider<AgendaDetallePresenter> agendaDetallePresenterProvider) {
    return new DialogCalificarTallerMessage_MembersInjector(tallerDetallePresenterProvider, agendaDetallePresenterProvider);
  }

  @Override
  public void injectMembers(DialogCalificarTallerMessage instance) {
    injectTallerDetallePresenter(instance, tallerDetallePresenterProvider.get());
    injectAgendaDetallePresenter(instance, agendaDetallePresenterProvider.get());
  }

  public static void injectTallerDetallePresenter(DialogCalificarTallerMessage instance,
      TallerDetallePresenter tallerDetallePresenter) {
    instance.tallerDetallePresenter = tallerDetallePresenter;
  }

  public static void injectAgendaDetallePresenter(DialogCalificarTallerMessage instance,
      AgendaDetallePresenter agendaDetallePresenter) {
    instance.agendaDetallePresenter = agendaDetallePresenter;
  }
}
