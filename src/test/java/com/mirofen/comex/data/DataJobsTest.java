package com.mirofen.comex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.mirofen.comex.backend.BackendStandIn;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.GetCarBrandsResponse;
import com.mirofen.comex.data.models.GetCarDescriptionsResponse;
import com.mirofen.comex.data.models.GetCarModelsResponse;
import com.mirofen.comex.data.models.GetCarYearsResponse;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;
import com.mirofen.comex.di.data.DataModule;
import com.mirofen.comex.di.data.DataModule_ProvideDetailPostsRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideLoginRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideNoticiasRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvideOkHttpClientFactory;
import com.mirofen.comex.di.data.DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory;
import com.mirofen.comex.di.data.DataModule_ProvidesDataConfigurationFactory;
import com.mirofen.comex.di.data.DataModule_ProvidesRetrofitFactory;
import com.mirofen.comex.di.domain.DomainModule;
import com.mirofen.comex.di.domain.DomainModule_ProvideDetailPostsInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideLoginInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideNoticiasInteractorFactory;
import com.mirofen.comex.di.domain.DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory;
import com.mirofen.comex.domain.DetailPostsInteractor;
import com.mirofen.comex.domain.LoginInteractor;
import com.mirofen.comex.domain.NoticiasInteractor;
import com.mirofen.comex.domain.SolicitudCompraAutomovilInteractor;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * Each data job through the app's own interactor, built as the Dagger graph builds it, against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DomainModule domain = new DomainModule();
    /**
     * FIFO shared by every listener: callbacks append and answer() removes from index 0, so
     * answers must be taken in the order the callbacks fire.
     */
    private final List<Object> answers = new ArrayList<>();
    private BackendStandIn backend;
    private DataModule data;
    private Retrofit retrofit;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn("stubs/backend-seed.json");
        // The port passed is 0, and the URL given to DataModule is read back with getBaseUrl only
        // after starting, so it always matches the running server.
        backend.start(0);
        data = new DataModule(backend.getBaseUrl(), false);
        // Retrofit is assembled exactly as the graph would, from the module's own configuration
        // and OkHttp client; every repository below is built on this same instance.
        retrofit = DataModule_ProvidesRetrofitFactory.providesRetrofit(data,
                DataModule_ProvidesDataConfigurationFactory.providesDataConfiguration(data),
                DataModule_ProvideOkHttpClientFactory.provideOkHttpClient(data));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the listener has answered (at most 10 s) and takes the answer. */
    @SuppressWarnings("unchecked")
    private <T> T answer() throws InterruptedException {
        // Callbacks only run once the main looper is idled, so each pass idles it and then sleeps
        // 10 ms to give the HTTP reply time to land; an answer already queued skips the loop
        // entirely.
        for (long end = System.currentTimeMillis() + 10_000; answers.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer within 10 s", !answers.isEmpty());
        // The cast is unchecked: if the queued entry has another type, the ClassCastException
        // surfaces at the caller's assignment, not here.
        return (T) answers.remove(0);
    }

    @Test
    public void loginGoodAndBad() throws Exception {
        LoginInteractor login = DomainModule_ProvideLoginInteractorFactory.provideLoginInteractor(domain,
                DataModule_ProvideLoginRepositoryFactory.provideLoginRepository(data, retrofit), context);
        // onError queues the bare message, so a failed login answers with a String that can be
        // compared directly, as the second login below does.
        login.setListener(new LoginInteractor.OnLogin() {
            @Override public void onSuccessLogin(LoginResponse r) { answers.add(r); }
            @Override public void onSuccessTokenUser(TokenUserResponse r) { answers.add(r); }
            @Override public void onSuccessGetUserInfoConvencion(UserInfoConvencionResponse r) { answers.add(r); }
            @Override public void onError(String error) { answers.add(error); }
        });

        login.login("10001", "comex123");
        LoginResponse ok = answer();
        assertEquals("Ana", ok.getLoginResults().getNombrePila());
        assertEquals("CONFIANZA", ok.getLoginResults().getTipoEmpleado());

        // A wrong password comes back through onError, not onSuccessLogin, so the next answer is
        // the message text itself.
        login.login("10001", "wrong");
        assertEquals("Usuario o contraseña incorrectos", answer());
    }

    private NoticiasInteractor noticias() {
        NoticiasInteractor noticias = DomainModule_ProvideNoticiasInteractorFactory.provideNoticiasInteractor(domain,
                DataModule_ProvideNoticiasRepositoryFactory.provideNoticiasRepository(data, retrofit), context);
        noticias.setListener(new NoticiasInteractor.OnNoticiasListener() {
            // One page yields two answers, the post list first and then the next-page marker, so
            // every getPosts must be followed by two answer() calls or the leftover marker would
            // be taken by the next question.
            @Override public void onSendPost(List<NoticiasResponse.Noticia> posts, String next) { answers.add(posts); answers.add(next); }
            @Override public void onSuccessToggleReactions() { answers.add("toggled"); }
            @Override public void onError(String error) { answers.add("error: " + error); }
        });
        return noticias;
    }

    @Test
    public void newsPageAndNextPage() throws Exception {
        NoticiasInteractor noticias = noticias();
        // Page 1 for user 10001 gives three posts and the marker "2"; asking for page 2 then gives
        // one post and an empty marker, the sign that no page follows.
        noticias.getPosts(1, "10001");
        List<NoticiasResponse.Noticia> first = answer();
        assertEquals(3, first.size());
        assertEquals("Arranca la Convención 2026", first.get(0).getTitle());
        assertEquals("2", answer());

        noticias.getPosts(2, "10001");
        List<NoticiasResponse.Noticia> second = answer();
        assertEquals(1, second.size());
        assertEquals("Campaña de reciclaje", second.get(0).getTitle());
        assertEquals("", answer());
    }

    @Test
    public void reactionToggleChangesTheNextList() throws Exception {
        NoticiasInteractor noticias = noticias();
        // The same toggle is sent twice: the first pass expects reaction "1" with one reaction
        // counted, and the second expects the reaction gone ("" and a count of 0).
        for (String expected : new String[] {"1", ""}) {
            noticias.toggleReactions(4, 1, "10002");
            assertEquals("toggled", answer());
            noticias.getPosts(2, "10002");
            List<NoticiasResponse.Noticia> page = answer();
            // Discards the next-page marker that follows the list.
            answer();
            assertEquals(expected, page.get(0).getReaction());
            assertEquals(expected.isEmpty() ? 0 : 1, page.get(0).getNumReactions());
        }
    }

    @Test
    public void commentComesBackInTheList() throws Exception {
        DetailPostsInteractor detail = DomainModule_ProvideDetailPostsInteractorFactory.provideDetailPostsInteractor(domain,
                DataModule_ProvideDetailPostsRepositoryFactory.provideDetailPostsRepository(data, retrofit), context);
        detail.setListener(new DetailPostsInteractor.OnPostListener() {
            @Override public void onSuccessToggleReactions() { answers.add("toggled"); }
            @Override public void onSuccessComments() { answers.add("saved"); }
            @Override public void onSendPost(NoticiasResponse.Noticia post) { answers.add(post); }
            @Override public void onSendComments(List<ComentariosResponse.Comments> comments) { answers.add(comments); }
            @Override public void onSendNextPage(String next) { answers.add(next); }
            @Override public void onError(String error) { answers.add("error: " + error); }
        });

        detail.saveComments(1, "10002", "Nos vemos en la bienvenida", "", "");
        assertEquals("saved", answer());
        detail.getComments(1);
        List<ComentariosResponse.Comments> comments = answer();
        assertEquals(1, comments.size());
        assertEquals("Nos vemos en la bienvenida", comments.get(0).getText());
        assertEquals("Luis Méndez Cano", comments.get(0).getUserName());
    }

    @Test
    public void carPurchaseEndsInAFolio() throws Exception {
        SolicitudCompraAutomovilInteractor compra = DomainModule_ProvideSolicitudCompraAutomovilInteractorFactory
                .provideSolicitudCompraAutomovilInteractor(domain,
                        DataModule_ProvideSolicitudCompraAutomovilRepositoryFactory.provideSolicitudCompraAutomovilRepository(data, retrofit), context);
        compra.setListener(new SolicitudCompraAutomovilInteractor.OnSolicitudCompraListener() {
            // Each catalogue callback queues only its first item's name, so every step of the
            // chain picks the first entry offered.
            @Override public void onSendMarcas(List<GetCarBrandsResponse.MarcasItem> items) { answers.add(items.get(0).getNombre()); }
            @Override public void onSendModels(List<GetCarModelsResponse.ModelosItem> items) { answers.add(items.get(0).getNombre()); }
            @Override public void onSendYears(List<GetCarYearsResponse.AniosItem> items) { answers.add(items.get(0).getAnio()); }
            @Override public void onSendDescriptions(List<GetCarDescriptionsResponse.CaracteristicasItem> items) { answers.add(items.get(0).getDescripcion()); }
            @Override public void onError(String error) { answers.add("error: " + error); }
        });
        compra.setListenerSaveUserData(new SolicitudCompraAutomovilInteractor.OnSaveUserDataListener() {
            @Override public void onSendFolio(String folio) { answers.add(folio); }
            @Override public void onError(String error) { answers.add("error: " + error); }
        });

        // Each answer feeds the next request: brand, then model for that brand, then year, then
        // version, tracing Nissan, Versa, 2025 and Versa Sense TM.
        compra.getCarBrands("CONFIANZA");
        String marca = answer();
        compra.getCarModels("CONFIANZA", marca);
        String modelo = answer();
        compra.getCarYears("CONFIANZA", marca, modelo);
        String anio = answer();
        compra.getCarDescriptions("CONFIANZA", marca, modelo, anio);
        String version = answer();
        assertEquals("Nissan Versa 2025 Versa Sense TM", marca + " " + modelo + " " + anio + " " + version);

        // The request reuses the four values just picked, so the folio is issued for a car the
        // catalogue actually offered.
        SaveUserDataRequest request = new SaveUserDataRequest();
        request.setIdPpg("10001");
        request.setTelefono("3312345678");
        request.setMarca(marca);
        request.setModelo(modelo);
        request.setAnio(anio);
        request.setDescripcion(version);
        request.setUnidades("1");
        compra.saveUserData(request);
        assertEquals("AUT-10001-0001", answer());
    }
}
