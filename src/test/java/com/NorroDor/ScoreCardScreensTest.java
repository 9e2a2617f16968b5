/*
 * Covers the screens the score card record_game2 opens and how each one leads back to it. Most
 * tests start from card(3), click a control, open the Intent it started and act on that screen.
 * They then check with cardOnHole3 that the Intent sent back reopens KEY on hole 3, along with any
 * hole rows written. The map test simulates location fixes and checks that destroying the map
 * leaves no location listener registered. Other tests check that no screen is left with a managed
 * cursor closed by hand, and where Back and the options menu lead.
 */
package com.NorroDor;

import static com.NorroDor.ScoreCardTest.KEY;
import static com.NorroDor.ScoreCardTest.PLAYERS;
import static com.NorroDor.ScoreCardTest.card;
import static com.NorroDor.Screens.back;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.menu;
import static com.NorroDor.Screens.open;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screens the score card opens: keypad, hole choice, score table, map, and leaving the card. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardScreensTest {
    @Before
    public void seed() {
        // Every hole of KEY gets par 4 and 5 strokes per player. Over 18 holes that is a par total
        // of 72 and 90 strokes each, the totals the hole choice and the table show.
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
    }

    /** The Intent brings back the card on hole 3 of the round. */
    static void cardOnHole3(Intent i) {
        // open checks that the Intent names record_game2 before starting it.
        record_game2 c = open(record_game2.class, i);
        assertEquals(KEY, text(c, R.id.EditText01));
        assertEquals("3", text(c, R.id.EditText03));
    }

    @Test
    public void keypadSavesTheParOnTheCourse() {
        // A second round on the same course with 0 strokes, to show that a par saved on the keypad
        // reaches every round of the course.
        Rounds.add("202402021200", "Oak", PLAYERS, 4, 0);
        // EditText04 is the card's par field, so the keypad opens on the current par, 4.
        record_score_no k = open(record_score_no.class, click(card(3), R.id.EditText04));
        assertEquals("4", text(k, R.id.EditText102));
        // Button01 replaces "4" with "1"; Button02 then appends to the lone "1", giving "12".
        k.findViewById(R.id.Button01).performClick();
        k.findViewById(R.id.Button02).performClick();
        assertEquals("12", text(k, R.id.EditText102));
        // Button11 saves the value and sends the Intent back to the card.
        Intent i = click(k, R.id.Button11);
        assertEquals("12", Rounds.hole("202402021200", 3, "mail_address"));
        // KEY's hole 4 keeps par 4: only hole 3 is written.
        assertEquals("4", Rounds.hole(KEY, 4, "mail_address"));
        cardOnHole3(i);
        assertEquals("12", text(open(record_game2.class, i), R.id.EditText04));
    }

    @Test
    public void keypadSavesThatPlayersStrokes() {
        // shown is in player order, so index p matches column par0 followed by p + 1.
        int[] shown = { R.id.EditText05, R.id.EditText06, R.id.EditText07, R.id.EditText08 };
        for (int p = 0; p < 4; p++) {
            record_score_no k = open(record_score_no.class, click(card(3), shown[p]));
            assertEquals(PLAYERS[p], text(k, R.id.EditText101));
            // Button07 is digit 7 (see keys below), so it replaces the seeded 5.
            k.findViewById(R.id.Button07).performClick();
            cardOnHole3(click(k, R.id.Button11));
            assertEquals("7", Rounds.hole(KEY, 3, "par0" + (p + 1)));
            // Hole 2 still has 5, so only hole 3's row was written.
            assertEquals("5", Rounds.hole(KEY, 2, "par0" + (p + 1)));
        }
    }

    @Test
    public void digitKeysAppendToALoneOneElseReplace() {
        record_score_no k = open(record_score_no.class, click(card(3), R.id.EditText05));
        // keys[d] is the button for digit d, with Button10 as 0.
        int[] keys = { R.id.Button10, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05,
                R.id.Button06, R.id.Button07, R.id.Button08, R.id.Button09 };
        TextView value = k.findViewById(R.id.EditText102);
        // For each digit, a key replaces "12" outright but appends to a lone "1". For example,
        // Button03 on "1" gives "13".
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
        // The 9 typed here is dropped: Back sends the card no value, and the hole keeps 5.
        k.findViewById(R.id.Button09).performClick();
        cardOnHole3(back(k));
        assertEquals("5", Rounds.hole(KEY, 3, "par01"));
    }

    @Test
    public void holeChoiceShowsBothNinesAndOpensTheChosenHole() {
        // Opens a fresh card and hole choice for each hole, then picks that hole's button.
        for (int hole = 1; hole <= 18; hole++) {
            record_select_hole s = open(record_select_hole.class, click(card(3), R.id.widget51));
            if (hole == 1) {
                // TextView11 lists holes 1 to 9, each padded to two characters; TextView21 starts
                // at hole 10.
                assertEquals("H.\n 1\n 2\n 3\n 4\n 5\n 6\n 7\n 8\n 9\n", text(s, R.id.TextView11));
                assertTrue(text(s, R.id.TextView21).startsWith("H.\n10\n"));
                // TextView100 is the par total and TextView101 is player #1's stroke total, both
                // from the seed.
                assertEquals("Par:72 #1:90", text(s, R.id.TextView100) + " " + text(s, R.id.TextView101));
            }
            // Hole buttons are found by name, two digits wide: hole 7 gives Button07.
            int id = s.getResources().getIdentifier(String.format("Button%02d", hole), "id", s.getPackageName());
            record_game2 c = open(record_game2.class, click(s, id));
            assertEquals(String.valueOf(hole), text(c, R.id.EditText03));
            // The chosen hole still shows the round's first player name.
            assertEquals("Ann", text(c, R.id.TextView05));
        }
    }

    @Test
    public void holeChoiceBackReturnsToTheHole() {
        cardOnHole3(back(open(record_select_hole.class, click(card(3), R.id.widget51))));
    }

    @Test
    public void scoreTableShowsTotalsAndBackReturnsToTheHole() {
        // widget50 opens the score table.
        record_table t = open(record_table.class, click(card(3), R.id.widget50));
        assertEquals("File:" + KEY + "\nCourse:Oak", text(t, R.id.TextView04));
        assertEquals("Total Par:72", text(t, R.id.TextView100));
        // The fourth player's total, 18 holes at 5 strokes each.
        assertEquals("   #4 Dan:90", text(t, R.id.TextView104));
        assertTrue(text(t, R.id.TextView22).startsWith("P.\n 4\n"));
        cardOnHole3(back(t));
    }

    @Test
    public void mapStartsOnTheFixedPointFollowsTheFixAndBackReturnsToTheHoleAndStopsTheFixes() {
        // widget54 opens the map screen.
        Intent map = click(card(3), R.id.widget54);
        assertEquals(map_info01.class.getName(), map.getComponent().getClassName());
        // Kept as a controller so the screen can be paused, stopped and destroyed at the end.
        ActivityController<map_info01> screen = Robolectric.buildActivity(map_info01.class, map).setup();
        map_info01 m = screen.get();
        MapView v = m.findViewById(R.id.mapview01);
        assertEquals(18, v.getZoomLevel());
        // Before any fix, the map is centred on a fixed point in microdegrees (E6), at zoom level
        // 18.
        assertEquals(37422006, v.getMapCenter().getLatitudeE6());
        assertEquals(-122084095, v.getMapCenter().getLongitudeE6());
        Location fix = new Location("gps");
        fix.setLatitude(35.5);
        fix.setLongitude(139.25);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The fix moves the centre: degrees times one million, so 35.5 becomes 35500000 and 139.25
        // becomes 139250000.
        assertEquals(35500000, v.getMapCenter().getLatitudeE6());
        assertEquals(139250000, v.getMapCenter().getLongitudeE6());
        cardOnHole3(back(m));
        // Destroying the map must unregister its location listener.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(lm).getRequestLocationUpdateListeners().isEmpty());
    }

    @Test
    public void noScreenOrButtonLeavesTheActivityAManagedCursorClosedByHand() {
        // Each screen is reached through an action that reads or writes a cursor, and then every
        // one is checked for managed cursors closed by hand.
        Intent round = SavedRoundsTest.round(KEY);
        record_game game = start(record_game.class, round);
        click(game, R.id.widget52);
        click(game, R.id.widget53);
        recordoldfile old = start(recordoldfile.class, round);
        TextView t = new TextView(old);
        // Calls the spinner listener directly, with one TextView for all six targets, and selects
        // position 0.
        new UserSpinnerListener(old, Rounds.ROUNDS, new String[] { "_id", "user_name", "telephone", "player01", "player02",
                "player03", "player04" }, t, t, t, t, t, t).onItemSelected(old.findViewById(R.id.Spinner01), null, 0, 0);
        recordoldfile_edit edit = start(recordoldfile_edit.class, round);
        edit.findViewById(R.id.widget51).performClick();
        record_score_no keypad = open(record_score_no.class, click(card(3), R.id.EditText04));
        click(keypad, R.id.Button11);
        // A separate card for each of the par minus and plus buttons.
        record_game2 minus = card(3);
        record_game2 plus = card(3);
        click(minus, R.id.widget441);
        click(plus, R.id.widget442);
        recordoldfile2 page = start(recordoldfile2.class, round);
        Activity[] screens = { game, old, edit, keypad, minus, plus, page, open(record_game2.class, click(page, R.id.widget44)),
                open(record_list.class, SavedRoundsTest.savedRoundsRow()),
                open(record_new_player1.class, click(NewRoundTest.form("Oak"), R.id.TextView04)),
                open(record_old_player.class, click(edit, R.id.TextView04)),
                open(record_select_hole.class, click(card(3), R.id.widget51)), open(record_table.class, click(card(3), R.id.widget50)),
                start(record_new_player2.class, round), start(record_new_player3.class, round),
                start(record_new_player4.class, round), start(recordnewfile2.class, new Intent()) };
        for (Activity a : screens) {
            Screens.assertNoClosedManagedCursor(a);
        }
    }

    @Test
    public void backAndPreviousOpenTheRoundsEditScreenAndHomeTheMainMenu() {
        // Back and menu item 1 lead to the same place: the edit screen for KEY, with record_game2
        // named as the caller under TEXT200.
        for (Intent i : new Intent[] { back(card(3)), menu(card(3), 1) }) {
            assertEquals(recordoldfile_edit.class.getName(), i.getComponent().getClassName());
            assertEquals(KEY, i.getCharSequenceExtra("TEXT01"));
            assertEquals("record_game2", i.getCharSequenceExtra("TEXT200"));
        }
        // Menu item 0 opens the main menu screen.
        assertEquals(NorroDor.class.getName(), menu(card(3), 0).getComponent().getClassName());
    }
}
