/*
 * Lazily creates one shared holder of a DBHelper for version 1 of userlogin.db, plus the table and
 * column names.
 */
package com.veldedex.library.utils.db.impl;

import android.content.Context;

import com.veldedex.library.utils.db.DBHelper;

public class DBTableImpl {

    public static final String TABLENAME = "userlogin";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    private static DBTableImpl userlogininfodao = null;
    private DBHelper dbHelper = null;

    private DBTableImpl(Context context) {
        dbHelper = new DBHelper(context, "userlogin.db", null, 1);
    }

    public static DBTableImpl getInstance(Context context) {
        if (userlogininfodao == null) {
            // The inner null check stops a thread that waited on the lock from building a second
            // instance; the first caller's context is the one kept.
            synchronized (DBTableImpl.class) {
                if (userlogininfodao == null) {
                    userlogininfodao = new DBTableImpl(context);
                }
            }
        }
        return userlogininfodao;
    }



}
