/*
 * Lists locally stored notification messages and handles taps on them. The constructor loads two
 * OpenSans fonts, opens the writable notifications database and asks
 * DataConfiguration.menuNotificaciones to refresh, so that menu must already be set.
 * onBindViewHolder shows a message in bold while its nueva flag is 1. It gives the text and its
 * card the same tap behavior: if the item is still new, the flag is cleared in memory and, through
 * actualizarStatus, in the database and the menu counter. The tap then opens a post, a rating
 * dialog or the message detail, depending on the item.
 */
package com.mirofen.comex.ui.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirofen.comex.R;
import com.mirofen.comex.data.DataConfiguration;
import com.mirofen.comex.data.PreferencesHelper;
import com.mirofen.comex.data.models.NotificacionElemento;
import com.mirofen.comex.ui.activity.DetailNotificacionActivity;
import com.mirofen.comex.ui.activity.DetailPostActivity;
import com.mirofen.comex.ui.presenter.NotificationsPresenter;
import com.mirofen.comex.utils.DialogCalificarTallerMessage;
import com.mirofen.comex.utils.NotificacionesBD;

import java.util.List;

public class NotificacionesPersonalAdapter extends RecyclerView.Adapter<NotificacionesPersonalAdapter.ViewHolder> {

    private Context context;
    private NotificationsPresenter presenter;
    private List<NotificacionElemento> mensajes;
    private PreferencesHelper preferencesHelper;
    /**
     * Both fonts are loaded once per adapter, not on every bind.
     */
    private Typeface bold;
    private Typeface regular;
    private NotificacionesBD dbHelper;
    /**
     * Stays open for the adapter's lifetime; only actualizarStatus writes through it.
     */
    private SQLiteDatabase db;
    private int totalNotsNews=0;


