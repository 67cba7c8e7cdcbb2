/*
 * Opens a SQLite database whose name, cursor factory and version the caller chooses. When the
 * database is first created, it makes a single table, NEWGAMESUCCESS, with an autoincrement id and
 * text columns for a package name, a display number and a time.
 */
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewGamebaseHelper extends SQLiteOpenHelper {
    public static final String CREATE_NEWGAMESUCCESS = "create table NEWGAMESUCCESS (" +
            "id integer primary key autoincrement, " +
            "mPkgName text," +
            "mDisplayNum text," +
            "mTime text )";
    public Context mContext;

    public NewGamebaseHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_NEWGAMESUCCESS);
    }
    /**
     * A version change leaves the existing schema and rows untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
