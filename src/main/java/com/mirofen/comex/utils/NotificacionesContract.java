/*
 * Holds the table and column names of the notifications table, shared by the schema in
 * NotificacionesBD and any query on it; the private constructor prevents instances.
 */
package com.mirofen.comex.utils;

import android.provider.BaseColumns;

public final class NotificacionesContract
{
    private NotificacionesContract() {}

    /**
     * Implementing BaseColumns supplies the _ID name used as the primary key column.
     */
    public static class NotificacionesEntry implements BaseColumns
    {
        public static final String TABLE_NAME = "notificaciones";
        public static final String COLUMN_ID  = "id";
        public static final String COLUMN_ID_POST = "post";
        public static final String COLUMN_ID_TIPO_NOT = "idTipoNot";
        public  static final String COLUM_NAME_PLACE = "place";
        public static final String COLUMN_MESSAGE = "message";
        public static final String COLUMN_CALIFICAR = "calificar";
        public static final String COLUMN_NUEVA = "nueva";
    }

}
