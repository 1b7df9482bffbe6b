/*
 * Signs a user in through the repository and passes results to a single OnLogin listener. It also
 * offers two follow-up calls: registering a token for a user, and fetching a user's data for one
 * convention. Each call subscribes to a repository observable, keeps that subscription in one
 * shared field, and reports either a success callback or onError with a message. After a
 * successful login it also stores the user's regions, the user name and an empty rated-events list
 * in preferences. Calls made before setListener, or while the listener is null, still run, but
 * their results are dropped.
 */
package com.mirofen.comex.domain;

import android.content.Context;
import android.util.Log;

import com.mirofen.comex.R;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.LoginRequest;
import com.mirofen.comex.data.models.LoginResponse;
import com.mirofen.comex.data.models.TokenUserResponse;
import com.mirofen.comex.data.models.UserInfoConvencionRequest;
import com.mirofen.comex.data.models.UserInfoConvencionResponse;
import com.mirofen.comex.data.repository.LoginRepository;
import com.pushwoosh.Pushwoosh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginInteractor {

    private LoginRepository repository;
    private OnLogin listener;
    /**
     * Only the latest call's subscription is kept. Each call overwrites it, so stop() cancels just
     * that one, and earlier requests still in flight keep delivering.
     */
    private Subscription subscription;
    private Context context;
    private PreferencesHelper preferencesHelper;

    public LoginInteractor(LoginRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
        preferencesHelper = new PreferencesHelper(context);
    }

    public void setListener(OnLogin listener) {
        this.listener = listener;
    }

    public void login(String user, String password) {
        LoginRequest request = new LoginRequest(user, password);
        // Login results are moved to the main thread before the listener runs. The other calls
        // here make no such switch, so their callbacks run on whatever thread the repository emits
        // on.
        subscription = repository.login(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                        if (listener != null) {
                            // An idMessage of 1 is the only success value. Any other value sends
                            // the server's own message to onError instead.
                            if (loginResponse.getLoginResults().getIdMessage() == 1) {
                                // The listener is told before the preferences below are written.
                                // Code inside onSuccessLogin that reads them synchronously still
                                // sees the previous values.
                                listener.onSuccessLogin(loginResponse);
                                List<String> regiones = Arrays.asList(loginResponse.getLoginResults().getRegiones());
                                ArrayList<String> eventosCalificados = new ArrayList<String>();
                                PreferencesHelper.setArrayPrefs("regiones", regiones, context);
                                preferencesHelper.setString("user", loginResponse.getLoginResults().getUser());
                                // A new empty list is written on every successful login, which
                                // clears any rated events stored by an earlier session.
                                PreferencesHelper.setArrayPrefs("eventosCalificados", eventosCalificados, context);
                                Log.d("HWID", "My HWID IS :" + Pushwoosh.getInstance().getHwid());

                            } else {
                                listener.onError(loginResponse.getLoginResults().getMessage());
                            }
                        }

                }, error -> {
                    if (listener != null) {
                        // Login transport failures use network_error_2, unlike the network_error
                        // text used by the other calls.
                        listener.onError(context.getString(R.string.network_error_2));
                    }
                });
    }

    public void tokenUser(String user, String token) {
        // The token response is handed to the listener without any success check.
        subscription = repository.tokenUser(user, token).subscribe( tokenUserResponse -> {
            if (listener != null) {
                listener.onSuccessTokenUser(tokenUserResponse);
            }
        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }

        });
    }

    public void getUserInfoConvencion(String userId, String convencionId) {
        UserInfoConvencionRequest request = new UserInfoConvencionRequest(userId, convencionId);
        subscription = repository.getUserInfoConvencion(request).subscribe(userInfoConvencionResponse -> {
            if (listener != null) {
                listener.onSuccessGetUserInfoConvencion(userInfoConvencionResponse);
            }
        }, error -> {
            if (listener != null) {
                listener.onError(context.getString(R.string.network_error));
            }
        });
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public interface OnLogin {
        void onSuccessLogin(LoginResponse loginResponse);


        void onSuccessTokenUser(TokenUserResponse tokenUserResponse);

        void onSuccessGetUserInfoConvencion(UserInfoConvencionResponse userInfoConvencionResponse);

        void onError(String error);
    }
}
