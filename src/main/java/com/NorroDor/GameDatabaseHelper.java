package com.NorroDor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens database "GameDB", schema version 1; the byte constructor argument is ignored.
 */
final class GameDatabaseHelper extends SQLiteOpenHelper {

	private GameDatabaseHelper(Context context) {
		super(context, "GameDB", null, 1);
	}

	GameDatabaseHelper(Context context, byte unused) {
		this(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE Users (_id INTEGER primary key autoincrement, user_name text not null, telephone text not null, address text not null, mail_address text not null, par01 text not null, par02 text not null, par03 text not null, par04 text not null );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS Users");
		onCreate(db);
		
	}

}
