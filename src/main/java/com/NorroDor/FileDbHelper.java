/*
 * SQLiteOpenHelper for the database FileDB at version 1. It creates a single table, Users, with an
 * autoincrement _id and six required text columns.
 */
package com.NorroDor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

 final class FileDbHelper extends SQLiteOpenHelper {
	
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "FileDB";
	
	FileDbHelper(Context context) {
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
	}
		
	public final void onCreate(SQLiteDatabase db) {
		// The column names match FULL01 in export and the keys that SaveRecordListener writes.
		db.execSQL("CREATE TABLE Users (_id INTEGER primary key autoincrement, user_name text not null, telephone text not null, player01 text not null, player02 text not null, player03 text not null, player04 text not null );");   
	}
	
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
    	// An upgrade drops Users and recreates it empty, so its rows are not carried over.
    	db.execSQL("DROP TABLE IF EXISTS Users");
    	onCreate(db);
	}

}
