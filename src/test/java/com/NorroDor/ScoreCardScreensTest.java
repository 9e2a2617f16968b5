package com.NorroDor;

import static com.NorroDor.ScoreCardTest.KEY;
import static com.NorroDor.ScoreCardTest.PLAYERS;
import static com.NorroDor.ScoreCardTest.card;
import static com.NorroDor.Screens.back;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.menu;
import static com.NorroDor.Screens.open;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens the score card opens: keypad, hole choice, score table, map, and leaving the card. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardScreensTest {
    @Before
    public void seed() {
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
    }

    /** The Intent brings back the card on hole 3 of the round. */
    static void cardOnHole3(Intent i) {
        record_game2 c = open(record_game2.class, i);
        assertEquals(KEY, text(c, R.id.EditText01));
        assertEquals("3", text(c, R.id.EditText03));
    }

    @Test
    public void keypadSavesTheParOnTheCourse() {
        Rounds.add("202402021200", "Oak", PLAYERS, 4, 0);
        record_score_no k = open(record_score_no.class, click(card(3), R.id.EditText04));
        assertEquals("4", text(k, R.id.EditText102));
        k.findViewById(R.id.Button01).performClick();
        k.findViewById(R.id.Button02).performClick();
        assertEquals("12", text(k, R.id.EditText102));
        Intent i = click(k, R.id.Button11);
        assertEquals("12", Rounds.hole("202402021200", 3, "mail_address"));
        assertEquals("4", Rounds.hole(KEY, 4, "mail_address"));
        cardOnHole3(i);
        assertEquals("12", text(open(record_game2.class, i), R.id.EditText04));
    }

    @Test
    public void keypadSavesThatPlayersStrokes() {
        int[] shown = { R.id.EditText05, R.id.EditText06, R.id.EditText07, R.id.EditText08 };
        for (int p = 0; p < 4; p++) {
            record_score_no k = open(record_score_no.class, click(card(3), shown[p]));
            assertEquals(PLAYERS[p], text(k, R.id.EditText101));
            k.findViewById(R.id.Button07).performClick();
            cardOnHole3(click(k, R.id.Button11));
            assertEquals("7", Rounds.hole(KEY, 3, "par0" + (p + 1)));
            assertEquals("5", Rounds.hole(KEY, 2, "par0" + (p + 1)));
        }
    }

    @Test
    public void digitKeysAppendToALoneOneElseReplace() {
        record_score_no k = open(record_score_no.class, click(card(3), R.id.EditText05));
        int[] keys = { R.id.Button10, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05,
                R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09 };
        TextView value = k.findViewById(R.id.EditText102);
        for (int d = 0; d <= 9; d++) {
            value.setText("12");
            k.findViewById(keys[d]).performClick();
            assertEquals(String.valueOf(d), value.getText().toString());
            value.setText("1");
            k.findViewById(keys[d]).performClick();
            assertEquals("1" + d, value.getText().toString());
        }
    }

    @Test
    public void keypadBackSavesNothing() {
        record_score_no k = open(record_score_no.class, click(card(3), R.id.EditText05));
        k.findViewById(R.id.Button09).performClick();
        cardOnHole3(back(k));
        assertEquals("5", Rounds.hole(KEY, 3, "par01"));
    }

    @Test
    public void holeChoiceShowsBothNinesAndOpensTheChosenHole() {
        for (int hole = 1; hole <= 18; hole++) {
            record_select_hole s = open(record_select_hole.class, click(card(3), R.id.widget51));
            if (hole == 1) {
                assertEquals("H.\n 1\n 2\n 3\n 4\n 5\n 6\n 7\n 8\n 9\n", text(s, R.id.TextView11));
                assertTrue(text(s, R.id.TextView21).startsWith("H.\n10\n"));
                assertEquals("Par:72 #1:90", text(s, R.id.TextView100) + " " + text(s, R.id.TextView101));
            }
            int id = s.getResources().getIdentifier(String.format("Button%02d", hole), "id", s.getPackageName());
            record_game2 c = open(record_game2.class, click(s, id));
            assertEquals(String.valueOf(hole), text(c, R.id.EditText03));
            assertEquals("Ann", text(c, R.id.TextView05));
        }
    }

    @Test
    public void holeChoiceBackReturnsToTheHole() {
        cardOnHole3(back(open(record_select_hole.class, click(card(3), R.id.widget51))));
    }

    @Test
    public void scoreTableShowsTotalsAndBackReturnsToTheHole() {
        record_table t = open(record_table.class, click(card(3), R.id.widget50));
        assertEquals("File:" + KEY + "\nCourse:Oak", text(t, R.id.TextView04));
        assertEquals("Total Par:72", text(t, R.id.TextView100));
        assertEquals("   #4 Dan:90", text(t, R.id.TextView104));
        assertTrue(text(t, R.id.TextView22).startsWith("P.\n 4\n"));
        cardOnHole3(back(t));
    }

    @Test
    public void mapStartsOnTheFixedPointFollowsTheFixAndBackReturnsToTheHole() {
        map_info01 m = open(map_info01.class, click(card(3), R.id.widget54));
        MapView v = m.findViewById(R.id.mapview01);
        assertEquals(18, v.getZoomLevel());
        assertEquals(37422006, v.getMapCenter().getLatitudeE6());
        assertEquals(-122084095, v.getMapCenter().getLongitudeE6());
        Location fix = new Location("gps");
        fix.setLatitude(35.5);
        fix.setLongitude(139.25);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35500000, v.getMapCenter().getLatitudeE6());
        assertEquals(139250000, v.getMapCenter().getLongitudeE6());
        cardOnHole3(back(m));
    }

    @Test
    public void backAndPreviousOpenTheRoundsEditScreenAndHomeTheMainMenu() {
        for (Intent i : new Intent[] { back(card(3)), menu(card(3), 1) }) {
            assertEquals(recordoldfile_edit.class.getName(), i.getComponent().getClassName());
            assertEquals(KEY, i.getCharSequenceExtra("TEXT01"));
            assertEquals("record_game2", i.getCharSequenceExtra("TEXT200"));
        }
        assertEquals(NorroDor.class.getName(), menu(card(3), 0).getComponent().getClassName());
    }
}
