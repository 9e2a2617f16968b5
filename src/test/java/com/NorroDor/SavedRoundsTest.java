/*
 * Drives the saved-round screens and the two content providers through Robolectric. Each screen
 * test seeds rows with Rounds.add, starts a screen with an Intent carrying the round key as
 * TEXT01, acts on it, and then checks the provider rows and the Intent the screen starts next. The
 * flows covered are the main menu row, the list, delete, the edit chain and resume. The last two
 * tests call the providers directly: update and delete must honour their selection arguments, and
 * a cursor opened before a delete must see the change when it requeries.
 */
package com.NorroDor;

import static com.NorroDor.NewRoundTest.PLAYERS;
import static com.NorroDor.NewRoundTest.tap;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** The saved rounds list, delete, edit and resume; and the providers' selection arguments and the cursors open across a write. */
@RunWith(RobolectricTestRunner.class)
public class SavedRoundsTest {
    /**
     * Two keys let each test show that acting on one round leaves the other untouched.
     */
    static final String KEY = "202403050907";
    static final String OTHER = "202404011430";

    /**
     * Taps row 1 of the main menu's list. Returns the Intent that tap started, or null when the
     * menu only shows a dialog.
     */
    static Intent savedRoundsRow() {
        recordfile menu = start(recordfile.class, new Intent());
        clickRow(menu, 1);
        return shadowOf(menu).getNextStartedActivity();
    }

    static Intent round(String key) {
        return new Intent().putExtra("TEXT01", key);
    }

