/*
 * When it creates a database, this SQLiteOpenHelper makes a city table with id, name, parent id
 * (default 0), level and pinyin columns; its upgrade step does nothing.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names match the DBConfig constants that DBManager's queries read.
        db.execSQL("create table city(c_id integer ,c_name varchar(20),c_parent_id integer default 0,c_level integer,c_pinyin varchar(50))");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
