/*
 * Android calls onCreate when GameDB is first opened without a schema, and onUpgrade when the
 * version passed here is raised above the stored one.
 */
package com.NorroDor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens database "GameDB", schema version 1.
 */
final class GameDatabaseHelper extends SQLiteOpenHelper {

	GameDatabaseHelper(Context context) {
		super(context, "GameDB", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column except _id is not null, so each insert must supply all eight text values.
		db.execSQL("CREATE TABLE Users (_id INTEGER primary key autoincrement, user_name text not null, telephone text not null, address text not null, mail_address text not null, par01 text not null, par02 text not null, par03 text not null, par04 text not null );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table with all its rows and then rebuilds it empty.
		db.execSQL("DROP TABLE IF EXISTS Users");
		onCreate(db);
		
	}

}