    @Test
    public void savedRoundsListShowsEachRoundAndATapOpensIt() {
        // OTHER is inserted first, yet KEY is row 0 below, so the list order does not follow
        // insertion order.
        Rounds.add(OTHER, "Lake", PLAYERS, 4, 0);
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        record_list list = start(record_list.class, savedRoundsRow());
        ListView rows = list.findViewById(R.id.listView1);
        Map<?, ?> first = (Map<?, ?>) rows.getAdapter().getItem(0);
        // col1 is the key split into a date and a time, col2 is the course, and col3 is the four
        // players joined by a comma and a space.
        assertEquals("2024-03-05   09:07|Hill|Ann, Bob, Cid, Dan", first.get("col1") + "|" + first.get("col2") + "|" + first.get("col3"));
        // Row 1 is OTHER, so the round page it opens must show OTHER's key and its course, Lake.
        rows.performItemClick(null, 1, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        recordoldfile2 page = start(recordoldfile2.class, open);
        assertEquals(OTHER + " Lake", text(page, R.id.EditText01) + " " + text(page, R.id.EditText02));
    }

    @Test
    public void savedRoundsRowWithNoRoundsShowsTheNoDataDialog() {
        // With nothing seeded, the menu row starts no screen and shows the no-data dialog instead.
        assertEquals(null, savedRoundsRow());
        assertEquals("No data yet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void deleteTakesTheRoundOutOfBothDatabasesAndTheList() {
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        Rounds.add(OTHER, "Lake", PLAYERS, 4, 0);
        recordoldfile2 page = start(recordoldfile2.class, round(KEY));
        // widget50 only asks for confirmation; nothing is deleted until the positive button is
        // clicked.
        page.findViewById(R.id.widget50).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the dialog click run before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // KEY has lost its round row and all 18 hole rows, while OTHER keeps 1 and 18.
        assertEquals("0 0 1 18", Rounds.count(Rounds.ROUNDS, KEY) + " " + Rounds.count(Rounds.HOLES, KEY) + " "
                + Rounds.count(Rounds.ROUNDS, OTHER) + " " + Rounds.count(Rounds.HOLES, OTHER));
        // After the delete the page starts the list, and starting that Intent shows only the round
        // that is left.
        ListAdapter rows = ((ListView) start(record_list.class, shadowOf(page).getNextStartedActivity())
                .findViewById(R.id.listView1)).getAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("Lake", ((Map<?, ?>) rows.getItem(0)).get("col2"));
    }

    @Test
    public void editSavesPickedAndTypedCourseAndPlayersIntoBothDatabasesThenPlays() {
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        Rounds.add(OTHER, "Lake", new String[] { "Eve", "Fay", "Gus", "Hal" }, 4, 0);
        // widget43 on the round page opens the edit screen. Its TextView02 opens the course
        // picker, and tapping Lake there returns an Intent back to the edit screen.
        Intent edit = click(start(recordoldfile2.class, round(KEY)), R.id.widget43);
        edit = tap(start(record_old_course.class, click(start(recordoldfile_edit.class, edit), R.id.TextView02)), "Lake");
        // Gus belongs only to OTHER, so the player picker offers players from other rounds. The
        // pick lands in slot 2, as the assertion below shows.
        edit = tap(start(record_old_player.class, click(start(recordoldfile_edit.class, edit), R.id.TextView04)), "Gus");
        recordoldfile_edit screen = start(recordoldfile_edit.class, edit);
        ((TextView) screen.findViewById(R.id.EditText06)).setText("Zed");
        screen.findViewById(R.id.widget51).performClick();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Done.", shadowOf(done).getMessage().toString());
        // Slots 1 and 3 keep Ann and Cid. Slot 2 takes the pick, slot 4 the typed name, and the
        // course changes from Hill to Lake.
        assertEquals("Lake Ann Gus Cid Zed", Rounds.round(KEY, "telephone") + " " + Rounds.round(KEY, "player01") + " "
                + Rounds.round(KEY, "player02") + " " + Rounds.round(KEY, "player03") + " " + Rounds.round(KEY, "player04"));
        // Holes 1 and 18 both show Lake, so the course change is written to the hole rows as well
        // as the round row.
        assertEquals("Lake Lake", Rounds.hole(KEY, 1, "telephone") + " " + Rounds.hole(KEY, 18, "telephone"));
        // The Done dialog's negative button returns to the edit screen, whose widget44 then starts
        // the score card.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = click(start(recordoldfile_edit.class, shadowOf(screen).getNextStartedActivity()), R.id.widget44);
        // "previous" under TEXT200 is what makes record_game2 resume a round rather than open a
        // given hole.
        assertEquals(record_game2.class.getName() + " " + KEY + " Lake previous", card.getComponent().getClassName() + " "
                + card.getCharSequenceExtra("TEXT01") + " " + card.getCharSequenceExtra("TEXT02") + " "
                + card.getCharSequenceExtra("TEXT200"));
    }

    @Test
    public void resumeOpensTheScoreCardOnTheFirstHoleNotYetScored() {
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        ContentValues scored = new ContentValues();
        scored.put("par01", "5");
        // Only player 1 is scored, on holes 1 to 3. With strokes seeded at 0, hole 4 is the first
        // where par01 is still "0".
        Rounds.resolver().update(Rounds.HOLES, scored, "user_name = ? and address in ('1', '2', '3')", new String[] { KEY });
        record_game2 card = start(record_game2.class, click(start(recordoldfile2.class, round(KEY)), R.id.widget44));
        assertEquals("4", text(card, R.id.EditText03));
    }

    @Test
    public void providerUpdateAndDeleteReachOnlyTheRowsTheirArgumentsName() {
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        // Both rounds share the course Hill, so a selection that reached too many rows would show
        // up as OTHER changing.
        Rounds.add(OTHER, "Hill", PLAYERS, 4, 0);
        ContentValues course = new ContentValues();
        course.put("telephone", "Lake");
        Rounds.resolver().update(Rounds.ROUNDS, course, "user_name = ?", new String[] { KEY });
        // Narrowed to KEY's hole 2, so hole 1 and OTHER's hole 2 must stay Hill.
        Rounds.resolver().update(Rounds.HOLES, course, "user_name = ? and address = ?", new String[] { KEY, "2" });
        assertEquals("Lake Hill", Rounds.round(KEY, "telephone") + " " + Rounds.round(OTHER, "telephone"));
        assertEquals("Hill Lake Hill", Rounds.hole(KEY, 1, "telephone") + " " + Rounds.hole(KEY, 2, "telephone") + " "
                + Rounds.hole(OTHER, 2, "telephone"));
        Rounds.resolver().delete(Rounds.ROUNDS, "user_name = ?", new String[] { KEY });
        Rounds.resolver().delete(Rounds.HOLES, "user_name = ?", new String[] { KEY });
        assertEquals("0 0 1 18", Rounds.count(Rounds.ROUNDS, KEY) + " " + Rounds.count(Rounds.HOLES, KEY) + " "
                + Rounds.count(Rounds.ROUNDS, OTHER) + " " + Rounds.count(Rounds.HOLES, OTHER));
    }

    @Test
    public void aCursorOpenBeforeAWriteRequeriesAfterIt() {
        Rounds.add(KEY, "Hill", PLAYERS, 4, 0);
        for (Uri db : new Uri[] { Rounds.ROUNDS, Rounds.HOLES }) {
            // Runs for both providers. The cursor has no selection and stays open across the
            // delete; requery must return true and then count no rows.
            Cursor c = Rounds.resolver().query(db, null, null, null, null);
            Rounds.resolver().delete(db, "user_name = ?", new String[] { KEY });
            assertTrue(c.requery());
            assertEquals(0, c.getCount());
        }
    }
}
