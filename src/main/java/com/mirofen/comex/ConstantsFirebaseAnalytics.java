/*
 * Holds the string constants that the analytics wrapper uses as bundle keys, content-type values
 * and event names, grouped by role into nested holder classes. FirebaseAnalyticsComex reads Params
 * entries as the keys of each bundle it logs, and reads Params.PAGINA_VISTA as the content type of
 * a screen view. The other groups hold labels for screens, events and purchase data. The values
 * are the exact strings that get reported, so changing one changes the key or label that later
 * data is stored under.
 */
package com.mirofen.comex;

/**
 * Only holds the nested classes; the shown code never creates an instance of it.
 */
public class ConstantsFirebaseAnalytics {

    /**
     * Keys for analytics bundles. login writes USUARIO, TIPO_EMPLEADO, NOMBRE_USUARIO,
     * INVITADO_CONVENCION and REGIONES_USUARIO, while checkIn and the two rating methods reuse
     * USUARIO and add their own id, name and score keys.
     */
    public static class Params {
        /**
         * notificacionRecibida uses this key to carry the notification's name.
         */
        public static String TIPO = "tipo";
        /**
         * Unlike the camel-case keys around it, this key is upper case, and it is the only
         * parameter that likes() sends.
         */
        public static String LIKE = "LIKE";
        public static String USUARIO = "usuario";
        public static String NOMBRE_USUARIO = "nombreUsuario";
        public static String INVITADO_CONVENCION = "invitadoAConvencion";
        public static String REGIONES_USUARIO = "regionesUsuario";
        public static String TIPO_EMPLEADO = "tipoEmpleado";
        public static String FECHA = "fecha";
        /**
         * Used as a value, not as a key: screenEvent sends it as CONTENT_TYPE, so every screen
         * view shares this one content type and is told apart only by ITEM_ID.
         */
        public static String PAGINA_VISTA = "Página Vista";
        public static String NOMBRE_PANTALLA = "Nombre_Pantalla";
        public static String ID_TALLER = "IdTaller";
        public static String NOMBRE_TALLER = "nombreTaller";
        public static String ID_EVENTO = "IdEvento";
        public static String NOMBRE_EVENTO = "nombreEvento";
        public static String CALIFICACION = "calificacion";
        /**
         * The key text contains a space, unlike the other keys in this group.
         */
        public static String TYPE_USER = "Type user";

    }

    /**
     * Screen names written as display text, with spaces and accented letters. The two *_URL fields
     * hold web addresses for the legal pages rather than names.
     */
    public static class Screens {
        public static String AVISO_DE_PRIVACIDAD = "Aviso de privacidad";
        public static String TERMINOS_Y_CONDICIONES = "Términos y condiciones";
        public static String TERMINOS_Y_CONDICIONES_URL = "https://portal.example/terminos/";
        public static String AVISO_DE_PRIVACIDAD_URL = "https://portal.example/aviso/";
        public static String AGENDA = "Agenda";
        public static String SPLASH = "Splash";
        public static String LOGIN = "Login";
        public static String HOME = "Home";
        public static String PONENTES = "Ponentes";
        public static String BUSCAR = "Buscar";
        public static String NOTICIAS = "Noticias";
        public static String REVISTAS = "Revistas";
        public static String CIRCULARES = "Circulares";
        public static String TIPS = "Tips";
        public static String ENLACES = "Enlaces";
        public static String COMUNIDAD = "Comunidad";
        public static String COMEX_LAB = "Comex LAB";
        public static String UNI_COMEX = "Universidad Comex";
        public static String CLUB_COMEX = "Club Comex";
        public static String VOCACION_TIENDA = "Vocación de tienda";
    }

    /**
     * Event labels and option values in mixed styles: most are titles with spaces, PLAY_MOVIE and
     * its neighbours are snake_case, and payment-method values such as CC and TC sit in the same
     * class as the event names.
     */
    public static class Events {
        public static String TUTORIAL = "Tutorial";
        public static String LOG_IN = "Log in";
        public static String LANDING = "Landing";
        /**
         * Has the same text as Screens.HOME, but the two fields are separate, so changing one
         * leaves the other as it is.
         */
        public static String HOME = "Home";
        public static String BANNER_HOME = "Banner Home";
        public static String MI_KLIC = "Mi Klic";
        public static String MI_LISTA = "Mi lista";
        public static String FAVORITOS = "Favoritos";
        public static String CUPON = "Cupón";
        public static String PROMOCION = "Promoción";
        public static String REPRODUCIR_PELICULA = "Reproducir Película";
        public static String REPRODUCIR_TRAILER = "Reproducir Trailer";
        public static String PAUSAR_PELICULA = "Pausar Película";
        public static String DETALLE_PELICULA = "Detalle de Película";
        public static String CALIFICAR_PELICULA = "Calificar película";
        public static String CAMBIAR_FOTO = "Cambiar foto";
        public static String CAMBIAR_CONTRASENA = "Cambiar contraseña";
        public static String CERRAR = "Cerrar";
        public static String MENU = "Menú";
        public static String CINECASH = "Cinecash";
        public static String CONFIRMACION_COMPRA = "Confirmación compra";
        public static String NORMAL = "Normal";
        public static String PELICULA = "Película";
        public static String GENERO = "Género";
        public static String LISTA_POR_GENERO = "Lista por género";
        public static String BUSQUEDA = "Búsqueda";
        public static String RECUPERAR_CONTRASEÑA = "Recuperar contraseña";
        public static String CC = "CC";
        public static String PAYPAL = "Paypal";
        public static String TC = "TC";
        public static String CINE_CASH = "CineCash";
        public static String TARJETA_CREDITO = "Tarjeta de crédito";
        public static String TARJETA_CLUB_CINEPOLIS = "Tarjeta Club Cinépolis";
        public static String FB = "FB";
        public static String CAMBIAR_NOMBRE = "Cambiar nombre";
        public static String PLAY_MOVIE = "play_movie";
        public static String PLAY_TRAILER = "play_trailer";
        public static String ADD_TO_MY_LIST = "add_to_my_list";
        public static String METODO_PAGO_ELIMINADO = "Método de pago eliminado";
        public static String METODO_PAGO_SELECCIONADO = "Método de pago seleccionado";
        public static String METODO_PAGO_MODIFICADO = "Método de pago modificado";
        public static String INIT_ECOMMERCE = "Init Ecommerce";
    }

    /**
     * Lower-case keys for purchase-related data. TIPO here has the same text as Params.TIPO.
     */
    public static class Ecommerce {
        public static String PELICULA = "pelicula";
        public static String TIPO = "tipo";
        public static String TIPO_CUPON = "tipo_cupon";
    }
}
