/*
 * Opens the local SQLite database of notification rows, building its table from the names in
 * NotificacionesContract. Any version change, up or down, drops the table and rebuilds it empty,
 * so stored notifications are lost whenever DATABASE_VERSION changes.
 */
package com.mirofen.comex.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirofen.comex.utils.NotificacionesContract.NotificacionesEntry;

public class NotificacionesBD extends SQLiteOpenHelper
{

    /**
     * Changing this number makes SQLiteOpenHelper call onUpgrade or onDowngrade on the next open,
     * both of which wipe the table.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "Notifications.db";

    /**
     * _ID is the SQLite row key; id, idTipoNot and calificar default to 0 and nueva defaults to 1,
     * so an inserted row counts as new unless the caller sets otherwise.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + NotificacionesEntry.TABLE_NAME + " (" +
                    NotificacionesEntry._ID + " INTEGER PRIMARY KEY," +

                    NotificacionesEntry.COLUMN_ID + " INTEGER DEFAULT 0," +

                    NotificacionesEntry.COLUMN_ID_POST + " TEXT," +

                    NotificacionesEntry.COLUMN_ID_TIPO_NOT + " INTEGER DEFAULT 0," +

                    NotificacionesEntry.COLUM_NAME_PLACE + " TEXT," +

                    NotificacionesEntry.COLUMN_MESSAGE + " TEXT," +

                    NotificacionesEntry.COLUMN_CALIFICAR + " INTEGER DEFAULT 0," +

                    NotificacionesEntry.COLUMN_NUEVA + " INTEGER DEFAULT 1)";

    private static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + NotificacionesEntry.TABLE_NAME;

    public NotificacionesBD(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) { db.execSQL(SQL_CREATE_ENTRIES); }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
    {
        db.execSQL( SQL_DELETE_ENTRIES );
        onCreate( db );
    }

    @Override
    public void onDowngrade( SQLiteDatabase db, int oldVersion, int newVersion )
    {
        // Without this override SQLiteOpenHelper throws on opening with a lower version; here it
        // takes the same drop-and-recreate path.
        onUpgrade( db, oldVersion, newVersion );
    }
}
