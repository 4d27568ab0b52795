/*
 * Creates the SQLite table for saved accounts, keyed by username with a text password column.
 */
package com.veldedex.library.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veldedex.library.utils.db.impl.DBTableImpl;

/**
 * 说明：本地数据库，保存登录过的账号
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With the username as primary key, each username has at most one row.
        db.execSQL("CREATE TABLE " + DBTableImpl.TABLENAME + " (" + DBTableImpl.USERNAME + " TEXT PRIMARY KEY, "
                + DBTableImpl.PASSWORD + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so all saved rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + DBTableImpl.TABLENAME);
        onCreate(db);
    }
}
