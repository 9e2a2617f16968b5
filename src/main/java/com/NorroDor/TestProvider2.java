/*
 * Content provider backed by a GameDatabaseHelper database. Every operation ignores the URI and
 * runs on the Users table, passing the where clause, arguments and sort order straight to SQLite.
 * The helper is made in onCreate and held in a static field shared across instances, so it must
 * exist before any call that touches the database.
 */
package com.NorroDor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class TestProvider2 extends ContentProvider {

    static GameDatabaseHelper dbHelper;

    @Override
    public int delete(Uri url,String where,String[] whereArgs) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        // Returns the count of rows deleted; a null where clause removes every row.
        int count = db.delete("Users",where,whereArgs);
        return count;
    }
    @Override
    public String getType(Uri url) {
        return null;
    }

    @Override
    public Uri insert(Uri url,ContentValues values) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        // The new row id is discarded, and the method returns null even when the insert succeeds.
        db.insert("Users",null,values);
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new GameDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri,String[] projection,String selection,String[] selectionArgs,String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SQLiteQueryBuilder sqb = new SQLiteQueryBuilder();
        sqb.setTables("Users");

        Cursor c=sqb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        return c;
    }

    @Override
    public int update(Uri url,ContentValues values,String where,String[] whereArgs) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        // Returns the count of rows changed; a null where clause updates every row.
        int count = db.update("Users",values,where,whereArgs);
        return count;
    }

}
