/*
 * Content provider backed by a FileDbHelper database. Every operation ignores the URI it receives
 * and works on the Users table, passing selection, arguments and sort order straight to SQLite.
 * The helper is created in onCreate and kept in a static field, so all instances in the process
 * share it, and it must exist before any query or write.
 */
package com.NorroDor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class TestProvider extends ContentProvider {

    static FileDbHelper dbHelper;

    @Override
    public int delete(Uri uri, String selection,String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("Users",selection,selectionArgs);
        // Returns the number of rows removed; as in SQLite, a null selection deletes every row.
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri,ContentValues values) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        db.insert("Users",null,values);
        // The row id from db.insert is discarded and no row URI is built, so callers get null
        // whether or not a row was added.
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new FileDbHelper(getContext());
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
    public int update(Uri uri,ContentValues values,String selection,String[] selectionArgs) {
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        int count = db.update("Users",values,selection,selectionArgs);
        return count;
    }

}
