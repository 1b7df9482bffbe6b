/*
 * Declares the Dagger component that builds one application-wide object graph from three modules
 * and fills the injected fields of the app's screens. Each inject method takes one concrete
 * activity, fragment, popup or dialog type, and Dagger generates an implementation that sets that
 * type's @Inject fields from bindings in the listed modules. Because the component is scoped
 * @Singleton, any binding also marked @Singleton is created once per component instance and shared
 * by every object injected through it.
 */
package com.mirofen.comex.di.main.components;

import com.mirofen.comex.di.data.DataModule;
import com.mirofen.comex.di.domain.DomainModule;
import com.mirofen.comex.di.main.modules.ApplicationModule;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.activity.DetailUserActivity;
import com.mirofen.comex.ui.activity.HomeActivity;
import com.mirofen.comex.ui.activity.LoginActivity;
import com.mirofen.comex.ui.activity.ProfileActivity;
import com.mirofen.comex.ui.activity.SplashActivity;
import com.mirofen.comex.ui.fragments.AgendaDetalleFragment;
import com.mirofen.comex.ui.fragments.AgendaFragment;
import com.mirofen.comex.ui.fragments.BeneficiosFragment;
import com.mirofen.comex.ui.fragments.BuscarFragment;
import com.mirofen.comex.ui.fragments.CircularesDetalleFragment;
import com.mirofen.comex.ui.fragments.CircularesFragment;
import com.mirofen.comex.ui.fragments.ComunidadFragment;
import com.mirofen.comex.ui.fragments.DetailPostFragment;
import com.mirofen.comex.ui.fragments.NoticiasFragment;
import com.mirofen.comex.ui.fragments.NotificacionesFragment;
import com.mirofen.comex.ui.fragments.PonentesFragment;
import com.mirofen.comex.ui.fragments.ReactionsFragment;
import com.mirofen.comex.ui.fragments.RevistasFragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso1Fragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso2Fragment;
import com.mirofen.comex.ui.fragments.TallerDetalleFragment;
import com.mirofen.comex.ui.fragments.TalleresFragment;
import com.mirofen.comex.ui.fragments.TipsFragment;
import com.mirofen.comex.ui.fragments.VacantesFragment;
import com.mirofen.comex.ui.popups.TagPopUp;
import com.mirofen.comex.utils.DialogCalificarTallerMessage;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Bindings come only from these three modules, so any new dependency requested by an injected
 * class must be provided by one of them or the Dagger build fails.
 */
@Component(modules = {ApplicationModule.class, DataModule.class, DomainModule.class})
@Singleton
public interface ApplicationComponent {

    // Dagger picks the inject overload by the static parameter type, so a subclass passed here
    // gets only the fields declared on the listed type and its supertypes; each new screen needs
    // its own overload.
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(HomeActivity homeActivity);
    void inject(BuscarFragment buscarFragment);
    void inject(NoticiasFragment noticiasFragment);
    void inject(NotificacionesFragment notificacionesFragment);
    void inject(ProfileActivity profileActivity);
    void inject(DetailUserActivity detailUserActivity);
    void inject(ComunidadFragment comunidadFragment);
    void inject(DetailPostActivity detailPostActivity);
    void inject(DetailPostFragment detailPostFragment);
    void inject(ReactionsFragment reactionsFragment);

    // Circulares
    void inject(CircularesFragment circularesFragment);
    void inject(CircularesDetalleFragment circularesDetalleFragment);
    // Revistas
    void inject(RevistasFragment revistasFragment);
    // Tips
    void inject(TipsFragment tipsFragment);
    // Agenda
    void inject(AgendaFragment agendaFragment);
    void inject(AgendaDetalleFragment agendaDetalleFragment);
    // Talleres
    void inject(TalleresFragment talleresFragment);
    void inject(TallerDetalleFragment tallerDetalleFragment);
    // Popups and dialogs are injected the same way as screens: their @Inject fields stay unset
    // until inject is called on the instance.
    void inject(TagPopUp tagPopUp);
    void inject(DialogCalificarTallerMessage dialogCalificarTallerMessage);
    // Vacantes
    void inject(VacantesFragment vacantesFragment);
    // Solicitud Compra Auto
    void inject(SolicitudCompraAutoPaso1Fragment solicitudCompraAutoPaso1Fragment);
    void inject(SolicitudCompraAutoPaso2Fragment solicitudCompraAutoPaso2Fragment);
    // Ponentes
    void inject(PonentesFragment ponentesFragment);

    // Beneficios
    void inject(BeneficiosFragment beneficiosFragment);
}