    public NotificacionesPersonalAdapter(Context context, List<NotificacionElemento> mensajes, NotificationsPresenter presenter) {
        this.context = context;
        this.mensajes = mensajes;
        this.presenter = presenter;
        preferencesHelper = new PreferencesHelper(this.context);

        bold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
        regular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");

        dbHelper = new NotificacionesBD(context);
        db = dbHelper.getWritableDatabase();

        // Runs at construction, so DataConfiguration.menuNotificaciones must be non-null before
        // any adapter is built.
        DataConfiguration.menuNotificaciones.refreshNotifications();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notificacion_mensaje, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.description.setClickable(false);

        holder.description.setText(mensajes.get(position).getMensaje());

        // nueva equal to 1 means new and gets bold; any other value gets regular. Both are set
        // because holders are recycled.
        if(mensajes.get(position).getNueva()==1){
            holder.description.setTypeface(bold);
        }else{
            holder.description.setTypeface(regular);
        }

        // There are three cases. A non-rating item with a non-empty post id opens the post. A
        // rating item opens the rating flow, even if it has a post id. Everything else opens the
        // message detail. getId_post must not be null, since equals is called on it.
        if(!mensajes.get(position).isCalificar() && !mensajes.get(position).getId_post().equals("")){
            // The description and the card get identical listeners, so a tap anywhere on the row
            // behaves the same.
            holder.description.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    // The flag is cleared in memory before actualizarStatus, so a later tap on the
                    // same item skips the database update and the counter decrement.
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                Intent intent = new Intent(context, DetailPostActivity.class);
                // The post id goes in the "post" extra, with is_noticia set to true.
                intent.putExtra("post", mensajes.get(position).getId_post());
                intent.putExtra("is_noticia", true);
                // A failure to start the activity shows a short toast instead of propagating.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Lo sentimos, ocurrio un problema al recuperar el ID", Toast.LENGTH_SHORT).show();
                }

            });

            holder.notificationElemento.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                Intent intent = new Intent(context, DetailPostActivity.class);
                intent.putExtra("post", mensajes.get(position).getId_post());
                intent.putExtra("is_noticia", true);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Lo sentimos, ocurrio un problema al recuperar el ID", Toast.LENGTH_SHORT).show();
                }
            });

        }else if(mensajes.get(position).isCalificar()){
            holder.description.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                // Revisar si el evento esta calificado o no
                String id= mensajes.get(position).getId()+"";
                List<String> eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados",context);
                List<String> talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados",context);
                for (String evento:eventosCalificados
                ) {
                    if(evento.equals(id)){
                        // The dialog has a single OK button, which only dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("")
                                .setMessage("Ya has calificado este evento")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create();
                        builder.show();
                        return;
                    }
                }
                for (String taller:talleresCalificados
                ) {
                    if(taller.equals(id)){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("")
                                .setMessage("Ya has calificado este evento")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        builder.create();
                        builder.show();
                        return;
                    }
                }
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context or the tap throws ClassCastException.
                DialogCalificarTallerMessage customDialog = new DialogCalificarTallerMessage((Activity)context,mensajes.get(position),false);
                customDialog.show();
            });

            // Same rating flow as the description listener above, here with a lambda for the OK
            // button.
            holder.notificationElemento.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                // Revisar si el evento esta calificado o no
                String id= mensajes.get(position).getId()+"";
                List<String> eventosCalificados = PreferencesHelper.getArrayPrefs("eventosCalificados",context);
                List<String> talleresCalificados = PreferencesHelper.getArrayPrefs("talleresCalificados",context);
                for (String evento:eventosCalificados
                ) {
                    if(evento.equals(id)){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("")
                                .setMessage("Ya has calificado este evento")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                });
                        builder.create();
                        builder.show();
                        return;
                    }
                }
                for (String taller:talleresCalificados
                ) {
                    if(taller.equals(id)){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("")
                                .setMessage("Ya has calificado este evento")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                });

                        builder.create();
                        builder.show();
                        return;
                    }
                }
                DialogCalificarTallerMessage customDialog = new DialogCalificarTallerMessage((Activity)context,mensajes.get(position),false);
                customDialog.show();
            });
        }else {

            holder.description.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                // Only the message text is passed on, as the "mensaje" extra.
                Intent intent = new Intent((v).getContext(), DetailNotificacionActivity.class);
                intent.putExtra("mensaje", mensajes.get(position).getMensaje());
                context.startActivity(intent);
            });

            holder.notificationElemento.setOnClickListener(v -> {
                // hacer el llamado a la actualizacion de la base de datos
                if(mensajes.get(position).getNueva()==1){
                    mensajes.get(position).setNueva(0);
                    // actualizar status de la notificacion
                    actualizarStatus(v, holder, position);
                }

                Intent intent = new Intent((v).getContext(), DetailNotificacionActivity.class);
                intent.putExtra("mensaje", mensajes.get(position).getMensaje());
                context.startActivity(intent);
            });
        }
    }

    /**
     * Sets nueva to "0" in the notificaciones table in two updates: one matching the item's id
     * column and one matching the local _id row. For an item with id 42 and getId_BD 7, the where
     * clauses are "id = 42" and "_id = 7". It then switches the text to regular and tells the menu
     * to drop one notification and refresh.
     */
    private void actualizarStatus(View v, ViewHolder holder, int position){
        // actualizar status de la notificacion

        ContentValues values=new ContentValues();

        values.put("nueva","0");
        // The id is concatenated into the where clause, and no selection arguments are passed.
        db.update("notificaciones",values,"id = "+mensajes.get(position).getId(),null);
        db.update("notificaciones",values,"_id = "+mensajes.get(position).getId_BD(),null);
        // The font is changed directly on the holder because onBindViewHolder does not run again
        // after a tap.
        holder.description.setTypeface(regular);
        // quitNotification runs before refreshNotifications. Callers clear nueva first, so each
        // item reaches this point at most once per adapter.
        DataConfiguration.menuNotificaciones.quitNotification();
        DataConfiguration.menuNotificaciones.refreshNotifications();

    }

    @Override
    public int getItemCount() {
        return mensajes.size();
    }

    /**
     * Package-private fields let ButterKnife.bind fill them through the binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notificationElemento)
        CardView notificationElemento;
        @BindView(R.id.description)
        TextView description;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
