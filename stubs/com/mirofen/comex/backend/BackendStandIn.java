// Stands in for the app's backend (the Retrofit base URL set in HiComexApplication), which can't be
// had here. It serves every endpoint of data/net/interfaces, paths and methods as declared there,
// by serializing the app's own model classes, computed from in-memory state seeded from a JSON file.
package com.mirofen.comex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirofen.comex.data.models.BeneficiosRequest;
import com.mirofen.comex.data.models.BeneficiosResponse;
import com.mirofen.comex.data.models.CheckInRequest;
import com.mirofen.comex.data.models.CheckInResponse;
import com.mirofen.comex.data.models.CircularesResponse;
import com.mirofen.comex.data.models.ComentariosCircularesResponse;
import com.mirofen.comex.data.models.ComentariosResponse;
import com.mirofen.comex.data.models.CommentsRequest;
import com.mirofen.comex.data.models.DetailPostRequest;
import com.mirofen.comex.data.models.EventsResponse;
import com.mirofen.comex.data.models.GetCarBrandsResponse;
import com.mirofen.comex.data.models.GetCarDescriptionsResponse;
import com.mirofen.comex.data.models.GetCarDescrptionsRequest;
import com.mirofen.comex.data.models.GetCarModelsRequest;
import com.mirofen.comex.data.models.GetCarModelsResponse;
import com.mirofen.comex.data.models.GetCarYearsRequest;
import com.mirofen.comex.data.models.GetCarYearsResponse;
import com.mirofen.comex.data.models.GetUnreadNotificationsRequest;
import com.mirofen.comex.data.models.GetUnreadNotificationsResponse;
import com.mirofen.comex.data.models.LoginRequest;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.MyPostRequest;
import com.mirofen.comex.data.models.MyPostResponse;
import com.mirofen.comex.data.models.NoticiasResponse;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.data.models.NotificationsRequest;
import com.mirofen.comex.data.models.PonentesResponse;
import com.mirofen.comex.data.models.PostRequest;
import com.mirofen.comex.data.models.ReactionsRequest;
import com.mirofen.comex.data.models.RevistasResponse;
import com.mirofen.comex.data.models.SaveCommentsCircularesRequest;
import com.mirofen.comex.data.models.SaveCommentsRequest;
import com.mirofen.comex.data.models.SaveCommentsResponse;
import com.mirofen.comex.data.models.SaveNotificationStatusRequest;
import com.mirofen.comex.data.models.SavePostsCommunityResponse;
import com.mirofen.comex.data.models.SaveUserDataRequest;
import com.mirofen.comex.data.models.SaveUserDataResponse;
import com.mirofen.comex.data.models.SearchPostsRequest;
import com.mirofen.comex.data.models.SearchUsersRequest;
import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.data.models.SetupDataRequest;
import com.mirofen.comex.data.models.SetupResponse;
import com.mirofen.comex.data.models.TalleresResponse;
import com.mirofen.comex.data.models.TipsResponse;
import com.mirofen.comex.data.models.ToggleLikeRequest;
import com.mirofen.comex.data.models.ToggleLikeResponse;
import com.mirofen.comex.data.models.ToggleReactionsRequest;
import com.mirofen.comex.data.models.ToggleReactionsResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionRequest;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;
import com.mirofen.comex.data.models.VacantesRequest;
import com.mirofen.comex.data.models.VacantesResponse;
import com.mirofen.comex.data.models.reactions.AsombraItem;
import com.mirofen.comex.data.models.reactions.EntristeceItem;
import com.mirofen.comex.data.models.reactions.LikesItem;
import com.mirofen.comex.data.models.reactions.ReactionItem;
import com.mirofen.comex.data.models.reactions.ReactionsResponse;
import com.mirofen.comex.data.models.reactions.SaveNotificationStatusResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingRequest;
import com.mirofen.comex.data.net.interfaces.GiveRatingResponse;
import com.mirofen.comex.data.net.interfaces.GiveRatingTallerRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendStandIn {

    /** Page sizes of the paged lists. */
    static final int POSTS_PAGE = 3, LIST_PAGE = 3, DAY_PAGE = 2, NOTIF_PAGE = 10, REACTIONS_PAGE = 10, TIPS_PAGE = 20;

    private final String seedText;
    private final Gson gson = new Gson();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private HttpServer server;
    private String base;

    // State
    private Seed seed;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<Integer, GiveRatingRequest>> eventRatings = new HashMap<>();
    private final Map<String, Map<Integer, GiveRatingTallerRequest>> tallerRatings = new HashMap<>();
    private final Map<String, Set<Integer>> checkIns = new HashMap<>();
    private final List<SaveUserDataRequest> solicitudes = new ArrayList<>();
    private int nextCommentId = 1000, nextPostId = 1000, nextNotifId = 1000;

    public BackendStandIn(String seedPath) throws IOException {
        seedText = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        routes();
    }

    /** Binds 127.0.0.1:port (0 for a free one), loads the seed and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        seed = gson.fromJson(seedText.replace("${base}", base), Seed.class);
        for (Post p : seed.posts) for (Comment c : p.comentarios) nextCommentId = Math.max(nextCommentId, maxId(c) + 1);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The car purchase requests stored so far, in order (request n has folio AUT-idPpg-000n). */
    public synchronized List<SaveUserDataRequest> getSolicitudes() {
        return new ArrayList<>(solicitudes);
    }

    /** The push token last sent for a user (TokenUser), null when none was. */
    public synchronized String getToken(String idPpg) {
        return tokens.get(idPpg);
    }

    /** The base URL to give Retrofit: http://127.0.0.1:PORT/ */
    public String getBaseUrl() {
        return base + "/";
    }

    /** args: port (default 8080) and seed path (default stubs/backend-seed.json); blocks. */
    public static void main(String[] args) throws Exception {
        BackendStandIn b = new BackendStandIn(args.length > 1 ? args[1] : "stubs/backend-seed.json");
        int port = b.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + b.getBaseUrl() + " (run the app with -Dcomex.baseUrl=" + b.getBaseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes (as declared in data/net/interfaces)

    private void routes() {
        // LoginService
        routes.put("POST /JsonLogin/LoginTokenV2", r -> login(r.body(LoginRequest.class)));
        routes.put("POST /JsonLogin/GetUserInfoConvencion", r -> userInfo(r.body(UserInfoConvencionRequest.class)));
        routes.put("GET /JsonNotifications/UsersToken", r -> tokenUser(r.q("id_ppg"), r.q("token")));
        // NoticiasService, ComunidadService, DetailPostsService, ProfileService, SearchService, ReactionsService
        routes.put("POST /JsonPost/ListPosts", r -> listPosts(r.body(PostRequest.class)));
        routes.put("POST /JsonPost/ToggleReactions", r -> toggleReaction(r.body(ToggleReactionsRequest.class)));
        routes.put("POST /JsonPost/ListComments", r -> listComments(r.body(CommentsRequest.class)));
        routes.put("POST /JsonPost/SaveComments", r -> saveComment(r.body(SaveCommentsRequest.class)));
        routes.put("POST /JsonPost/InfoPost", r -> infoPost(r.body(DetailPostRequest.class)));
        routes.put("POST /JsonPost/SavePosts", this::savePost);
        routes.put("POST /JsonPost/ListMyPosts", r -> listMyPosts(r.body(MyPostRequest.class)));
        routes.put("POST /JsonPost/SearchPosts", r -> searchPosts(r.body(SearchPostsRequest.class)));
        routes.put("POST /JsonPost/ListReactions", r -> listReactions(r.body(ReactionsRequest.class)));
        // NotificationService, SearchUsersService, SetupService, VacantesService
        routes.put("POST /JsonServices/ListNotifications", r -> listNotifications(r.body(NotificationsRequest.class)));
        routes.put("POST /JsonServices/NotificationsUnread", r -> unread(r.body(GetUnreadNotificationsRequest.class)));
        routes.put("POST /JsonServices/NotificationStatus", r -> notificationStatus(r.body(SaveNotificationStatusRequest.class)));
        // SearchUsersRequest has no getter: its one field is read from the JSON body
        routes.put("POST /JsonServices/SearchUsers", r -> searchUsers(r.body(SearchUsersRequest.class) == null ? null : r.field("search")));
        routes.put("POST /JsonServices/SetupProfile", r -> setup(r.body(SetupDataRequest.class)));
        routes.put("POST /JsonServices/GetVacancies", r -> vacantes(r.body(VacantesRequest.class)));
        // BeneficiosService, SolicitudCompraAutomovilService
        routes.put("POST /JsonShoppingClub/GetBenefits", r -> beneficios(r.body(BeneficiosRequest.class)));
        routes.put("POST /JsonShoppingClub/GetCarBrands", r -> carBrands());
        routes.put("POST /JsonShoppingClub/GetCarModels", r -> carModels(r.body(GetCarModelsRequest.class)));
        routes.put("POST /JsonShoppingClub/GetCarYears", r -> carYears(r.body(GetCarYearsRequest.class)));
        routes.put("POST /JsonShoppingClub/GetCarDescriptions", r -> carDescriptions(r.body(GetCarDescrptionsRequest.class)));
        routes.put("POST /JsonShoppingClub/SaveUserData", r -> saveUserData(r.body(SaveUserDataRequest.class)));
        // RevistasService, TipsService, PonentesService, AgendaService, TalleresService, CircularesService
        routes.put("POST /JsonMagazines/ListMagazines", r -> revistas());
        routes.put("POST /JsonTips/ListTips", r -> tips(r.pag("pag")));
        routes.put("POST /JsonSpeakers/ListSpeakers", r -> ponentes(r.pag("pag"), r.q("tipo")));
        routes.put("GET /JsonSchedule/ListEvents", r -> events(r.pag("pag"), r.q("id_user")));
        routes.put("POST /JsonSchedule/GiveRating", r -> giveRating(r.body(GiveRatingRequest.class)));
        routes.put("POST /JsonWorkshop/ListWorkShops", r -> talleres(r.pag("pag")));
        routes.put("POST /JsonWorkShop/doCheckInByIdTaller", r -> checkIn(r.body(CheckInRequest.class)));
        routes.put("POST /JsonWorkShop/GiveTallerRating", r -> giveTallerRating(r.body(GiveRatingTallerRequest.class)));
        routes.put("GET /JsonCirculars/ListCirculars", r -> circulares(r.pag("pag"), r.q("id_usuario")));
        routes.put("POST /JsonCirculars/ToggleLikes", r -> toggleLike(r.body(ToggleLikeRequest.class)));
        routes.put("GET /JsonCirculars/ListComments", r -> comentariosCircular(r.q("id_circular")));
        routes.put("POST /JsonCirculars/SaveComments", r -> saveComentarioCircular(r.body(SaveCommentsCircularesRequest.class)));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) {
                String name = path.substring("/files/".length());
                byte[] data = files.containsKey(name) ? files.get(name) : png(name);
                String type = files.containsKey(name) ? java.net.URLConnection.guessContentTypeFromName(name) : "image/png";
                send(ex, 200, type == null ? "application/octet-stream" : type, data);
                return;
            }
            Function<Req, Object> route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                boolean other = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                send(ex, other ? 405 : 404, "text/plain", (other ? "Method not allowed: " : "Not found: ").concat(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = route.apply(new Req(ex));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    /** A small PNG whose colour comes from the name, for the image paths of the seed. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? rgb : 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- login and users

    private User user(String id) {
        for (User u : seed.users) if (u.datos.getUser().equals(id)) return u;
        return null;
    }

    private LoginResponse login(LoginRequest req) {
        User u = user(String.valueOf(req.getUser()).trim());
        LoginResponse.LoginResults results;
        if (u != null && u.password.equals(req.getPassword())) {
            results = copy(u.datos, LoginResponse.LoginResults.class);
            results.setIdMessage(1);
            results.setMessage("Acceso correcto");
            results.setFechaLogin(now());
            results.setTalleres(talleresDe(u.datos.getUser()));
        } else {
            results = new LoginResponse.LoginResults();
            results.setIdMessage(u == null ? 2 : 3);
            results.setError(1);
            results.setMessage(u == null ? "No existe el usuario" : "Usuario o contraseña incorrectos");
        }
        LoginResponse res = new LoginResponse();
        res.setLoginResults(results);
        return res;
    }

    /** Workshops the user checked in to or rated, as the login/convention info's "Talleres". */
    private String[] talleresDe(String user) {
        Set<Integer> ids = new TreeSet<>(checkIns.getOrDefault(user, Set.of()));
        ids.addAll(tallerRatings.getOrDefault(user, Map.of()).keySet());
        return ids.stream().map(String::valueOf).toArray(String[]::new);
    }

    private UserInfoConvencionResponse userInfo(UserInfoConvencionRequest req) {
        User u = user(req.getUserId());
        LoginResponse.LoginResults results = u == null ? new LoginResponse.LoginResults() : copy(u.datos, LoginResponse.LoginResults.class);
        results.setError(u == null ? 1 : 0);
        results.setIdMessage(u == null ? 0 : 1);
        results.setTalleres(u == null ? new String[0] : talleresDe(u.datos.getUser()));
        UserInfoConvencionResponse res = new UserInfoConvencionResponse();
        res.setResults(results);
        return res;
    }

    private TokenUserResponse tokenUser(String idPpg, String token) {
        if (idPpg != null) tokens.put(idPpg, token == null ? "" : token);
        return new TokenUserResponse();
    }

    private SearchUsersResponse searchUsers(String search) {
        String q = search == null ? "" : search.trim().toLowerCase();
        List<SearchUsersResponse.User> items = new ArrayList<>();
        for (User u : seed.users) {
            if (!u.datos.getNombreCompleto().toLowerCase().contains(q) && !u.datos.getUser().contains(q)) continue;
            SearchUsersResponse.User item = new SearchUsersResponse.User();
            item.setIdppg(u.datos.getUser());
            item.setUsername(u.datos.getNombreCompleto());
            item.setUserImg(u.datos.getFotoPerfil());
            items.add(item);
        }
        SearchUsersResponse res = new SearchUsersResponse();
        res.setItems(items);
        return res;
    }

    private SetupResponse setup(SetupDataRequest req) {
        SetupResponse res = new SetupResponse();
        User u = user(req.getIdPpg());
        if (u == null) return error(res, "El usuario no existe");
        if (req.getNombrePila() != null && !req.getNombrePila().isEmpty()) u.datos.setNombrePila(req.getNombrePila());
        if (req.getLocalidad() != null && !req.getLocalidad().isEmpty()) u.datos.setLocalidad(req.getLocalidad());
        if (req.getBase64image() != null && !req.getBase64image().isEmpty()) {
            String name = "perfil-" + u.datos.getUser() + "-" + System.nanoTime() + ".png";
            files.put(name, Base64.getMimeDecoder().decode(req.getBase64image().substring(req.getBase64image().indexOf(',') + 1)));
            u.datos.setFotoPerfil("/files/" + name);
        }
        res.setPath(base + u.datos.getFotoPerfil());
        return res;
    }

    // ---------------------------------------------------------------- posts, comments, reactions

    private Post post(int id) {
        for (Post p : seed.posts) if (p.id == id) return p;
        return null;
    }

    private NoticiasResponse.Noticia noticia(Post p, String viewer) {
        NoticiasResponse.Noticia n = new NoticiasResponse.Noticia();
        User autor = user(p.autor);
        n.setIdPost(p.id);
        n.setTitle(p.title);
        n.setContent(p.content);
        n.setDate(p.date);
        n.setImg(p.img);
        n.setVideo(p.video);
        n.setYoutube(p.youtube);
        n.setUserName(autor == null ? "" : autor.datos.getNombreCompleto());
        n.setUserImg(autor == null ? "" : autor.datos.getFotoPerfil());
        int comments = 0;
        for (Comment c : p.comentarios) comments += 1 + c.respuestas.size();
        n.setComments(comments);
        Integer mine = viewer == null ? null : p.reacciones.get(viewer);
        n.setReaction(mine == null ? "" : String.valueOf(mine));
        n.setReactions(new TreeSet<>(p.reacciones.values()).stream().map(String::valueOf).collect(Collectors.joining(",")));
        n.setNumReactions(p.reacciones.size());
        return n;
    }

    private List<Post> newestFirst(java.util.function.Predicate<Post> filter) {
        return seed.posts.stream().filter(filter).sorted(Comparator.comparing((Post p) -> p.date).reversed()).collect(Collectors.toList());
    }

    private NoticiasResponse listPosts(PostRequest req) {
        List<Post> all = newestFirst(p -> req.getTipo() == null || req.getTipo().equals(p.tipo));
        int pag = Math.max(1, req.getPag());
        NoticiasResponse res = new NoticiasResponse();
        res.setNoticias(page(all, pag, POSTS_PAGE).stream().map(p -> noticia(p, req.getIdPpg())).collect(Collectors.toList()));
        res.setNext(next(all, pag, POSTS_PAGE));
        return res;
    }

    private NoticiasResponse infoPost(DetailPostRequest req) {
        Post p = post(req.getId_post());
        NoticiasResponse res = new NoticiasResponse();
        res.setNoticias(p == null ? new ArrayList<>() : new ArrayList<>(List.of(noticia(p, null))));
        res.setNext("");
        return res;
    }

    private MyPostResponse myPosts(List<Post> all, int pag, String viewer) {
        pag = Math.max(1, pag);
        MyPostResponse res = new MyPostResponse();
        res.setPosts(page(all, pag, POSTS_PAGE).stream().map(p -> copy(noticia(p, viewer), MyPostResponse.Post.class)).collect(Collectors.toList()));
        res.setNext(next(all, pag, POSTS_PAGE));
        return res;
    }

    private MyPostResponse listMyPosts(MyPostRequest req) {
        return myPosts(newestFirst(p -> p.autor.equals(req.getIdPpg())), req.getPag(), req.getIdPpg());
    }

    private MyPostResponse searchPosts(SearchPostsRequest req) {
        String q = req.getSearch() == null ? "" : req.getSearch().trim().toLowerCase();
        return myPosts(newestFirst(p -> {
            User autor = user(p.autor);
            return (p.title + " " + p.content + " " + (autor == null ? "" : autor.datos.getNombreCompleto())).toLowerCase().contains(q);
        }), req.getPag(), req.getIdPpg());
    }

    /** The same reaction again takes it back; another one replaces it. */
    private ToggleReactionsResponse toggleReaction(ToggleReactionsRequest req) {
        ToggleReactionsResponse res = new ToggleReactionsResponse();
        Post p = post(req.getIdPost());
        if (p == null) return error(res, "La publicación no existe");
        if (user(req.getIdPpg()) == null) return error(res, "El usuario no existe");
        if (req.getIdReaction() < 1 || req.getIdReaction() > 3) return error(res, "Reacción no válida");
        Integer before = p.reacciones.get(req.getIdPpg());
        if (before != null && before == req.getIdReaction()) {
            p.reacciones.remove(req.getIdPpg());
            res.setMessage("Reacción eliminada");
        } else {
            p.reacciones.put(req.getIdPpg(), req.getIdReaction());
            notify(p.autor, req.getIdPpg(), p.id, req.getIdReaction());
            res.setMessage("Reacción guardada");
        }
        return res;
    }

    private ReactionsResponse listReactions(ReactionsRequest req) {
        ReactionsResponse res = new ReactionsResponse();
        Post p = post(req.getIdPost());
        if (p == null) return error(res, "La publicación no existe");
        List<Map.Entry<String, Integer>> all = new ArrayList<>(p.reacciones.entrySet());
        int pag = Math.max(1, req.getPag());
        List<LikesItem> likes = new ArrayList<>();
        List<AsombraItem> asombra = new ArrayList<>();
        List<EntristeceItem> entristece = new ArrayList<>();
        int n = (pag - 1) * REACTIONS_PAGE;
        for (Map.Entry<String, Integer> e : page(all, pag, REACTIONS_PAGE)) {
            ReactionItem item = e.getValue() == 1 ? new LikesItem() : e.getValue() == 2 ? new AsombraItem() : new EntristeceItem();
            User u = user(e.getKey());
            item.setId(++n);
            item.setUser(e.getKey());
            item.setUsername(u == null ? "" : u.datos.getNombreCompleto());
            item.setUserImg(u == null ? "" : u.datos.getFotoPerfil());
            item.setUserJob(u == null ? "" : u.datos.getPuesto());
            if (item instanceof LikesItem) likes.add((LikesItem) item);
            else if (item instanceof AsombraItem) asombra.add((AsombraItem) item);
            else entristece.add((EntristeceItem) item);
        }
        res.setLikes(likes);
        res.setAsombra(asombra);
        res.setEntristece(entristece);
        res.setIdPost(String.valueOf(p.id));
        res.setPag(String.valueOf(pag));
        res.setPrev(pag > 1 ? String.valueOf(pag - 1) : "");
        res.setNext(next(all, pag, REACTIONS_PAGE));
        return res;
    }

    private ComentariosResponse.Comments comentario(Comment c) {
        ComentariosResponse.Comments out = new ComentariosResponse.Comments();
        User u = user(c.autor);
        out.setId(c.id);
        out.setText(c.text);
        out.setFecha(c.fecha);
        out.setUserName(u == null ? "" : u.datos.getNombreCompleto());
        out.setUserImg(u == null ? "" : u.datos.getFotoPerfil());
        out.setComments(c.respuestas.stream().map(this::comentario).collect(Collectors.toList()));
        return out;
    }

    private ComentariosResponse listComments(CommentsRequest req) {
        Post p = post(req.getIdPost());
        ComentariosResponse res = new ComentariosResponse();
        res.setComments(p == null ? new ArrayList<>() : p.comentarios.stream().map(this::comentario).collect(Collectors.toList()));
        return res;
    }

    /**
     * A comment with id_comment_parent set is a reply to that comment; a reply to a reply is filed
     * under the same top-level comment (the app shows one level of replies).
     */
    private SaveCommentsResponse saveComment(SaveCommentsRequest req) {
        SaveCommentsResponse res = new SaveCommentsResponse();
        Post p = post(req.getIdPost());
        if (p == null) return error(res, "La publicación no existe");
        if (user(req.getIdPpg()) == null) return error(res, "El usuario no existe");
        if (req.getComment() == null || req.getComment().trim().isEmpty()) return error(res, "El comentario está vacío");
        Comment c = new Comment(nextCommentId++, req.getIdPpg(), req.getComment(), now());
        Comment parent = null;
        if (req.getId_parent() != null && !req.getId_parent().isEmpty() && !req.getId_parent().equals("0")) {
            for (Comment top : p.comentarios) {
                if (String.valueOf(top.id).equals(req.getId_parent())) parent = top;
                for (Comment reply : top.respuestas) if (String.valueOf(reply.id).equals(req.getId_parent())) parent = top;
            }
            if (parent == null) return error(res, "El comentario a responder no existe");
        }
        (parent == null ? p.comentarios : parent.respuestas).add(c);
        notify(p.autor, req.getIdPpg(), p.id, 4);
        if (parent != null) notify(parent.autor, req.getIdPpg(), p.id, 4);
        res.setMessage("Comentario guardado");
        return res;
    }

    /** Multipart SavePosts: parts content, id_ppg, idsppg_tagged and an optional file. */
    private SavePostsCommunityResponse savePost(Req r) {
        SavePostsCommunityResponse res = new SavePostsCommunityResponse();
        Map<String, Part> parts = r.multipart();
        String autor = parts.containsKey("id_ppg") ? parts.get("id_ppg").text() : "";
        String content = parts.containsKey("content") ? parts.get("content").text() : "";
        if (user(autor) == null) return error(res, "El usuario no existe");
        Part file = parts.get("file");
        if (content.trim().isEmpty() && file == null) return error(res, "La publicación está vacía");
        Post p = new Post();
        p.id = nextPostId++;
        p.tipo = "C";
        p.autor = autor;
        p.title = "";
        p.content = content;
        p.date = now();
        if (file != null && file.filename != null) {
            String name = p.id + "-" + file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, file.data);
            String lower = name.toLowerCase();
            if (lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".webm")) p.video = base + "/files/" + name;
            else p.img = base + "/files/" + name;
        }
        p.tagged = parts.containsKey("idsppg_tagged") ? parts.get("idsppg_tagged").text() : "";
        seed.posts.add(p);
        for (String t : p.tagged.split("[,;\\s]+")) if (user(t) != null) notify(t, autor, p.id, 5);
        res.setMessage("Publicación guardada");
        return res;
    }

    // ---------------------------------------------------------------- notifications

    /** A notification for the post author (not for one's own actions). */
    private void notify(String para, String de, int idPost, int type) {
        if (para == null || para.equals(de)) return;
        Notif n = new Notif();
        n.id = nextNotifId++;
        n.para = para;
        n.de = de;
        n.id_post = idPost;
        n.type = type;
        n.date = now();
        seed.notificaciones.add(n);
    }

    private List<Notif> notifsDe(String user) {
        return seed.notificaciones.stream().filter(n -> n.para.equals(user))
                .sorted(Comparator.comparing((Notif n) -> n.date).reversed()).collect(Collectors.toList());
    }

    private NotificacionesResponse listNotifications(NotificationsRequest req) {
        List<Notif> all = notifsDe(req.getIdppg());
        NotificacionesResponse res = new NotificacionesResponse();
        res.setNotifications(page(all, Math.max(1, req.getPag()), NOTIF_PAGE).stream().map(n -> {
            NotificacionesResponse.Notificacion out = new NotificacionesResponse.Notificacion();
            User de = user(n.de);
            out.setId(n.id);
            out.setIdpost(n.id_post);
            out.setType(n.type);
            out.setRead(n.read);
            out.setUserName(de == null ? "" : de.datos.getNombreCompleto());
            out.setUserImage(de == null ? "" : de.datos.getFotoPerfil());
            out.setDate(n.date);
            return out;
        }).collect(Collectors.toList()));
        return res;
    }

    private GetUnreadNotificationsResponse unread(GetUnreadNotificationsRequest req) {
        GetUnreadNotificationsResponse res = new GetUnreadNotificationsResponse();
        res.setTotalNot((int) notifsDe(req.getIdPpg()).stream().filter(n -> n.read == 0).count());
        return res;
    }

    private SaveNotificationStatusResponse notificationStatus(SaveNotificationStatusRequest req) {
        SaveNotificationStatusResponse res = new SaveNotificationStatusResponse();
        for (Notif n : seed.notificaciones) {
            if (String.valueOf(n.id).equals(req.getId_notif())) {
                n.read = 1;
                res.setMessage("Notificación leída");
                return res;
            }
        }
        return error(res, "La notificación no existe");
    }

    // ---------------------------------------------------------------- circulars

    private Circular circular(String id) {
        for (Circular c : seed.circulares) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    private CircularesResponse circulares(int pag, String user) {
        List<Circular> all = seed.circulares;
        CircularesResponse res = new CircularesResponse();
        res.setCirculars(page(all, pag, LIST_PAGE).stream().map(c -> {
            CircularesResponse.CircularsItem item = new CircularesResponse.CircularsItem();
            item.setId(c.id);
            item.setNum(c.num);
            item.setTitle(c.title);
            item.setDate(c.date);
            item.setContent(c.content);
            item.setLikeUser(user != null && c.likes.contains(user) ? 1 : 0);
            item.setTotalLikes(String.valueOf(c.likes.size()));
            item.setTotalComments(String.valueOf(c.comentarios.size()));
            return item;
        }).collect(Collectors.toList()));
        res.setPag(String.valueOf(pag));
        res.setPrev(pag > 1 ? String.valueOf(pag - 1) : "");
        res.setNext(next(all, pag, LIST_PAGE));
        return res;
    }

    /** like 1 likes, 0 takes the like back; enabled is the like's state afterwards. */
    private ToggleLikeResponse toggleLike(ToggleLikeRequest req) {
        Circular c = circular(String.valueOf(req.getIdCircular()));
        ToggleLikeResponse res = new ToggleLikeResponse();
        if (c != null && req.getIdUsuario() != null) {
            if (req.getLike() == 1) c.likes.add(req.getIdUsuario());
            else c.likes.remove(req.getIdUsuario());
            res.setEnabled(c.likes.contains(req.getIdUsuario()) ? 1 : 0);
        }
        return res;
    }

    private ComentariosCircularesResponse comentariosCircular(String id) {
        Circular c = circular(id);
        ComentariosCircularesResponse res = new ComentariosCircularesResponse();
        res.setComments(c == null ? new ArrayList<>() : c.comentarios.stream().map(k -> {
            ComentariosCircularesResponse.CommentsItem item = new ComentariosCircularesResponse.CommentsItem();
            User u = user(k.autor);
            item.setId(k.id);
            item.setText(k.text);
            item.setUserName(u == null ? "" : u.datos.getNombreCompleto());
            item.setUserImg(u == null ? "" : u.datos.getFotoPerfil());
            return item;
        }).collect(Collectors.toList()));
        return res;
    }

    private SaveCommentsResponse saveComentarioCircular(SaveCommentsCircularesRequest req) {
        SaveCommentsResponse res = new SaveCommentsResponse();
        Circular c = circular(String.valueOf(req.getIdCircular()));
        if (c == null) return error(res, "La circular no existe");
        if (user(req.getIdPpg()) == null) return error(res, "El usuario no existe");
        if (req.getComment() == null || req.getComment().trim().isEmpty()) return error(res, "El comentario está vacío");
        c.comentarios.add(new Comment(nextCommentId++, req.getIdPpg(), req.getComment(), now()));
        res.setMessage("Comentario guardado");
        return res;
    }

    // ---------------------------------------------------------------- links hub: magazines, tips, speakers, agenda, workshops

    private RevistasResponse revistas() {
        RevistasResponse res = new RevistasResponse();
        res.setRevistas(copyList(seed.revistas, RevistasResponse.RevistasItem.class));
        return res;
    }

    private TipsResponse tips(int pag) {
        TipsResponse res = new TipsResponse();
        res.setTips(copyList(page(seed.tips, pag, TIPS_PAGE), TipsResponse.TipsItem.class));
        return res;
    }

    private PonentesResponse ponentes(int pag, String tipo) {
        List<PonentesResponse.SpeakersItem> all = seed.ponentes.stream()
                .filter(s -> tipo == null || tipo.isEmpty() || tipo.equalsIgnoreCase(s.getTipo())).collect(Collectors.toList());
        PonentesResponse res = new PonentesResponse();
        res.setSpeakers(copyList(page(all, pag, LIST_PAGE), PonentesResponse.SpeakersItem.class));
        res.setPag(String.valueOf(pag));
        res.setPrev(pag > 1 ? String.valueOf(pag - 1) : "");
        res.setNext(next(all, pag, LIST_PAGE));
        res.setCurrentDateMexico(seed.fechaActual);
        res.setEnabled(1);
        return res;
    }

    /** Every day of the agenda, each with page pag of its events and its own next. */
    private EventsResponse events(int pag, String user) {
        Map<Integer, GiveRatingRequest> mine = eventRatings.getOrDefault(user, Map.of());
        List<EventsResponse.DatesItem> dates = new ArrayList<>();
        int id = 0;
        for (EventDay day : seed.eventos) {
            EventsResponse.DatesItem d = gson.fromJson("{\"events\":[]}", EventsResponse.DatesItem.class);
            List<EventsResponse.DatesItem.EventsItem> events = copyList(page(day.events, pag, DAY_PAGE), EventsResponse.DatesItem.EventsItem.class);
            for (EventsResponse.DatesItem.EventsItem e : events) {
                GiveRatingRequest r = mine.get(e.getId());
                e.setScoreEnabled(r == null ? 1 : 0);
                e.setScoreEventEnabled(r == null ? 1 : 0);
                e.setScore(r == null ? 0 : r.getCalificacion());
                e.setScoreEvent(r == null ? "" : String.valueOf(r.getCalificacion()));
                e.setComments(r == null ? "" : r.getComentarios());
                e.setCommentsEvent(r == null ? "" : r.getComentarios());
            }
            d.setEvents(events);
            d.setId(++id);
            d.setCalendar(day.calendar);
            d.setPag(String.valueOf(pag));
            d.setNext(next(day.events, pag, DAY_PAGE));
            dates.add(d);
        }
        EventsResponse res = new EventsResponse();
        res.setDates(dates);
        res.setCurrentDateMexico(seed.fechaActual);
        res.setEnabled(1);
        return res;
    }

    private GiveRatingResponse giveRating(GiveRatingRequest req) {
        GiveRatingResponse res = new GiveRatingResponse();
        boolean known = seed.eventos.stream().anyMatch(d -> d.events.stream().anyMatch(e -> e.getId() == req.getIdEvento()));
        if (!known || user(req.getIdUser()) == null) {
            res.setMessage(known ? "El usuario no existe" : "El evento no existe");
            return res;
        }
        eventRatings.computeIfAbsent(req.getIdUser(), k -> new HashMap<>()).put(req.getIdEvento(), req);
        res.setMessage("Calificación guardada");
        return res;
    }

    /** Every day of the workshops, each with page pag of its workshops and its own next. */
    private TalleresResponse talleres(int pag) {
        List<TalleresResponse.DatesItem> dates = new ArrayList<>();
        for (WorkshopDay day : seed.talleres) {
            TalleresResponse.DatesItem d = gson.fromJson("{\"workshops\":[]}", TalleresResponse.DatesItem.class);
            d.setCalendar(day.calendar);
            d.setWorkshops(copyList(page(day.workshops, pag, DAY_PAGE), TalleresResponse.DatesItem.WorkshopsItem.class));
            d.setNext(next(day.workshops, pag, DAY_PAGE));
            dates.add(d);
        }
        TalleresResponse res = new TalleresResponse();
        res.setDates(dates);
        return res;
    }

    private boolean tallerExiste(int id) {
        return seed.talleres.stream().anyMatch(d -> d.workshops.stream().anyMatch(w -> w.getId() == id));
    }

    private CheckInResponse checkIn(CheckInRequest req) {
        CheckInResponse res = new CheckInResponse();
        if (!tallerExiste(req.getIdTaller())) return error(res, "El taller no existe");
        if (user(req.getUser()) == null) return error(res, "El usuario no existe");
        if (!checkIns.computeIfAbsent(req.getUser(), k -> new LinkedHashSet<>()).add(req.getIdTaller()))
            return error(res, "Ya tienes registrada tu asistencia a este taller");
        res.setMessage("Asistencia registrada");
        return res;
    }

    private GiveRatingResponse giveTallerRating(GiveRatingTallerRequest req) {
        GiveRatingResponse res = new GiveRatingResponse();
        if (!tallerExiste(req.getIdTaller()) || user(req.getIdUser()) == null) {
            res.setMessage(tallerExiste(req.getIdTaller()) ? "El usuario no existe" : "El taller no existe");
            return res;
        }
        tallerRatings.computeIfAbsent(req.getIdUser(), k -> new HashMap<>()).put(req.getIdTaller(), req);
        res.setMessage("Calificación guardada");
        return res;
    }

    // ---------------------------------------------------------------- vacancies, benefits, car purchase

    private VacantesResponse vacantes(VacantesRequest req) {
        VacantesResponse res = new VacantesResponse();
        res.setItems(copyList(page(seed.vacantes, Math.max(1, req.getPag()), LIST_PAGE), VacantesResponse.Vacante.class));
        return res;
    }

    private BeneficiosResponse beneficios(BeneficiosRequest req) {
        BeneficiosResponse res = new BeneficiosResponse();
        res.setItems(copyList(page(seed.beneficios, Math.max(1, req.getPag()), LIST_PAGE), BeneficiosResponse.Beneficio.class));
        return res;
    }

    private GetCarBrandsResponse carBrands() {
        GetCarBrandsResponse res = new GetCarBrandsResponse();
        res.setMarcas(seed.autos.keySet().stream().map(m -> {
            GetCarBrandsResponse.MarcasItem item = new GetCarBrandsResponse.MarcasItem();
            item.setNombre(m);
            return item;
        }).collect(Collectors.toList()));
        return res;
    }

    private GetCarModelsResponse carModels(GetCarModelsRequest req) {
        GetCarModelsResponse res = new GetCarModelsResponse();
        Map<String, Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>>> modelos = seed.autos.get(req.getMarca());
        if (modelos == null) return error(res, "No hay modelos para la marca " + req.getMarca());
        res.setModelos(modelos.keySet().stream().map(m -> {
            GetCarModelsResponse.ModelosItem item = new GetCarModelsResponse.ModelosItem();
            item.setNombre(m);
            return item;
        }).collect(Collectors.toList()));
        return res;
    }

    private Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>> anios(String marca, String modelo) {
        Map<String, Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>>> modelos = seed.autos.get(marca);
        return modelos == null ? null : modelos.get(modelo);
    }

    private GetCarYearsResponse carYears(GetCarYearsRequest req) {
        GetCarYearsResponse res = new GetCarYearsResponse();
        Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>> anios = anios(req.getMarca(), req.getModelo());
        if (anios == null) return error(res, "No hay años para el modelo " + req.getModelo());
        res.setModelo(req.getModelo());
        res.setAnios(anios.keySet().stream().map(a -> {
            GetCarYearsResponse.AniosItem item = new GetCarYearsResponse.AniosItem();
            item.setAnio(a);
            return item;
        }).collect(Collectors.toList()));
        return res;
    }

    private GetCarDescriptionsResponse carDescriptions(GetCarDescrptionsRequest req) {
        GetCarDescriptionsResponse res = new GetCarDescriptionsResponse();
        Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>> anios = anios(req.getMarca(), req.getModelo());
        if (anios == null || !anios.containsKey(req.getAnio())) return error(res, "No hay versiones para " + req.getModelo() + " " + req.getAnio());
        res.setCaracteristicas(copyList(anios.get(req.getAnio()), GetCarDescriptionsResponse.CaracteristicasItem.class));
        return res;
    }

    /** Stores the purchase request when the car is in the catalogue and answers its folio. */
    private SaveUserDataResponse saveUserData(SaveUserDataRequest req) {
        SaveUserDataResponse res = new SaveUserDataResponse();
        if (user(req.getIdPpg()) == null) return error(res, "El usuario no existe");
        Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>> anios = anios(req.getMarca(), req.getModelo());
        List<GetCarDescriptionsResponse.CaracteristicasItem> versiones = anios == null ? null : anios.get(req.getAnio());
        if (versiones == null || versiones.stream().noneMatch(v -> v.getDescripcion().equals(req.getDescripcion())))
            return error(res, "El auto solicitado no está en el catálogo");
        if (req.getTelefono() == null || req.getTelefono().replaceAll("\\D", "").length() < 10)
            return error(res, "El teléfono debe tener 10 dígitos");
        solicitudes.add(req);
        res.setFolio(String.format("AUT-%s-%04d", req.getIdPpg(), solicitudes.size()));
        res.setMessage("Solicitud registrada");
        return res;
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> page(List<T> all, int pag, int size) {
        int from = Math.min(all.size(), (Math.max(1, pag) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The next page number as text, empty when pag is the last page. */
    private static String next(List<?> all, int pag, int size) {
        return Math.max(1, pag) * size < all.size() ? String.valueOf(Math.max(1, pag) + 1) : "";
    }

    private <T> T copy(Object o, Class<T> type) {
        return gson.fromJson(gson.toJson(o), type);
    }

    private <T> List<T> copyList(List<T> list, Class<T> type) {
        return list.stream().map(o -> copy(o, type)).collect(Collectors.toList());
    }

    /** Fills the app's error shape ("error": 1, "message") of any model that has it. */
    private <T> T error(T res, String message) {
        JsonObject o = gson.toJsonTree(res).getAsJsonObject();
        o.addProperty("error", 1);
        o.addProperty("message", message);
        @SuppressWarnings("unchecked") T out = (T) gson.fromJson(o, res.getClass());
        return out;
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private static int maxId(Comment c) {
        int m = c.id;
        for (Comment r : c.respuestas) m = Math.max(m, maxId(r));
        return m;
    }

    /** One request: its query parameters, body as a model, or its multipart parts. */
    private class Req {
        final HttpExchange ex;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            try {
                body = ex.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        String q(String name) {
            return query.get(name);
        }

        int pag(String name) {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault(name, "1").trim()));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        <T> T body(Class<T> type) {
            T t = gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
            if (t == null) throw new IllegalArgumentException("A JSON body is expected");
            return t;
        }

        String field(String name) {
            com.google.gson.JsonElement e = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class).get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Map<String, Part> multipart() {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            int b = type.indexOf("boundary=");
            if (b < 0) throw new IllegalArgumentException("multipart/form-data expected");
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int start = at + boundary.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int end = indexOf(body, boundary, headersEnd);
                if (headersEnd < 0 || end < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                p.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, end - 2);
                for (String line : headers.split("\r\n")) {
                    if (!line.toLowerCase().startsWith("content-disposition")) continue;
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                }
                if (p.name != null) parts.put(p.name, p);
                at = end;
            }
            return parts;
        }
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static class Part {
        String name, filename;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- seed / state records

    static class Seed {
        String fechaActual;
        List<User> users = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
        List<Circular> circulares = new ArrayList<>();
        List<RevistasResponse.RevistasItem> revistas = new ArrayList<>();
        List<TipsResponse.TipsItem> tips = new ArrayList<>();
        List<EventDay> eventos = new ArrayList<>();
        List<WorkshopDay> talleres = new ArrayList<>();
        List<PonentesResponse.SpeakersItem> ponentes = new ArrayList<>();
        List<VacantesResponse.Vacante> vacantes = new ArrayList<>();
        List<BeneficiosResponse.Beneficio> beneficios = new ArrayList<>();
        /** marca -> modelo -> año -> versiones */
        Map<String, Map<String, Map<String, List<GetCarDescriptionsResponse.CaracteristicasItem>>>> autos = new LinkedHashMap<>();
        List<Notif> notificaciones = new ArrayList<>();
    }

    static class User {
        String password;
        LoginResponse.LoginResults datos;
    }

    static class Post {
        int id;
        String tipo, autor, title, content, date, img, video, youtube, tagged;
        /** user -> reaction (1 like, 2 asombra, 3 entristece) */
        Map<String, Integer> reacciones = new LinkedHashMap<>();
        List<Comment> comentarios = new ArrayList<>();
    }

    static class Comment {
        int id;
        String autor, text, fecha;
        List<Comment> respuestas = new ArrayList<>();

        Comment() {
        }

        Comment(int id, String autor, String text, String fecha) {
            this.id = id;
            this.autor = autor;
            this.text = text;
            this.fecha = fecha;
        }
    }

    static class Circular {
        int id;
        String num, title, date, content;
        Set<String> likes = new LinkedHashSet<>();
        List<Comment> comentarios = new ArrayList<>();
    }

    static class EventDay {
        String calendar;
        List<EventsResponse.DatesItem.EventsItem> events = new ArrayList<>();
    }

    static class WorkshopDay {
        String calendar;
        List<TalleresResponse.DatesItem.WorkshopsItem> workshops = new ArrayList<>();
    }

    static class Notif {
        int id, id_post, type, read;
        String para, de, date;
    }
}
