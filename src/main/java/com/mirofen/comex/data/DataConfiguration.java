/*
 * Holds the backend and media base URLs, the relative endpoint paths appended to them, and one
 * static, mutable reference to the notifications menu that the push service refreshes when a
 * message arrives. Some paths begin with "/" and others do not, so the two forms give different
 * strings when joined to a base URL that has no trailing slash. An instance only carries a base
 * URL supplied at construction, separate from the static constants.
 */
package com.mirofen.comex.data;

import com.mirofen.comex.utils.MenuNotificacion;

public class DataConfiguration {

    /**
     * Neither base URL ends with a slash, so a path without a leading "/" would be joined to it
     * directly.
     */
    public static final String BASE_URL = "https://backend.example";

    public static final String BASE_URL_MEDIA= "https://media-storage.example";

    /**
     * Per-instance base URL; it does not change BASE_URL, and getBaseUrl returns exactly what the
     * constructor received.
     */
    private String baseUrl;

    public static final String LOGIN_URL = "JsonLogin/LoginTokenV2";

    public static final String LIST_MAGAZINES = "JsonMagazines/ListMagazines";

    public static final String SETUP_DATA_URL = "JsonServices/SetupProfile";

    public static final String TOKEN_USER = "JsonNotifications/UsersToken";
    //Obtener las notificaciones de un usuario
    public static final String LIST_NOTIFICATIONS = "JsonServices/ListNotifications";
    //Guardar el estatus de la notificacion.
    public static final String SAVE_NOTIFICATION = "JsonServices/NotificationStatus";

    public static final String FIND_USERS = "JsonServices/SearchUsers";

    public static final String LIST_POST_URL = "JsonPost/ListPosts";

    public static final String LIST_MY_POST_URL = "JsonPost/ListMyPosts";

    public static final String DETAIL_POST_URL = "JsonPost/InfoPost";

    public static final String SEARCH_POSTS_URL = "JsonPost/SearchPosts";

    public static final String TOGGLE_REACTIONS_URL = "JsonPost/ToggleReactions";

    public static final String LIST_REACTIONS = "JsonPost/ListReactions";

    public static final String LIST_COMMENTS_URL = "JsonPost/ListComments";

    public static final String SAVE_COMMENTS_URL = "JsonPost/SaveComments";

    public static final String SAVE_POSTS = "JsonPost/SavePosts";

    /**
     * From here most paths start with "/", unlike the earlier ones such as LOGIN_URL.
     */
    public static final String LIST_SPEAKERS = "/JsonSpeakers/ListSpeakers";

    public static final String LIST_WORK_SHOPS = "/JsonWorkshop/ListWorkShops";

    public static final String DO_CHECK_IN_BY_ID_TALLER = "/JsonWorkShop/doCheckInByIdTaller";

    public static final String LIST_CIRCULARES = "/JsonCirculars/ListCirculars";

    public static final String LIST_COMMENTS_CIRCULARES = "/JsonCirculars/ListComments";

    public static final String GIVE_RATING_TALLER = "/JsonWorkShop/GiveTallerRating";

    /**
     * The query string is fixed, so this path always asks for page 1.
     */
    public static final String LIST_TIPS = "/JsonTips/ListTips?pag=1";

    // Registros de la convencion
    public static final String LIST_EVENTS = "/JsonSchedule/ListEvents";
    public static final String GIVE_RATING = "/JsonSchedule/GiveRating";
    public static final String SAVE_USER_DATA = "JsonShoppingClub/SaveUserData";
    public static final String GET_USER_INFO_CONVENCION = "/JsonLogin/GetUserInfoConvencion";
    public static final String SAVE_COMMENTS = "/JsonCirculars/SaveComments";
    public static final String TOGGLE_LIKES = "/JsonCirculars/ToggleLikes";
    public static final String LIST_VACANTES = "JsonServices/GetVacancies";

    public static final String LIST_BENEFICIOS = "JsonShoppingClub/GetBenefits";
    public static final String GET_CAR_BRANDS = "JsonShoppingClub/GetCarBrands";
    public static final String GET_CAR_DESCRIPTIONS = "JsonShoppingClub/GetCarDescriptions";
    public static final String GET_CAR_MODELS = "JsonShoppingClub/GetCarModels";
    public static final String GET_CAR_YEARS = "JsonShoppingClub/GetCarYears";

    public static final String SAVE_POST_COMMUNITY = "JsonPost/SavePostsCommunity";

    public static final String GET_BIRTHDAY = "JsonServices/NotificationsBirthday";
    public static final String GET_UNREAD_NOTIFICATIONS = "JsonServices/NotificationsUnread";

    public static final String LIST_PERMANENT_LINKS = "JsonPermanentLinks/ListPermanentLinks";

    /**
     * Static and mutable, so it is shared across the process; NotificationServiceRedirect reads it
     * from the push service and checks it and its currentActivity for null before calling
     * addNotification.
     */
    public static MenuNotificacion menuNotificaciones;

    /**
     * The value is stored as given, with no check for null or a trailing slash.
     */
    public DataConfiguration(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl(){
        return this.baseUrl;
    }

}
