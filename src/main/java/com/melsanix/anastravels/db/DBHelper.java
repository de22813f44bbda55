/*
 * Creates the app's one SQLite table by running Attribute.CREATE_LAKHANI_QUERY. On any version
 * change it drops Attribute.TABLE_NAME_LAKHANIAUTO and recreates it, so an upgrade discards every
 * stored row.
 */
package com.melsanix.anastravels.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Attribute.CREATE_LAKHANI_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + Attribute.TABLE_NAME_LAKHANIAUTO);
        // Calling onCreate again keeps the upgraded schema the same as a fresh install's.
        onCreate(db);
    }
}
