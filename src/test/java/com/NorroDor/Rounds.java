package com.NorroDor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

/** Seeds and reads the two databases the way the app's screens store a round. */
final class Rounds {
    /**
     * ROUNDS holds one row per round; HOLES holds 18 rows per round, matched on user_name plus
     * address, the hole number stored as text.
     */
    static final Uri ROUNDS = Uri.parse("content://com.NorroDor.testprovider");
    static final Uri HOLES = Uri.parse("content://com.NorroDor.testprovider2");

    private Rounds() {
    }

    static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** One round row, and 18 hole rows with the given par and the same strokes for the four players. */
    static void add(String key, String course, String[] players, int par, int strokes) {
        ContentValues round = new ContentValues();
        round.put("user_name", key);
        round.put("telephone", course);
        for (int i = 0; i < 4; i++) {
            // players must have at least four entries; they fill player01 to player04 in order.
            round.put("player0" + (i + 1), players[i]);
        }
        resolver().insert(ROUNDS, round);
        for (int hole = 1; hole <= 18; hole++) {
            ContentValues row = new ContentValues();
            row.put("user_name", key);
            row.put("telephone", course);
            // Hole numbers are stored as text, so hole() binds String.valueOf(hole) rather than
            // the int.
            row.put("address", String.valueOf(hole));
            // The par goes in mail_address and each player's strokes in par01 to par04; the tests
            // read them back by these names.
            row.put("mail_address", String.valueOf(par));
            for (int i = 1; i <= 4; i++) {
                row.put("par0" + i, String.valueOf(strokes));
            }
            resolver().insert(HOLES, row);
        }
    }

    /** The value of one column of one hole row, or null when the row is missing. */
    static String hole(String key, int hole, String column) {
        try (Cursor c = resolver().query(HOLES, new String[] { column }, "user_name = ? and address = ?",
                new String[] { key, String.valueOf(hole) }, null)) {
            // Only the first matching row is read, so adding the same key twice returns the first
            // copy.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The value of one column of the round row, or null when the row is missing. */
    static String round(String key, String column) {
        try (Cursor c = resolver().query(ROUNDS, new String[] { column }, "user_name = ?", new String[] { key }, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** How many rows of the round there are in the given database. */
    static int count(Uri db, String key) {
        // Counts every row whose user_name is the key, in whichever database is passed.
        try (Cursor c = resolver().query(db, null, "user_name = ?", new String[] { key }, null)) {
            return c.getCount();
        }
    }
}
