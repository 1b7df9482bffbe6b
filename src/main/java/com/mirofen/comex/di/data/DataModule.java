/*
 * Dagger module that builds the app's HTTP stack and provides one repository for each feature
 * area. The base URL given to the constructor becomes a DataConfiguration. providesRetrofit
 * combines that configuration with the OkHttpClient from provideOkHttpClient. Each repository
 * provider then asks that Retrofit for an implementation of its service interface, wraps it in the
 * matching Net class and returns it as the repository interface. Every provider is @Singleton, so
 * within one component all repositories share one Retrofit and one OkHttpClient. The constructor
 * takes arguments, so the module instance has to be supplied when the component is built.
 */
package com.mirofen.comex.di.data;

import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.net.NetAgenda;
import com.mirofen.comex.data.net.NetBeneficios;
import com.mirofen.comex.data.net.NetCirculares;
import com.mirofen.comex.data.net.NetComunidad;
import com.mirofen.comex.data.net.NetDetailPosts;
import com.mirofen.comex.data.net.NetLogin;
import com.mirofen.comex.data.net.NetNoticias;
import com.mirofen.comex.data.net.NetNotifications;
import com.mirofen.comex.data.net.NetPonentes;
import com.mirofen.comex.data.net.NetProfile;
import com.mirofen.comex.data.net.NetReactions;
import com.mirofen.comex.data.net.NetRevistas;
import com.mirofen.comex.data.net.NetSearch;
import com.mirofen.comex.data.net.NetSearchUsers;
import com.mirofen.comex.data.net.NetSetup;
import com.mirofen.comex.data.net.NetSolicitudCompraAutomovil;
import com.mirofen.comex.data.net.NetTalleres;
import com.mirofen.comex.data.net.NetTips;
import com.mirofen.comex.data.net.NetVacantes;
import com.mirofen.comex.data.net.interfaces.AgendaService;
import com.mirofen.comex.data.net.interfaces.BeneficiosService;
import com.mirofen.comex.data.net.interfaces.CircularesService;
import com.mirofen.comex.data.net.interfaces.ComunidadService;
import com.mirofen.comex.data.net.interfaces.DetailPostsService;
import com.mirofen.comex.data.net.interfaces.LoginService;
import com.mirofen.comex.data.net.interfaces.NoticiasService;
import com.mirofen.comex.data.net.interfaces.NotificationService;
import com.mirofen.comex.data.net.interfaces.PonentesService;
import com.mirofen.comex.data.net.interfaces.ProfileService;
import com.mirofen.comex.data.net.interfaces.ReactionsService;
import com.mirofen.comex.data.net.interfaces.RevistasService;
import com.mirofen.comex.data.net.interfaces.SearchService;
import com.mirofen.comex.data.net.interfaces.SearchUsersService;
import com.mirofen.comex.data.net.interfaces.SetupService;
import com.mirofen.comex.data.net.interfaces.SolicitudCompraAutomovilService;
import com.mirofen.comex.data.net.interfaces.TalleresService;
import com.mirofen.comex.data.net.interfaces.TipsService;
import com.mirofen.comex.data.net.interfaces.VacantesService;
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

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@Module
public class DataModule {

    /**
     * Root URL for every service call; it reaches Retrofit only through the DataConfiguration
     * built from it.
     */
    private String baseUrl;

    /**
     * Whether request and response bodies go to the log: only in a debuggable (debug) build.
     */
    private boolean debug;

    public DataModule(String baseUrl, boolean debug) {
        this.baseUrl = baseUrl;
        this.debug = debug;
    }

