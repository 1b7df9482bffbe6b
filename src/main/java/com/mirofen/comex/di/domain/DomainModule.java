/*
 * Declares how the dependency graph builds each of the nineteen domain interactors. Every provider
 * method takes the matching repository plus an Android Context and passes both, in that order, to
 * the interactor's constructor. Each method is marked @Singleton, so a component carrying that
 * scope builds one interactor per binding and hands that same instance to every injection site.
 * The factory classes for these bindings reach these methods through their static provide helpers,
 * which also reject a null return.
 */
package com.mirofen.comex.di.domain;

import android.content.Context;

import com.mirofen.comex.data.repository.AgendaRepository;
import com.mirofen.comex.data.repository.BeneficiosRepository;
import com.mirofen.comex.data.repository.CircularesRepository;
import com.mirofen.comex.data.repository.ComunidadRepository;
import com.mirofen.comex.data.repository.DetailPostsRepository;
import com.mirofen.comex.data.repository.LoginRepository;
import com.mirofen.comex.data.repository.NoticiasRepository;
import com.mirofen.comex.data.repository.NotificationRepository;
import com.mirofen.comex.data.repository.PonentesRepository;
import com.mirofen.comex.data.repository.ProfileRepository;
import com.mirofen.comex.data.repository.ReactionsRepository;
import com.mirofen.comex.data.repository.RevistasRepository;
import com.mirofen.comex.data.repository.SearchRepository;
import com.mirofen.comex.data.repository.SearchUsersRepository;
import com.mirofen.comex.data.repository.SetupRepository;
import com.mirofen.comex.data.repository.SolicitudCompraAutomovilRepository;
import com.mirofen.comex.data.repository.TalleresRepository;
import com.mirofen.comex.data.repository.TipsRepository;
import com.mirofen.comex.data.repository.VacantesRepository;
import com.mirofen.comex.domain.AgendaInteractor;
import com.mirofen.comex.domain.BeneficiosInteractor;
import com.mirofen.comex.domain.CircularesInteractor;
import com.mirofen.comex.domain.ComunidadInteractor;
import com.mirofen.comex.domain.DetailPostsInteractor;
import com.mirofen.comex.domain.LoginInteractor;
import com.mirofen.comex.domain.NoticiasInteractor;
import com.mirofen.comex.domain.NotificationsInteractor;
import com.mirofen.comex.domain.PonentesInteractor;
import com.mirofen.comex.domain.ProfileInteractor;
import com.mirofen.comex.domain.ReactionsInteractor;
import com.mirofen.comex.domain.RevistasInteractor;
import com.mirofen.comex.domain.SearchInteractor;
import com.mirofen.comex.domain.SearchUsersInteractor;
import com.mirofen.comex.domain.SetupInteractor;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;
import com.mirofen.comex.domain.TalleresInteractor;
import com.mirofen.comex.domain.TipsInteractor;
import com.mirofen.comex.domain.VacantesInteractor;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module has no fields, so any instance yields the same bindings. The Context and every
 * repository are not provided here, so the component that installs this module must supply a
 * binding for each of them.
 */
@dagger.Module
public class DomainModule {
    @Provides
    @Singleton
    LoginInteractor provideLoginInteractor(LoginRepository repository, Context context) {
        // The repository comes first and the Context second. Every other method here follows the
        // same order, so a constructor whose parameter order changes must be matched here.
        return new LoginInteractor(repository, context);
    }

    @Provides
    @Singleton
    NoticiasInteractor provideNoticiasInteractor(NoticiasRepository repository, Context context) {
        return new NoticiasInteractor(repository, context);
    }

    @Provides
    @Singleton
    ComunidadInteractor provideComunidadInteractor(ComunidadRepository repository, Context context) {
        return new ComunidadInteractor(repository, context);
    }

    @Provides
    @Singleton
    SetupInteractor provideSetupInteractor(SetupRepository repository, Context context) {
        return new SetupInteractor(repository, context);
    }

    @Provides
    @Singleton
    ProfileInteractor provideProfileInteractor(ProfileRepository repository, Context context) {
        return new ProfileInteractor(repository, context);
    }

    @Provides
    @Singleton
    DetailPostsInteractor provideDetailPostsInteractor(DetailPostsRepository repository, Context context) {
        return new DetailPostsInteractor(repository, context);
    }

    @Provides
    @Singleton
    ReactionsInteractor provideReactionsInteractor(ReactionsRepository repository, Context context) {
        return new ReactionsInteractor(repository, context);
    }

    /**
     * The repository type is singular (NotificationRepository) while the interactor is plural
     * (NotificationsInteractor). Bindings are matched by exact type, so renaming either class
     * means updating this signature as well.
     */
    @Provides
    @Singleton
    NotificationsInteractor provideNotificationsInteractor(NotificationRepository repository, Context context) {
        return new NotificationsInteractor(repository, context);
    }

    /**
     * SearchUsersInteractor and the SearchInteractor below are separate bindings built from
     * different repositories, so each gets its own singleton and they share no instance.
     */
    @Provides
    @Singleton
    SearchUsersInteractor provideSearchUsersInteractor(SearchUsersRepository repository, Context context) {
        return new SearchUsersInteractor(repository, context);
    }

    @Provides
    @Singleton
    SearchInteractor provideSearchInteractor(SearchRepository repository, Context context) {
        return new SearchInteractor(repository, context);
    }

    /**
     * Like every other method here, this one receives the repository already resolved by the
     * graph. A failure while building that repository surfaces before this method runs.
     */
    @Provides
    @Singleton
    SolicitudCompraAutomovilInteractor provideSolicitudCompraAutomovilInteractor(SolicitudCompraAutomovilRepository repository, Context context) {
        return new SolicitudCompraAutomovilInteractor(repository, context);
    }

    @Provides
    @Singleton
    RevistasInteractor provideRevistasInteractor(RevistasRepository repository, Context context) {
        return new RevistasInteractor(repository, context);
    }

    @Provides
    @Singleton
    BeneficiosInteractor provideBeneficiosInteractor(BeneficiosRepository repository, Context context) {
        return new BeneficiosInteractor(repository, context);
    }

    @Provides
    @Singleton
    VacantesInteractor provideVacantesInteractor(VacantesRepository repository, Context context) {
        return new VacantesInteractor(repository, context);
    }

    @Provides
    @Singleton
    AgendaInteractor provideAgendaInteractor(AgendaRepository repository, Context context) {
        return new AgendaInteractor(repository, context);
    }

    @Provides
    @Singleton
    TipsInteractor provideTipsInteractor(TipsRepository repository, Context context) {
        return new TipsInteractor(repository, context);
    }

    @Provides
    @Singleton
    TalleresInteractor provideTalleresInteractor(TalleresRepository repository, Context context) {
        return new TalleresInteractor(repository, context);
    }

    @Provides
    @Singleton
    PonentesInteractor providePonentesInteractor(PonentesRepository repository, Context context) {
        return new PonentesInteractor(repository, context);
    }

    @Provides
    @Singleton
    CircularesInteractor provideCircularesInteractor(CircularesRepository repository, Context context) {
        return new CircularesInteractor(repository, context);
    }
}
