/*
 * Drives recordnewfile, the new-round form, under Robolectric, from recordfile's first menu row
 * through its pick lists to the save. form fills in a form. tap picks a list row and returns the
 * Intent that carries the pick back, and a test restarts recordnewfile with that Intent to read
 * the restored fields. Rounds seeds the stored rounds that the pick lists and saves need, and
 * reads back what a save stored.
 */
package com.NorroDor;

import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/** A new round on recordnewfile, its pick lists and its save. */
@RunWith(RobolectricTestRunner.class)
public class NewRoundTest {
    static final String[] PLAYERS = { "Ann", "Bob", "Cid", "Dan" };

    /**
     * Fills EditText02 with the course and EditText03 onward with the players in order. The five
     * field ids allow at most four players, and form("Hill") fills in the course alone.
     */
    static recordnewfile form(String course, String... players) {
        recordfile menu = start(recordfile.class, new Intent());
        clickRow(menu, 0);
        recordnewfile form = start(recordnewfile.class, shadowOf(menu).getNextStartedActivity());
        int[] fields = { R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, R.id.EditText06 };
        for (int i = 0; i <= players.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(i == 0 ? course : players[i - 1]);
        }
        return form;
    }

    /** Taps the list row showing the given name, once the laid-out list draws rows, and returns the Intent the tap sends. */
    static Intent tap(Activity list, String name) {
        ListView rows = list.findViewById(R.id.ListView01);
        // Fails when the list has not been laid out or drew no rows, instead of tapping rows that
        // were never shown.
        assertTrue("the list draws no rows", rows.getHeight() > 0 && rows.getChildCount() > 0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row whose col1 equals the name is clicked. With no match nothing starts, and
            // the returned Intent is null.
            if (name.equals(((Map<?, ?>) rows.getAdapter().getItem(i)).get("col1"))) {
                rows.performItemClick(null, i, i);
            }
        }
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * DatePicker months count from zero, so (2024, 2, 5) reads 20240305 in the date field, and
     * 9:07 reads 0907 in the time field.
     */
    @Test
    public void dateAndTimeButtonsSetTheRoundDateAndTime() {
        recordnewfile form = form("Hill");
        form.findViewById(R.id.widget60).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.widget61).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 7);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("20240305 0907", text(form, R.id.widget60) + " " + text(form, R.id.widget61));
    }

    /**
     * The seeded Lake round gives the course list a row to tap. The Intent back must fill in Lake
     * and keep both Eve and the first form's date.
     */
    @Test
    public void courseTapPutsTheCourseIntoTheCourseField() {
        Rounds.add("202403050907", "Lake", PLAYERS, 4, 0);
        recordnewfile form = form("", "Eve");
        Intent back = tap(start(record_new_course.class, click(form, R.id.TextView02)), "Lake");
        recordnewfile again = start(recordnewfile.class, back);
        assertEquals("Lake Eve " + text(form, R.id.widget60), text(again, R.id.EditText02) + " "
                + text(again, R.id.EditText03) + " " + text(again, R.id.widget60));
    }

    /**
     * TextView04 picks the second player, so Cid fills the blank EditText04, and the course and
     * the other three players come back unchanged.
     */
    @Test
    public void playerTapPutsTheNameIntoThatPlayerKeepingTheOthers() {
        Rounds.add("202403050907", "Lake", PLAYERS, 4, 0);
        recordnewfile form = form("Hill", "Eve", "", "Fay", "Gus");
        Intent back = tap(start(record_new_player1.class, click(form, R.id.TextView04)), "Cid");
        recordnewfile again = start(recordnewfile.class, back);
        assertEquals("Hill Eve Cid Fay Gus", text(again, R.id.EditText02) + " " + text(again, R.id.EditText03) + " "
                + text(again, R.id.EditText04) + " " + text(again, R.id.EditText05) + " " + text(again, R.id.EditText06));
    }

    /**
     * These are the course, first-player and fourth-player buttons. With nothing stored, each one
     * shows the no-data dialog and leaves the form open.
     */
    @Test
    public void pickButtonsWithNoRoundsYetShowTheNoDataDialog() {
        for (int button : new int[] { R.id.TextView02, R.id.TextView03, R.id.TextView06 }) {
            recordnewfile form = form("Hill");
            form.findViewById(button).performClick();
            assertEquals("No data yet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertFalse(form.isFinishing());
        }
    }

    /**
     * When started bare with nothing stored, the third and fourth player lists hold only the
     * Player List header row.
     */
    @Test
    public void playerListsWithNoRoundsYetShowTheHeaderRowAlone() {
        for (Class<? extends Activity> list : Arrays.asList(record_new_player3.class, record_new_player4.class)) {
            ListView rows = start(list, new Intent()).findViewById(R.id.ListView01);
            assertEquals("Player List", ((Map<?, ?>) rows.getAdapter().getItem(0)).get("col1"));
            assertEquals(1, rows.getAdapter().getCount());
        }
    }

    /**
     * The key is the date text followed by the time text. Save stores one round row and 18 hole
     * rows. Hole 18 gets the course Hill, the earlier Hill round's par 4 in mail_address, and 0 in
     * par04. record_game2 then opens with the key and the mode previous.
     */
    @Test
    public void saveWritesTheRoundAndItsHolesWithTheCourseParsThenOpensTheScoreCard() {
        Rounds.add("202001010800", "Hill", PLAYERS, 4, 5);
        recordnewfile form = form("Hill", "Eve", "Fay", "Gus", "Hal");
        String key = text(form, R.id.widget60) + text(form, R.id.widget61);
        Intent card = click(form, R.id.widget51);
        assertEquals(record_game2.class.getName() + " " + key + " previous", card.getComponent().getClassName() + " "
                + card.getCharSequenceExtra("TEXT01") + " " + card.getCharSequenceExtra("TEXT200"));
        assertEquals(1, Rounds.count(Rounds.ROUNDS, key));
        assertEquals(18, Rounds.count(Rounds.HOLES, key));
        assertEquals("Hill 4 0", Rounds.hole(key, 18, "telephone") + " " + Rounds.hole(key, 18, "mail_address") + " "
                + Rounds.hole(key, 18, "par04"));
        assertEquals("Hill Eve Hal", Rounds.round(key, "telephone") + " " + Rounds.round(key, "player01") + " "
                + Rounds.round(key, "player04"));
    }

    /**
     * Lake has no earlier round, so mail_address, where a Hill save copies the par, starts at 0.
     */
    @Test
    public void saveOnACourseNotPlayedYetStartsTheParsAtZero() {
        Rounds.add("202001010800", "Hill", PLAYERS, 4, 5);
        recordnewfile form = form("Lake", "Eve", "Fay", "Gus", "Hal");
        String key = text(form, R.id.widget60) + text(form, R.id.widget61);
        form.findViewById(R.id.widget51).performClick();
        assertEquals("0", Rounds.hole(key, 1, "mail_address"));
    }

    /**
     * With a round already stored under the form's key, save shows the duplicate dialog and writes
     * nothing. There is still one round row, hole 1 still names Lake, and the form stays open.
     */
    @Test
    public void saveUnderAKeyThatExistsShowsTheDuplicateDialog() {
        recordnewfile form = form("Hill", "Eve", "Fay", "Gus", "Hal");
        String key = text(form, R.id.widget60) + text(form, R.id.widget61);
        Rounds.add(key, "Lake", PLAYERS, 4, 0);
        form.findViewById(R.id.widget51).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The file exists already.", shadowOf(dialog).getMessage().toString());
        assertEquals(1, Rounds.count(Rounds.ROUNDS, key));
        assertEquals("Lake", Rounds.hole(key, 1, "telephone"));
        assertFalse(form.isFinishing());
    }
}
