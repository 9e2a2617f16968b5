package com.NorroDor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Issue 3: recordnewfile's pick buttons, and recordoldfile_edit. */
@RunWith(RobolectricTestRunner.class)
public class RecordEditScreenTest {
    static final String KEY = "202403050907";

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks an item of the screen's own options menu (0 Home, 1 Previous). */
    static void menu(Activity a, int id) {
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        a.onOptionsItemSelected(menu.findItem(id));
    }

    static Intent round() {
        return new Intent().putExtra("TEXT01", KEY);
    }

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

    @Test
    public void editScreenBackAndPreviousReturnToTheRoundHomeToMain() {
        Rounds.add(KEY, "Hill", new String[] { "Ann", "Bob", "Cid", "Dan" }, 4, 0);
        recordoldfile_edit edit = start(recordoldfile_edit.class, round());
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals(recordoldfile2.class.getName() + " " + KEY, back.getComponent().getClassName() + " "
                + back.getCharSequenceExtra("TEXT01"));
        edit = start(recordoldfile_edit.class, round());
        menu(edit, 1);
        Intent previous = shadowOf(edit).getNextStartedActivity();
        assertEquals(recordoldfile2.class.getName() + " " + KEY, previous.getComponent().getClassName() + " "
                + previous.getCharSequenceExtra("TEXT01"));
        edit = start(recordoldfile_edit.class, round());
        menu(edit, 0);
        assertEquals(NorroDor.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, edit.isFinishing());
    }
}
