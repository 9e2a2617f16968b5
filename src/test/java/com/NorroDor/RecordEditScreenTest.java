/*
 * Checks the Intents that recordnewfile's five pick buttons send, and the screens around
 * recordoldfile_edit. One round is stored under KEY for the screens to read back.
 */
package com.NorroDor;

import static com.NorroDor.Screens.back;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.menu;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** recordnewfile's pick buttons, and recordoldfile_edit. */
@RunWith(RobolectricTestRunner.class)
public class RecordEditScreenTest {
    static final String KEY = "202403050907";

    /**
     * Carries KEY as TEXT01, the only extra the edit and round screens get here.
     */
    static Intent round() {
        return new Intent().putExtra("TEXT01", KEY);
    }

    /**
     * The first button opens record_new_course in mode course, and the others all open
     * record_new_player1 in modes play1 to play4. Each Intent carries the course in TEXT02, the
     * fourth player in TEXT06 and the form's date in TEXT11. The stored round keeps the buttons
     * from showing the no-data dialog.
     */
    @Test
    public void newRoundPickButtonsOpenTheListsWithTheFields() {
        Rounds.add(KEY, "Hill", new String[] { "Ann", "Bob", "Cid", "Dan" }, 4, 0);
        int[] buttons = { R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06 };
        String[] modes = { "course", "play1", "play2", "play3", "play4" };
        for (int i = 0; i < 5; i++) {
            recordnewfile form = start(recordnewfile.class, new Intent());
            ((TextView) form.findViewById(R.id.EditText02)).setText("Lake");
            ((TextView) form.findViewById(R.id.EditText06)).setText("Eve");
            Intent next = click(form, buttons[i]);
            assertEquals(i == 0 ? record_new_course.class.getName() : record_new_player1.class.getName(),
                    next.getComponent().getClassName());
            assertEquals("Lake", next.getCharSequenceExtra("TEXT02").toString());
            assertEquals("Eve", next.getCharSequenceExtra("TEXT06").toString());
            assertEquals(text(form, R.id.widget60), next.getCharSequenceExtra("TEXT11"));
            assertEquals(modes[i], next.getCharSequenceExtra("TEXT200"));
        }
    }

    /**
     * From recordoldfile2, widget44 opens the score card, and the back key on the card starts
     * recordoldfile_edit with only the key. The edit form still fills in the key, the course and
     * all four players from the stored round.
     */
    @Test
    public void editScreenReachedFromTheScoreCardWithTheKeyAloneShowsTheStoredRound() {
        Rounds.add(KEY, "Hill", new String[] { "Ann", "Bob", "Cid", "Dan" }, 4, 0);
        record_game2 card = start(record_game2.class, click(start(recordoldfile2.class, round()), R.id.widget44));
        card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        recordoldfile_edit edit = start(recordoldfile_edit.class, shadowOf(card).getNextStartedActivity());
        assertEquals(KEY + " Hill Ann Bob Cid Dan", text(edit, R.id.EditText01) + " " + text(edit, R.id.EditText02) + " "
                + text(edit, R.id.EditText03) + " " + text(edit, R.id.EditText04) + " " + text(edit, R.id.EditText05)
                + " " + text(edit, R.id.EditText06));
    }

    /**
     * Back and menu item 1 both return to recordoldfile2 for KEY, and menu item 0 goes to
     * NorroDor. Each check starts its own edit screen.
     */
    @Test
    public void editScreenBackAndPreviousReturnToTheRoundHomeToMain() {
        Rounds.add(KEY, "Hill", new String[] { "Ann", "Bob", "Cid", "Dan" }, 4, 0);
        for (Intent i : new Intent[] { back(start(recordoldfile_edit.class, round())), menu(start(recordoldfile_edit.class, round()), 1) }) {
            assertEquals(recordoldfile2.class.getName() + " " + KEY, i.getComponent().getClassName() + " "
                    + i.getCharSequenceExtra("TEXT01"));
        }
        assertEquals(NorroDor.class.getName(), menu(start(recordoldfile_edit.class, round()), 0).getComponent().getClassName());
    }
}
