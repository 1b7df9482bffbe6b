/*
 * Wraps the Firebase Analytics instance that the application object owns, and logs events with
 * prebuilt bundles. Each method makes a fresh Bundle, fills it with string values under keys from
 * ConstantsFirebaseAnalytics.Params or from the standard FirebaseAnalytics.Param names, and calls
 * logEvent once. Numbers are turned into their decimal text before they are stored. Methods that
 * take a type argument use it as the event name, while screenEvent, trackEvent, searchEvent,
 * shareEvent and singUpEvent log fixed standard events. The analytics handle is read from
 * HiComexApplication when the object is constructed, so that application's onCreate must already
 * have run.
 */
package com.mirofen.comex;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsComex {
    /**
     * Read once, in the constructor. If the application's own field was still null at that moment,
     * this stays null and every later logEvent call throws NullPointerException.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created on the first newInstance call and returned to every later call, which ignores the
     * context it is given.
     */
    private static FirebaseAnalyticsComex sInstance;

    /**
     * The cast requires the context's application object to be a HiComexApplication; any other
     * Application type throws ClassCastException. Calling this constructor directly makes a second
     * wrapper, separate from the shared one.
     */
    public FirebaseAnalyticsComex(Context context) {
        mFirebaseAnalytics = ((HiComexApplication) context.getApplicationContext()).getFirebaseAnalytics();
    }

    public static FirebaseAnalyticsComex newInstance(Context context) {
        if(sInstance == null) {
            sInstance = new FirebaseAnalyticsComex(context);
        }
        return sInstance;
    }

    /**
     * invitadoConvencion is stored as text, so 1 becomes "1". The type argument becomes the event
     * name, and the bundle carries five string parameters.
     */
    public void login(String user, String tipo_empleado, String nombre_usuario, int invitadoConvencion, String regiones_usuario, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.USUARIO, user);
        bundle.putString(ConstantsFirebaseAnalytics.Params.TIPO_EMPLEADO, tipo_empleado);
        bundle.putString(ConstantsFirebaseAnalytics.Params.NOMBRE_USUARIO, nombre_usuario);
        bundle.putString(ConstantsFirebaseAnalytics.Params.INVITADO_CONVENCION, invitadoConvencion+"");
        bundle.putString(ConstantsFirebaseAnalytics.Params.REGIONES_USUARIO, regiones_usuario);
        mFirebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * Logs two parameters, the user and the taller id, which already arrives as a string, under
     * the caller-chosen event name.
     */
    public void checkIn(String user, String idTaller, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.USUARIO, user);
        bundle.putString(ConstantsFirebaseAnalytics.Params.ID_TALLER, idTaller);
        mFirebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * The notification name is stored under the TIPO key.
     */
    public void notificacionRecibida(String user, String fecha, String nombreNotificacion, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.USUARIO, user);
        bundle.putString(ConstantsFirebaseAnalytics.Params.FECHA, fecha);
        bundle.putString(ConstantsFirebaseAnalytics.Params.TIPO, nombreNotificacion);
        mFirebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * Both numbers are sent as text: idEvneto 12 and calificacion 5 become "12" and "5".
     */
    public void evaluacionEvento(String usuario, int idEvneto, String nombreEvento, int calificacion, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.USUARIO, usuario);
        bundle.putString(ConstantsFirebaseAnalytics.Params.ID_EVENTO, idEvneto+"");
        bundle.putString(ConstantsFirebaseAnalytics.Params.NOMBRE_EVENTO, nombreEvento);
        bundle.putString(ConstantsFirebaseAnalytics.Params.CALIFICACION, calificacion+"");
        mFirebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * Same shape as evaluacionEvento, but with the taller id and taller name keys in place of the
     * evento keys.
     */
    public void evaluacionTaller(String usuario, int idTaller, String nombreTaller, int calificacion, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.USUARIO, usuario);
        bundle.putString(ConstantsFirebaseAnalytics.Params.ID_TALLER, idTaller+"");
        bundle.putString(ConstantsFirebaseAnalytics.Params.NOMBRE_TALLER, nombreTaller);
        bundle.putString(ConstantsFirebaseAnalytics.Params.CALIFICACION, calificacion+"");
        mFirebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * Logs the standard select_content event with the screen as ITEM_ID and a fixed content type.
     */
    public void screenEvent(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screen);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ConstantsFirebaseAnalytics.Params.PAGINA_VISTA);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Same standard event as screenEvent, except that the caller chooses the content type.
     */
    public void trackEvent(String contentType, String itemID) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Sends the term under the standard SEARCH_TERM parameter of the search event.
     */
    public void searchEvent(String searchTerm) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Logs the standard share event with the item and content type given by the caller.
     */
    public void shareEvent(String contectType, String itemID) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contectType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * Logs the standard sign_up event with the method as its only parameter.
     */
    public void singUpEvent(String signUpMethod) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, signUpMethod);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    /**
     * Sends a single LIKE parameter under the event name chosen by the caller.
     */
    public void likes(String like, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstantsFirebaseAnalytics.Params.LIKE, like);
        mFirebaseAnalytics.logEvent(type, bundle);
    }
}
