/*
 * Lists the user's notifications. recoverMessages reads every row of the local "notificaciones"
 * SQLite table, newest first, and builds the RecyclerView adapter from them. The presenter is
 * asked for page 1 and answers through onSendNotifications, which replaces the contents of
 * notificacionsItem, or through onError. The activity's notification bar is shown when the
 * fragment is prepared and hidden in onDestroy.
 */
package com.mirofen.comex.ui.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirofen.comex.HiComexApplication;
import com.mirofen.comex.data.models.NotificacionElemento;
import com.mirofen.comex.data.models.NotificacionesResponse;
import com.mirofen.comex.ui.adapters.NotificacionesPersonalAdapter;
import com.mirofen.comex.ui.base.BaseFragment;
import com.mirofen.comex.ui.presenter.NotificationsPresenter;
import com.mirofen.comex.utils.NotificacionesBD;
import com.conexionmovilapp.comex.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificacionesFragment extends BaseFragment implements NotificationsPresenter.View {


    @BindView(com.mirofen.comex.R.id.notificaciones)
    RecyclerView notificaciones;

    @BindView(R.id.loading)
    LinearLayout loading;

    /**
     * Filled from the presenter's results. It is cleared and refilled in place on every delivery.
     */
    private List<NotificacionesResponse.Notificacion> notificacionsItem = new ArrayList<>();
    private NotificacionesPersonalAdapter adapter;
    @Inject
    NotificationsPresenter presenter;

    @Override
    protected int getLayoutResID() {
        return com.mirofen.comex.R.layout.fragment_notificaciones;
    }

    @Override
    protected void onPrepareFragment(View view) {
        // Injection must come before setView, because presenter is null until the component fills
        // it.
        initializeDagger();
        presenter.setView(this);
        presenter.initialize();
        if (presenter != null) {
            presenter.getNotificaciones(1);
        }
        // Runs after the request is sent and reads the database synchronously on the calling
        // thread.
        recoverMessages();

        // getActivity() and this view id must be present both here and in onDestroy, or
        // findViewById returns null and setVisibility throws.
        RelativeLayout barraNotificacions = getActivity().findViewById(com.mirofen.comex.R.id.barraNotificaciones);
        barraNotificacions.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RelativeLayout barraNotificacions = getActivity().findViewById(com.mirofen.comex.R.id.barraNotificaciones);
        barraNotificacions.setVisibility(View.GONE);
    }

    private void recoverMessages(){
        NotificacionesBD notificacionesBD = new NotificacionesBD(getContext());
        SQLiteDatabase db = notificacionesBD.getReadableDatabase();

        String[] selectionArgs = {"Mensaje Notificacion"};
        // No selection or grouping is given, so all rows are returned, sorted by _id from highest
        // to lowest.
        Cursor c = db.query("notificaciones",
                new String[]{"_id",
                "id",
                "post",
                "idTipoNot",
                "message", "place",
                "calificar",
                "nueva"},
                null,
                null,
                null,
                null,
                "_id DESC");


        List<NotificacionElemento> notificacionItems = new ArrayList<>();

        while(c.moveToNext()){
            long itemId = c.getLong(c.getColumnIndexOrThrow("_id"));

            // Apart from _id, the columns are read by index in projection order: 1 id, 2 post, 3
            // idTipoNot, 4 message, 5 place, 6 calificar, 7 nueva.
            NotificacionElemento notiElem = new NotificacionElemento(itemId,
                    c.getInt(1),
                    c.getString(2),
                    c.getInt(3),
                    c.getString(4),
                    c.getString(5),
                    c.getInt(6),
                    c.getInt(7));

            notificacionItems.add(notiElem);
        }
        // The cursor and the database are closed once all rows are copied into
        // NotificacionElemento objects, before the adapter is built.
        c.close();
        db.close();
        // The presenter is passed to the adapter along with the stored rows.
        adapter = new NotificacionesPersonalAdapter(getContext(), notificacionItems, presenter);
        setDataAdapter();
    }

    private void initializeDagger() {
        HiComexApplication.getApplicationComponent().inject(this);
    }

    private void setDataAdapter() {
        notificaciones.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        notificaciones.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        notificaciones.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // unbind sets the bound views to null, so this guard skips a call that arrives after the
        // views were cleared.
        if(loading != null) {
            loading.setVisibility(View.GONE);
            notificaciones.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        // On error the list is shown again, with whatever it already holds.
        hideLoading();
    }

    @Override
    public void onSendNotifications(List<NotificacionesResponse.Notificacion> notificacions) {
        notificacionsItem.clear();
        notificacionsItem.addAll(notificacions);
        adapter.notifyDataSetChanged();
        hideLoading();
    }
}