    @Provides
    @Singleton
    DataConfiguration providesDataConfiguration() {
        // Retrofit takes its URL from this object rather than from the field, so anything else
        // that injects DataConfiguration gets the same instance Retrofit was built from.
        return new DataConfiguration(baseUrl);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(){
       // Each of the three timeouts is 6000 seconds (100 minutes), so a stalled connect, read or
       // write is not cut off for that long. The logging interceptor is always added: with debug
       // false its level is NONE and traffic passes through unlogged, and with debug true BODY
       // logs request and response lines, headers and bodies.
       return  new OkHttpClient.Builder()
                .readTimeout(6000, TimeUnit.SECONDS)
                .connectTimeout(6000, TimeUnit.SECONDS)
                .writeTimeout(6000, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(DataConfiguration configuration, OkHttpClient okHttpClient) {
        // Bodies are converted with Gson. The RxJava call adapter created with Schedulers.io()
        // runs the HTTP call of Observable-returning service methods on the io scheduler by
        // default, so callers need no subscribeOn but must use observeOn to handle results on
        // another thread. Passing the client here gives every service the same timeouts and
        // logging.
        return new Retrofit.Builder()
                .baseUrl(configuration.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    LoginRepository provideLoginRepository(Retrofit retrofit) {
        // retrofit.create builds a proxy that implements LoginService from its annotations, and
        // the Net class adapts it to the repository interface. Every provider below repeats this
        // pattern, and @Singleton means each create call happens once per component.
        return new NetLogin(retrofit.create(LoginService.class));
    }

    @Provides
    @Singleton
    NoticiasRepository provideNoticiasRepository(Retrofit retrofit){
        return new NetNoticias(retrofit.create(NoticiasService.class));
    }

    @Provides
    @Singleton
    BeneficiosRepository provideBeneficiosRepository(Retrofit retrofit){
        return new NetBeneficios(retrofit.create(BeneficiosService.class));
    }

    @Provides
    @Singleton
    VacantesRepository provideVacantesRepository(Retrofit retrofit){
        return new NetVacantes(retrofit.create(VacantesService.class));
    }

    @Provides
    @Singleton
    ComunidadRepository provideComunidadRepository(Retrofit retrofit){
        return new NetComunidad(retrofit.create(ComunidadService.class));
    }

    @Provides
    @Singleton
    SetupRepository provideSetupRepository(Retrofit retrofit){
        return new NetSetup(retrofit.create(SetupService.class));
    }

    @Provides
    @Singleton
    ProfileRepository provideProfileRepository(Retrofit retrofit){
        return new NetProfile(retrofit.create(ProfileService.class));
    }

    @Provides
    @Singleton
    DetailPostsRepository provideDetailPostsRepository(Retrofit retrofit){
        return new NetDetailPosts(retrofit.create(DetailPostsService.class));
    }

    @Provides
    @Singleton
    ReactionsRepository provideReactionsRepository(Retrofit retrofit){
        return new NetReactions(retrofit.create(ReactionsService.class));
    }

    @Provides
    @Singleton
    NotificationRepository provideNotificationsRepository(Retrofit retrofit){
        // The method name says Notifications while the type is NotificationRepository; Dagger
        // binds by return type, and the factory class takes its name from the method.
        return new NetNotifications(retrofit.create(NotificationService.class));
    }

    @Provides
    @Singleton
    SearchUsersRepository provideSearchUserRepository(Retrofit retrofit){
        // The method name says SearchUser, but it binds SearchUsersRepository, backed by
        // SearchUsersService.
        return new NetSearchUsers(retrofit.create(SearchUsersService.class));
    }

    @Provides
    @Singleton
    SearchRepository provideSearchRepository(Retrofit retrofit){
        return new NetSearch(retrofit.create(SearchService.class));
    }

    @Provides
    @Singleton
    SolicitudCompraAutomovilRepository provideSolicitudCompraAutomovilRepository(Retrofit retrofit){
        return new NetSolicitudCompraAutomovil(retrofit.create(SolicitudCompraAutomovilService.class));
    }

    @Provides
    @Singleton
    RevistasRepository provideRevistasRepository(Retrofit retrofit){
        return new NetRevistas(retrofit.create(RevistasService.class));
    }

    @Provides
    @Singleton
    AgendaRepository provideAgendaRepository(Retrofit retrofit){
        return new NetAgenda(retrofit.create(AgendaService.class));
    }

    @Provides
    @Singleton
    TipsRepository provideTipsRepository(Retrofit retrofit){
        return new NetTips(retrofit.create(TipsService.class));
    }

    @Provides
    @Singleton
    TalleresRepository provideTalleresRepository(Retrofit retrofit){
        return new NetTalleres(retrofit.create(TalleresService.class));
    }

    @Provides
    @Singleton
    PonentesRepository providePonentesRepository(Retrofit retrofit){
        return new NetPonentes(retrofit.create(PonentesService.class));
    }

    @Provides
    @Singleton
    CircularesRepository provideCircularesRepository(Retrofit retrofit){
        return new NetCirculares(retrofit.create(CircularesService.class));
    }

}
