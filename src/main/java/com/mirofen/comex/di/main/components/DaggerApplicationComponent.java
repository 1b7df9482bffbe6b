package com.mirofen.comex.di.main.components;

import android.content.Context;

import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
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
import com.mirofen.comex.di.data.DataModule;
import com.mirofen.comex.di.data.DataModule_ProvideAgendaRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideBeneficiosRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideCircularesRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideComunidadRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideDetailPostsRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideLoginRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideNoticiasRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideNotificationsRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideOkHttpClientFactory;
import com.mirofen.comex.di.data.DataModule_ProvidePonentesRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideProfileRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideReactionsRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideRevistasRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideSearchRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideSearchUserRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideSetupRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideTalleresRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideTipsRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideVacantesRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvidesDataConfigurationFactory;
import com.mirofen.comex.di.data.DataModule_ProvidesRetrofitFactory;
import com.mirofen.comex.di.domain.DomainModule;
import com.mirofen.comex.di.domain.DomainModule_ProvideAgendaInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideBeneficiosInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideCircularesInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideComunidadInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideDetailPostsInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideLoginInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideNoticiasInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideNotificationsInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvidePonentesInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideProfileInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideReactionsInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideRevistasInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideSearchInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideSearchUsersInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideSetupInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideTalleresInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideTipsInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideVacantesInteractorFactory;
import com.mirofen.comex.di.main.modules.ApplicationModule;
import com.mirofen.comex.di.main.modules.ApplicationModule_ProvidesContextFactory;
import com.mirofen.comex.di.main.modules.ApplicationModule_ProvidesGsonFactory;
import com.mirofen.comex.di.main.modules.ApplicationModule_ProvidesPreferencesHelperFactory;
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
import com.mirofen.comex.ui.activity.DetailUserActivity;
import com.mirofen.comex.ui.activity.DetailUserActivity_MembersInjector;
import com.mirofen.comex.ui.activity.HomeActivity;
import com.mirofen.comex.ui.activity.LoginActivity;
import com.mirofen.comex.ui.activity.LoginActivity_MembersInjector;
import com.mirofen.comex.ui.activity.ProfileActivity;
import com.mirofen.comex.ui.activity.ProfileActivity_MembersInjector;
import com.mirofen.comex.ui.activity.SplashActivity;
import com.mirofen.comex.ui.activity.SplashActivity_MembersInjector;
import com.mirofen.comex.ui.base.BaseActivity_MembersInjector;
import com.mirofen.comex.ui.base.BaseFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.AgendaDetalleFragment;
import com.mirofen.comex.ui.fragments.AgendaDetalleFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.AgendaFragment;
import com.mirofen.comex.ui.fragments.AgendaFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.BeneficiosFragment;
import com.mirofen.comex.ui.fragments.BeneficiosFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.BuscarFragment;
import com.mirofen.comex.ui.fragments.BuscarFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.CircularesDetalleFragment;
import com.mirofen.comex.ui.fragments.CircularesDetalleFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.CircularesFragment;
import com.mirofen.comex.ui.fragments.CircularesFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.ComunidadFragment;
import com.mirofen.comex.ui.fragments.ComunidadFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.DetailPostFragment;
import com.mirofen.comex.ui.fragments.DetailPostFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.NoticiasFragment;
import com.mirofen.comex.ui.fragments.NoticiasFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.NotificacionesFragment;
import com.mirofen.comex.ui.fragments.NotificacionesFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.PonentesFragment;
import com.mirofen.comex.ui.fragments.PonentesFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.ReactionsFragment;
import com.mirofen.comex.ui.fragments.ReactionsFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.RevistasFragment;
import com.mirofen.comex.ui.fragments.RevistasFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso1Fragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso1Fragment_MembersInjector;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso2Fragment;
import com.mirofen.comex.ui.fragments.SolicitudCompraAutoPaso2Fragment_MembersInjector;
import com.mirofen.comex.ui.fragments.TallerDetalleFragment;
import com.mirofen.comex.ui.fragments.TallerDetalleFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.TalleresFragment;
import com.mirofen.comex.ui.fragments.TalleresFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.TipsFragment;
import com.mirofen.comex.ui.fragments.TipsFragment_MembersInjector;
import com.mirofen.comex.ui.fragments.VacantesFragment;
import com.mirofen.comex.ui.fragments.VacantesFragment_MembersInjector;
import com.mirofen.comex.ui.popups.TagPopUp;
import com.mirofen.comex.ui.popups.TagPopUp_MembersInjector;
import com.mirofen.comex.ui.presenter.AgendaDetallePresenter;
import com.mirofen.comex.ui.presenter.AgendaPresenter;
import com.mirofen.comex.ui.presenter.BeneficiosPresenter;
import com.mirofen.comex.ui.presenter.CircularesDetallePresenter;
import com.mirofen.comex.ui.presenter.CircularesPresenter;
import com.mirofen.comex.ui.presenter.ComunidadPresenter;
import com.mirofen.comex.ui.presenter.DetailPostsPresenter;
import com.mirofen.comex.ui.presenter.DetailUserPresenter;
import com.mirofen.comex.ui.presenter.HomePresenter_Factory;
import com.mirofen.comex.ui.presenter.LoginPresenter;
import com.mirofen.comex.ui.presenter.NoticiasPresenter;
import com.mirofen.comex.ui.presenter.NotificationsPresenter;
import com.mirofen.comex.ui.presenter.PonentesPresenter;
import com.mirofen.comex.ui.presenter.ProfilePresenter;
import com.mirofen.comex.ui.presenter.ReactionsPresenter;
import com.mirofen.comex.ui.presenter.RevistasPresenter;
import com.mirofen.comex.ui.presenter.SearchPresenter;
import com.mirofen.comex.ui.presenter.SearchUsersPresenter;
import com.mirofen.comex.ui.presenter.SearchUsersPresenter_Factory;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPaso2Presenter;
import com.mirofen.comex.ui.presenter.SolicitudCompraAutomovilPresenter;
import com.mirofen.comex.ui.presenter.TallerDetallePresenter;
import com.mirofen.comex.ui.presenter.TalleresPresenter;
import com.mirofen.comex.ui.presenter.TipsPresenter;
import com.mirofen.comex.ui.presenter.VacantesPresenter;
import com.mirofen.comex.utils.DialogCalificarTallerMessage;
import com.mirofen.comex.utils.DialogCalificarTallerMessage_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph for the app: one scoped instance per binding, wired in initialize, and members
 * injection for each activity, fragment, popup and dialog listed below. Build it only through
 * builder(). Each component built holds its own set of scoped objects, so two components would
 * mean two HTTP clients, two Retrofit instances and two sets of repositories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize, and never reassigned afterwards.
   * Each one wraps its factory in DoubleCheck, so get() always returns the same object for this
   * component.
   */
  private Provider<DataConfiguration> providesDataConfigurationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<Context> providesContextProvider;

  private Provider<PreferencesHelper> providesPreferencesHelperProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<SetupRepository> provideSetupRepositoryProvider;

  private Provider<SetupInteractor> provideSetupInteractorProvider;

  private Provider<NoticiasRepository> provideNoticiasRepositoryProvider;

  private Provider<NoticiasInteractor> provideNoticiasInteractorProvider;

  private Provider<ComunidadRepository> provideComunidadRepositoryProvider;

  private Provider<ComunidadInteractor> provideComunidadInteractorProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<ProfileInteractor> provideProfileInteractorProvider;

  private Provider<DetailPostsRepository> provideDetailPostsRepositoryProvider;

  private Provider<DetailPostsInteractor> provideDetailPostsInteractorProvider;

  private Provider<ReactionsRepository> provideReactionsRepositoryProvider;

  private Provider<ReactionsInteractor> provideReactionsInteractorProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchInteractor> provideSearchInteractorProvider;

  private Provider<SolicitudCompraAutomovilRepository> provideSolicitudCompraAutomovilRepositoryProvider;

  private Provider<SolicitudCompraAutomovilInteractor> provideSolicitudCompraAutomovilInteractorProvider;

  private Provider<RevistasRepository> provideRevistasRepositoryProvider;

  private Provider<RevistasInteractor> provideRevistasInteractorProvider;

  private Provider<BeneficiosRepository> provideBeneficiosRepositoryProvider;

  private Provider<BeneficiosInteractor> provideBeneficiosInteractorProvider;

  private Provider<VacantesRepository> provideVacantesRepositoryProvider;

  private Provider<VacantesInteractor> provideVacantesInteractorProvider;

  private Provider<NotificationRepository> provideNotificationsRepositoryProvider;

  private Provider<NotificationsInteractor> provideNotificationsInteractorProvider;

  private Provider<SearchUsersRepository> provideSearchUserRepositoryProvider;

  private Provider<SearchUsersInteractor> provideSearchUsersInteractorProvider;

  private Provider<AgendaRepository> provideAgendaRepositoryProvider;

  private Provider<AgendaInteractor> provideAgendaInteractorProvider;

  private Provider<TipsRepository> provideTipsRepositoryProvider;

  private Provider<TipsInteractor> provideTipsInteractorProvider;

  private Provider<TalleresRepository> provideTalleresRepositoryProvider;

  private Provider<TalleresInteractor> provideTalleresInteractorProvider;

  private Provider<PonentesRepository> providePonentesRepositoryProvider;

  private Provider<PonentesInteractor> providePonentesInteractorProvider;

  private Provider<CircularesRepository> provideCircularesRepositoryProvider;

  private Provider<CircularesInteractor> provideCircularesInteractorProvider;

  /**
   * Reachable only through Builder.build, which guarantees all three modules are non-null before
   * initialize runs.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DataModule dataModuleParam, DomainModule domainModuleParam) {
    initialize(applicationModuleParam, dataModuleParam, domainModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenters are not scoped. Each call builds a new presenter, and only its arguments
   * (interactor, PreferencesHelper, Gson, Context) are the shared cached instances. The first call
   * that reaches an interactor builds the whole chain on the calling thread: interactor,
   * repository, Retrofit, OkHttpClient.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(provideLoginInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get(), providesContextProvider.get());
  }

  private DetailUserPresenter getDetailUserPresenter() {
    return new DetailUserPresenter(provideSetupInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get());
  }

  private NoticiasPresenter getNoticiasPresenter() {
    return new NoticiasPresenter(provideNoticiasInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private ComunidadPresenter getComunidadPresenter() {
    return new ComunidadPresenter(provideComunidadInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private ProfilePresenter getProfilePresenter() {
    return new ProfilePresenter(provideProfileInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get());
  }

  private DetailPostsPresenter getDetailPostsPresenter() {
    return new DetailPostsPresenter(provideDetailPostsInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private ReactionsPresenter getReactionsPresenter() {
    return new ReactionsPresenter(provideReactionsInteractorProvider.get());
  }

  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(provideSearchInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get());
  }

  /**
   * Step 1 and step 2 of the car purchase request get separate presenters. Both are handed the
   * same cached SolicitudCompraAutomovilInteractor, so any state kept in that interactor is shared
   * between the two steps.
   */
  private SolicitudCompraAutomovilPresenter getSolicitudCompraAutomovilPresenter() {
    return new SolicitudCompraAutomovilPresenter(provideSolicitudCompraAutomovilInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get());
  }

  private SolicitudCompraAutomovilPaso2Presenter getSolicitudCompraAutomovilPaso2Presenter() {
    return new SolicitudCompraAutomovilPaso2Presenter(provideSolicitudCompraAutomovilInteractorProvider.get(), providesPreferencesHelperProvider.get(), providesGsonProvider.get());
  }

  private RevistasPresenter getRevistasPresenter() {
    return new RevistasPresenter(provideRevistasInteractorProvider.get());
  }

  private BeneficiosPresenter getBeneficiosPresenter() {
    return new BeneficiosPresenter(provideBeneficiosInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private VacantesPresenter getVacantesPresenter() {
    return new VacantesPresenter(provideVacantesInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private NotificationsPresenter getNotificationsPresenter() {
    return new NotificationsPresenter(provideNotificationsInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * Built through the presenter's own factory instead of a direct constructor call. It receives
   * only the interactor; PreferencesHelper and Gson are not passed.
   */
  private SearchUsersPresenter getSearchUsersPresenter() {
    return SearchUsersPresenter_Factory.newInstance(provideSearchUsersInteractorProvider.get());
  }

  private AgendaPresenter getAgendaPresenter() {
    return new AgendaPresenter(provideAgendaInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private TipsPresenter getTipsPresenter() {
    return new TipsPresenter(provideTipsInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private TalleresPresenter getTalleresPresenter() {
    return new TalleresPresenter(provideTalleresInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private PonentesPresenter getPonentesPresenter() {
    return new PonentesPresenter(providePonentesInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private CircularesPresenter getCircularesPresenter() {
    return new CircularesPresenter(provideCircularesInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * Called from two places: the agenda detail fragment and the rating dialog. Each gets its own
   * presenter, so presenter state is not shared between them. Only the underlying AgendaInteractor
   * is shared.
   */
  private AgendaDetallePresenter getAgendaDetallePresenter() {
    return new AgendaDetallePresenter(provideAgendaInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * Also called from two places, the workshop detail fragment and the rating dialog, with the same
   * effect: separate presenters sharing one TalleresInteractor.
   */
  private TallerDetallePresenter getTallerDetallePresenter() {
    return new TallerDetallePresenter(provideTalleresInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  private CircularesDetallePresenter getCircularesDetallePresenter() {
    return new CircularesDetallePresenter(provideCircularesInteractorProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * Only the Provider graph is set up here. Nothing is constructed until some get() runs, so
   * building the component does not create OkHttp, Retrofit or any repository. The order matters.
   * Each factory is passed the value a Provider field holds at that moment, not the field itself.
   * Moving a line above the provider it depends on would hand the factory a null Provider, and
   * that only fails later, on the first get() through that path.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final DataModule dataModuleParam, final DomainModule domainModuleParam) {
    // Context comes first. PreferencesHelper and every interactor below take this provider, so it
    // has to be assigned before any of them.
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModuleParam));
    // DoubleCheck caches the first result, so every injection site gets the same PreferencesHelper
    // for the component's lifetime. Dagger's DoubleCheck also keeps concurrent first calls from
    // creating two instances.
    this.providesPreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferencesHelperFactory.create(applicationModuleParam, providesContextProvider));
    this.providesDataConfigurationProvider = DoubleCheck.provider(DataModule_ProvidesDataConfigurationFactory.create(dataModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClientFactory.create(dataModuleParam));
    // Retrofit depends on the DataConfiguration and OkHttpClient providers. It has to come after
    // both, and before every repository line that follows.
    this.providesRetrofitProvider = DoubleCheck.provider(DataModule_ProvidesRetrofitFactory.create(dataModuleParam, providesDataConfigurationProvider, provideOkHttpClientProvider));
    // Each repository takes only the shared Retrofit provider. Every repository therefore resolves
    // to the same Retrofit, and through it the same OkHttpClient and DataConfiguration.
    this.provideLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoginRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    // Each interactor takes its own repository and the shared Context. It has to come after the
    // repository line above it, and both must use the same module instances passed to initialize.
    this.provideLoginInteractorProvider = DoubleCheck.provider(DomainModule_ProvideLoginInteractorFactory.create(domainModuleParam, provideLoginRepositoryProvider, providesContextProvider));
    // Gson depends on nothing else here, so its position only needs to come before code that calls
    // get() on it. None of that code runs during initialize.
    this.providesGsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
    this.provideSetupRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSetupRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideSetupInteractorProvider = DoubleCheck.provider(DomainModule_ProvideSetupInteractorFactory.create(domainModuleParam, provideSetupRepositoryProvider, providesContextProvider));
    this.provideNoticiasRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNoticiasRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideNoticiasInteractorProvider = DoubleCheck.provider(DomainModule_ProvideNoticiasInteractorFactory.create(domainModuleParam, provideNoticiasRepositoryProvider, providesContextProvider));
    this.provideComunidadRepositoryProvider = DoubleCheck.provider(DataModule_ProvideComunidadRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideComunidadInteractorProvider = DoubleCheck.provider(DomainModule_ProvideComunidadInteractorFactory.create(domainModuleParam, provideComunidadRepositoryProvider, providesContextProvider));
    this.provideProfileRepositoryProvider = DoubleCheck.provider(DataModule_ProvideProfileRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideProfileInteractorProvider = DoubleCheck.provider(DomainModule_ProvideProfileInteractorFactory.create(domainModuleParam, provideProfileRepositoryProvider, providesContextProvider));
    this.provideDetailPostsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDetailPostsRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideDetailPostsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideDetailPostsInteractorFactory.create(domainModuleParam, provideDetailPostsRepositoryProvider, providesContextProvider));
    this.provideReactionsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReactionsRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideReactionsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideReactionsInteractorFactory.create(domainModuleParam, provideReactionsRepositoryProvider, providesContextProvider));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSearchRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideSearchInteractorProvider = DoubleCheck.provider(DomainModule_ProvideSearchInteractorFactory.create(domainModuleParam, provideSearchRepositoryProvider, providesContextProvider));
    this.provideSolicitudCompraAutomovilRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideSolicitudCompraAutomovilInteractorProvider = DoubleCheck.provider(DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory.create(domainModuleParam, provideSolicitudCompraAutomovilRepositoryProvider, providesContextProvider));
    this.provideRevistasRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRevistasRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideRevistasInteractorProvider = DoubleCheck.provider(DomainModule_ProvideRevistasInteractorFactory.create(domainModuleParam, provideRevistasRepositoryProvider, providesContextProvider));
    this.provideBeneficiosRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBeneficiosRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideBeneficiosInteractorProvider = DoubleCheck.provider(DomainModule_ProvideBeneficiosInteractorFactory.create(domainModuleParam, provideBeneficiosRepositoryProvider, providesContextProvider));
    this.provideVacantesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVacantesRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideVacantesInteractorProvider = DoubleCheck.provider(DomainModule_ProvideVacantesInteractorFactory.create(domainModuleParam, provideVacantesRepositoryProvider, providesContextProvider));
    this.provideNotificationsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNotificationsRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideNotificationsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideNotificationsInteractorFactory.create(domainModuleParam, provideNotificationsRepositoryProvider, providesContextProvider));
    this.provideSearchUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSearchUserRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideSearchUsersInteractorProvider = DoubleCheck.provider(DomainModule_ProvideSearchUsersInteractorFactory.create(domainModuleParam, provideSearchUserRepositoryProvider, providesContextProvider));
    this.provideAgendaRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAgendaRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideAgendaInteractorProvider = DoubleCheck.provider(DomainModule_ProvideAgendaInteractorFactory.create(domainModuleParam, provideAgendaRepositoryProvider, providesContextProvider));
    this.provideTipsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTipsRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideTipsInteractorProvider = DoubleCheck.provider(DomainModule_ProvideTipsInteractorFactory.create(domainModuleParam, provideTipsRepositoryProvider, providesContextProvider));
    this.provideTalleresRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTalleresRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideTalleresInteractorProvider = DoubleCheck.provider(DomainModule_ProvideTalleresInteractorFactory.create(domainModuleParam, provideTalleresRepositoryProvider, providesContextProvider));
    this.providePonentesRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePonentesRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.providePonentesInteractorProvider = DoubleCheck.provider(DomainModule_ProvidePonentesInteractorFactory.create(domainModuleParam, providePonentesRepositoryProvider, providesContextProvider));
    this.provideCircularesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCircularesRepositoryFactory.create(dataModuleParam, providesRetrofitProvider));
    this.provideCircularesInteractorProvider = DoubleCheck.provider(DomainModule_ProvideCircularesInteractorFactory.create(domainModuleParam, provideCircularesRepositoryProvider, providesContextProvider));
  }

  /**
   * Each inject overload fills the fields of an already constructed object and returns nothing.
   * The injected instance is returned by the private helper, but the return value is ignored here.
   * An object type without an overload here cannot be injected by this component.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(DetailUserActivity detailUserActivity) {
    injectDetailUserActivity(detailUserActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(NoticiasFragment noticiasFragment) {
    injectNoticiasFragment(noticiasFragment);
  }

  @Override
  public void inject(ComunidadFragment comunidadFragment) {
    injectComunidadFragment(comunidadFragment);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(DetailPostFragment detailPostFragment) {
    injectDetailPostFragment(detailPostFragment);
  }

  @Override
  public void inject(ReactionsFragment reactionsFragment) {
    injectReactionsFragment(reactionsFragment);
  }

  @Override
  public void inject(BuscarFragment buscarFragment) {
    injectBuscarFragment(buscarFragment);
  }

  @Override
  public void inject(SolicitudCompraAutoPaso1Fragment solicitudCompraAutoPaso1Fragment) {
    injectSolicitudCompraAutoPaso1Fragment(solicitudCompraAutoPaso1Fragment);
  }

  @Override
  public void inject(SolicitudCompraAutoPaso2Fragment solicitudCompraAutoPaso2Fragment) {
    injectSolicitudCompraAutoPaso2Fragment(solicitudCompraAutoPaso2Fragment);
  }

  @Override
  public void inject(RevistasFragment revistasFragment) {
    injectRevistasFragment(revistasFragment);
  }

  @Override
  public void inject(BeneficiosFragment beneficiosFragment) {
    injectBeneficiosFragment(beneficiosFragment);
  }

  @Override
  public void inject(VacantesFragment vacantesFragment) {
    injectVacantesFragment(vacantesFragment);
  }

  @Override
  public void inject(NotificacionesFragment notificacionesFragment) {
    injectNotificacionesFragment(notificacionesFragment);
  }

  @Override
  public void inject(TagPopUp tagPopUp) {
    injectTagPopUp(tagPopUp);
  }

  @Override
  public void inject(AgendaFragment agendaFragment) {
    injectAgendaFragment(agendaFragment);
  }

  @Override
  public void inject(TipsFragment tipsFragment) {
    injectTipsFragment(tipsFragment);
  }

  @Override
  public void inject(TalleresFragment talleresFragment) {
    injectTalleresFragment(talleresFragment);
  }

  @Override
  public void inject(PonentesFragment ponentesFragment) {
    injectPonentesFragment(ponentesFragment);
  }

  @Override
  public void inject(CircularesFragment circularesFragment) {
    injectCircularesFragment(circularesFragment);
  }

  @Override
  public void inject(AgendaDetalleFragment agendaDetalleFragment) {
    injectAgendaDetalleFragment(agendaDetalleFragment);
  }

  @Override
  public void inject(DialogCalificarTallerMessage dialogCalificarTallerMessage) {
    injectDialogCalificarTallerMessage(dialogCalificarTallerMessage);
  }

  @Override
  public void inject(TallerDetalleFragment tallerDetalleFragment) {
    injectTallerDetalleFragment(tallerDetalleFragment);
  }

  @Override
  public void inject(CircularesDetalleFragment circularesDetalleFragment) {
    injectCircularesDetalleFragment(circularesDetalleFragment);
  }

  /**
   * Splash only needs PreferencesHelper, so injecting it never reaches Retrofit or any interactor.
   * It sets the field through its own injector, not the activity base injector.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * The presenter is built before PreferencesHelper is set on the activity. The presenter is
   * handed the same cached PreferencesHelper instance that the activity receives next.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  private DetailUserActivity injectDetailUserActivity(DetailUserActivity instance) {
    DetailUserActivity_MembersInjector.injectPresenter(instance, getDetailUserPresenter());
    DetailUserActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Home receives the base activity PreferencesHelper and its presenter, which asks for the
   * unread notification count.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    instance.presenter = HomePresenter_Factory.newInstance(provideNotificationsInteractorProvider.get());
    return instance;
  }

  /**
   * The PreferencesHelper declared on the fragment base type is set before the fragment's own
   * fields, matching the supertype-first order used throughout this file. Every fragment here,
   * except the ones with no base injector call, receives the same PreferencesHelper instance.
   */
  private NoticiasFragment injectNoticiasFragment(NoticiasFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    NoticiasFragment_MembersInjector.injectPresenter(instance, getNoticiasPresenter());
    NoticiasFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  private ComunidadFragment injectComunidadFragment(ComunidadFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ComunidadFragment_MembersInjector.injectPresenter(instance, getComunidadPresenter());
    ComunidadFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Base PreferencesHelper first, then presenter and Gson. The Gson passed here is the same
   * instance the presenter was built with.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ProfileActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
    ProfileActivity_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  private DetailPostFragment injectDetailPostFragment(DetailPostFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    DetailPostFragment_MembersInjector.injectPresenter(instance, getDetailPostsPresenter());
    DetailPostFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  private ReactionsFragment injectReactionsFragment(ReactionsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ReactionsFragment_MembersInjector.injectPresenter(instance, getReactionsPresenter());
    return instance;
  }

  private BuscarFragment injectBuscarFragment(BuscarFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    BuscarFragment_MembersInjector.injectPresenter(instance, getSearchPresenter());
    BuscarFragment_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  private SolicitudCompraAutoPaso1Fragment injectSolicitudCompraAutoPaso1Fragment(
      SolicitudCompraAutoPaso1Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    SolicitudCompraAutoPaso1Fragment_MembersInjector.injectPresenter(instance, getSolicitudCompraAutomovilPresenter());
    return instance;
  }

  private SolicitudCompraAutoPaso2Fragment injectSolicitudCompraAutoPaso2Fragment(
      SolicitudCompraAutoPaso2Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    SolicitudCompraAutoPaso2Fragment_MembersInjector.injectPresenter(instance, getSolicitudCompraAutomovilPaso2Presenter());
    return instance;
  }

  private RevistasFragment injectRevistasFragment(RevistasFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    RevistasFragment_MembersInjector.injectPresenter(instance, getRevistasPresenter());
    return instance;
  }

  private BeneficiosFragment injectBeneficiosFragment(BeneficiosFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    BeneficiosFragment_MembersInjector.injectPresenter(instance, getBeneficiosPresenter());
    return instance;
  }

  private VacantesFragment injectVacantesFragment(VacantesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    VacantesFragment_MembersInjector.injectPresenter(instance, getVacantesPresenter());
    return instance;
  }

  private NotificacionesFragment injectNotificacionesFragment(NotificacionesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    NotificacionesFragment_MembersInjector.injectPresenter(instance, getNotificationsPresenter());
    return instance;
  }

  /**
   * The popup gets a new SearchUsersPresenter, and also the interactor directly. Because the
   * interactor is scoped, the presenter's interactor and the injected one are the same object.
   */
  private TagPopUp injectTagPopUp(TagPopUp instance) {
    TagPopUp_MembersInjector.injectPresenter(instance, getSearchUsersPresenter());
    TagPopUp_MembersInjector.injectInteractor(instance, provideSearchUsersInteractorProvider.get());
    return instance;
  }

  private AgendaFragment injectAgendaFragment(AgendaFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    AgendaFragment_MembersInjector.injectPresenter(instance, getAgendaPresenter());
    return instance;
  }

  private TipsFragment injectTipsFragment(TipsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    TipsFragment_MembersInjector.injectPresenter(instance, getTipsPresenter());
    return instance;
  }

  private TalleresFragment injectTalleresFragment(TalleresFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    TalleresFragment_MembersInjector.injectPresenter(instance, getTalleresPresenter());
    return instance;
  }

  private PonentesFragment injectPonentesFragment(PonentesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PonentesFragment_MembersInjector.injectPresenter(instance, getPonentesPresenter());
    return instance;
  }

  private CircularesFragment injectCircularesFragment(CircularesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    CircularesFragment_MembersInjector.injectPresenter(instance, getCircularesPresenter());
    return instance;
  }

  private AgendaDetalleFragment injectAgendaDetalleFragment(AgendaDetalleFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    AgendaDetalleFragment_MembersInjector.injectPresenter(instance, getAgendaDetallePresenter());
    return instance;
  }

  /**
   * The dialog gets two new presenters: a TallerDetallePresenter and an AgendaDetallePresenter.
   * Injecting it resolves both the Talleres and the Agenda interactor chains. It receives no
   * PreferencesHelper.
   */
  private DialogCalificarTallerMessage injectDialogCalificarTallerMessage(
      DialogCalificarTallerMessage instance) {
    DialogCalificarTallerMessage_MembersInjector.injectTallerDetallePresenter(instance, getTallerDetallePresenter());
    DialogCalificarTallerMessage_MembersInjector.injectAgendaDetallePresenter(instance, getAgendaDetallePresenter());
    return instance;
  }

  private TallerDetalleFragment injectTallerDetalleFragment(TallerDetalleFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    TallerDetalleFragment_MembersInjector.injectPresenter(instance, getTallerDetallePresenter());
    return instance;
  }

  private CircularesDetalleFragment injectCircularesDetalleFragment(
      CircularesDetalleFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    CircularesDetalleFragment_MembersInjector.injectPresenter(instance, getCircularesDetallePresenter());
    return instance;
  }

  /**
   * Collects the modules the component needs. The application and data modules must be supplied by
   * the caller. The domain module is optional.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private DomainModule domainModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null instead of storing it, so a later build() does not
     * receive a null module passed in on purpose.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if the application or data module was never set. Neither
     * has a default, unlike the domain module.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      // Created with its no-argument constructor when not supplied. Every interactor binding then
      // comes from this default instance.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      return new DaggerApplicationComponent(applicationModule, dataModule, domainModule);
    }
  }
}
