/*
 * Wraps one SQLite database that stores and reads bike text by position. open() builds the helper
 * and a writable handle, insertBikeDetails() adds a row, the two getters read one column back for
 * a position, and close() releases both objects. open() must run before any insert or query,
 * because sqLiteDatabase stays null until then.
 */
package com.melsanix.anastravels.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBAdapter {
    final String TAG = "DBAdapter";
    private SQLiteDatabase sqLiteDatabase;
    private DBHelper sqLiteHelper;
    private Context context;

    public DBAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates a new helper at schema version 1 on each call and returns this, so a caller can
     * chain open() onto the constructor.
     */
    public DBAdapter open() {
        Log.d(TAG, "Database open");
        sqLiteHelper = new DBHelper(context, Attribute.DB_NAME, null, 1);
        sqLiteDatabase = sqLiteHelper.getWritableDatabase();
        return this;
    }

    /**
     * The null checks mean that calling close() before open() does nothing beyond the log line;
     * the database is closed before its helper.
     */
    public void close() {
        Log.d(TAG, "Database close");
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
        if (sqLiteHelper != null) {
            sqLiteHelper.close();
        }
    }

    public long insertBikeDetails(int agrihardware_pos, String technicaldetails, String features) {

        ContentValues  contentValues = new ContentValues();
        try {
            Log.d(TAG,"data is inserted");
            contentValues.put(Attribute.BIKE_POS,agrihardware_pos);
            contentValues.put(Attribute.BIKE_DETAILS, technicaldetails);
            contentValues.put(Attribute.BIKE_FEATURES,features);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns the new row id, or -1 if SQLite rejects the row; bike_pos is not unique, so the
        // same position can be inserted more than once.
        return sqLiteDatabase.insert(Attribute.TABLE_NAME_LAKHANIAUTO,null,contentValues);
    }

    public String getTechnicalDetails(int agrihardware_pos) {
        Cursor mCursor = null;
        String data = "";

        mCursor = sqLiteDatabase.rawQuery(" select "+Attribute.BIKE_DETAILS
                +" from "+Attribute.TABLE_NAME_LAKHANIAUTO+" where "+Attribute.BIKE_POS+" ='"+agrihardware_pos+"'",null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        // If several rows share the position, each is read in turn and the last one's value is
        // returned; with no match the result stays the empty string.
        if (mCursor.moveToFirst()) {
            do {
                data = mCursor.getString(mCursor.getColumnIndex(Attribute.BIKE_DETAILS));
            }while (mCursor.moveToNext());
        }
        mCursor.close();
        return data;
    }

    public String getFeaturesDetails(int agrihardware_pos) {
        Cursor mCursor = null;
        String data = "";

        mCursor = sqLiteDatabase.rawQuery(" select "+Attribute.BIKE_FEATURES
                +" from "+Attribute.TABLE_NAME_LAKHANIAUTO+" where "+Attribute.BIKE_POS+" ='"+agrihardware_pos+"'",null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        // Same lookup over the features column: the last matching row wins, and no match returns
        // the empty string.
        if (mCursor.moveToFirst()) {
            do {
                data = mCursor.getString(mCursor.getColumnIndex(Attribute.BIKE_FEATURES));
            }while (mCursor.moveToNext());
        }
        mCursor.close();
        return data;
    }
}
