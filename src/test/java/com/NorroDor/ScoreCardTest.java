/*
 * Tests the score card record_game2 against the hole rows that Rounds.add writes. The tests cover
 * what the card shows when a round resumes, moving between holes, and the par and stroke buttons
 * writing to the providers. card builds the card the way its own buttons reopen it: TEXT200 set to
 * "record_score_no" and the hole in TEXT300. The resume tests instead pass "previous" with no
 * hole, so the card chooses the hole itself. KEY, PLAYERS and card are shared with
 * ScoreCardScreensTest. Most expected values count from the seed of par 4 and 5 strokes.
 */
package com.NorroDor;

import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.open;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The score card record_game2: what it shows, hole moves, par and strokes. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {
    static final String KEY = "202401011000";
    static final String[] PLAYERS = { "Ann", "Bob", "Cid", "Dan" };

    @Before
    public void seed() {
        // Every hole has nonzero strokes for every player, so KEY has no unscored hole.
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
    }

    /** The card on a hole, as its own buttons reopen it. */
    static record_game2 card(int hole) {
        // The casts make the extras CharSequence values, which is how these tests read them back
        // with getCharSequenceExtra.
        Intent i = new Intent().putExtra("TEXT01", (CharSequence) KEY).putExtra("TEXT02", (CharSequence) "Oak")
                .putExtra("TEXT200", (CharSequence) "record_score_no").putExtra("TEXT300", (CharSequence) String.valueOf(hole));
        return Robolectric.buildActivity(record_game2.class, i).setup().get();
    }

    @Test
    public void resumedRoundOpensOnFirstHolePlayerOneHasNotScored() {
        Rounds.add("202402021200", "Elm", PLAYERS, 3, 0);
        ContentValues v = new ContentValues();
        v.put("par01", "6");
        // par01 is set on holes 1 and 2 only.
        Rounds.resolver().update(Rounds.HOLES, v, "user_name = '202402021200' and address in ('1', '2')", null);
        v = new ContentValues();
        v.put("par02", "2");
        v.put("par03", "3");
        v.put("par04", "4");
        // On hole 3 the other three players have scored, but player 1 has not. Resume still stops
        // there, so only player 1's column decides the hole.
        Rounds.resolver().update(Rounds.HOLES, v, "user_name = '202402021200' and address = '3'", null);
        Intent i = new Intent().putExtra("TEXT01", (CharSequence) "202402021200").putExtra("TEXT200", (CharSequence) "previous");
        record_game2 c = Robolectric.buildActivity(record_game2.class, i).setup().get();
        assertEquals("Elm", text(c, R.id.EditText02));
        assertEquals("Ann Bob Cid Dan", text(c, R.id.TextView05) + " " + text(c, R.id.TextView06) + " "
                + text(c, R.id.TextView07) + " " + text(c, R.id.TextView08));
        assertEquals("3", text(c, R.id.EditText03));
        // Par 3 comes from the seed for this round.
        assertEquals("3", text(c, R.id.EditText04));
        // Player 1 shows the unscored 0 beside the other players' 2, 3 and 4.
        assertEquals("0 2 3 4", text(c, R.id.EditText05) + " " + text(c, R.id.EditText06) + " "
                + text(c, R.id.EditText07) + " " + text(c, R.id.EditText08));
    }

    @Test
    public void resumedRoundFullyScoredOpensOnHole18() {
        Intent i = new Intent().putExtra("TEXT01", (CharSequence) KEY).putExtra("TEXT200", (CharSequence) "previous");
        // No hole is unscored, so the card opens on the last one, hole 18.
        record_game2 c = Robolectric.buildActivity(record_game2.class, i).setup().get();
        assertEquals("18", text(c, R.id.EditText03));
        assertEquals("5", text(c, R.id.EditText08));
    }

    @Test
    public void previousAndNextOpenTheNeighbourHole() {
        // Each pair is a button and the hole it should open from hole 3: widget52 and widget511 go
        // back to 2, and widget53 and widget512 go forward to 4.
        int[][] moves = { { R.id.widget52, 2 }, { R.id.widget53, 4 }, { R.id.widget511, 2 }, { R.id.widget512, 4 } };
        for (int[] m : moves) {
            record_game2 c = card(3);
            record_game2 next = open(record_game2.class, click(c, m[0]));
            // The old card finishes once it opens the neighbour.
            assertTrue(c.isFinishing());
            assertEquals(String.valueOf(m[1]), text(next, R.id.EditText03));
            assertEquals("4", text(next, R.id.EditText04));
            assertEquals("Bob", text(next, R.id.TextView06));
        }
    }

    @Test
    public void previousAtHole1AndNextAtHole18ShowTheLimitDialog() {
        // Each pair is a starting hole and a button that would leave the 1 to 18 range.
        int[][] limits = { { 1, R.id.widget52 }, { 1, R.id.widget511 }, { 18, R.id.widget53 }, { 18, R.id.widget512 } };
        for (int[] l : limits) {
            record_game2 c = card(l[0]);
            // At a limit the button starts nothing. It shows the dialog instead, and the card
            // stays open after OK.
            assertNull(click(c, l[1]));
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("No data yet.", shadowOf(d).getMessage().toString());
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertFalse(c.isFinishing());
        }
    }

    @Test
    public void nextOnTheRoundScreenWithNoRowForTheNextHoleShowsTheNoDataDialog() {
        // address is cast to an integer so that "10" to "18" compare above 3, which leaves holes 1
        // to 3.
        Rounds.resolver().delete(Rounds.HOLES, "user_name = ? and cast(address as integer) > 3", new String[] { KEY });
        record_game g = Robolectric.buildActivity(record_game.class, new Intent().putExtra("TEXT01", (CharSequence) KEY)).setup().get();
        // With only the key given, record_game opens on hole 3. Next then finds no row for hole 4,
        // shows NO DATA!! and stays on 3.
        assertEquals("3", text(g, R.id.EditText03));
        g.findViewById(R.id.widget53).performClick();
        assertEquals("NO DATA!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("3", text(g, R.id.EditText03));
    }

    @Test
    public void parButtonsChangeTheHoleInEveryRoundOnTheCourse() {
        Rounds.add("202402021200", "Oak", PLAYERS, 4, 0);
        Rounds.add("202403031300", "Elm", PLAYERS, 4, 0);
        // Plus on hole 3 raises par from 4 to 5 in both Oak rounds. The Elm round and hole 4 keep
        // 4.
        record_game2 next = open(record_game2.class, click(card(3), R.id.widget442));
        assertEquals("5", text(next, R.id.EditText04));
        assertEquals("3", text(next, R.id.EditText03));
        assertEquals("5", Rounds.hole("202402021200", 3, "mail_address"));
        assertEquals("4", Rounds.hole("202403031300", 3, "mail_address"));
        assertEquals("4", Rounds.hole(KEY, 4, "mail_address"));
        click(next, R.id.widget441);
        // Two minus clicks take hole 3 from 5 to 4 to 3, again in both Oak rounds.
        click(card(3), R.id.widget441);
        assertEquals("3", Rounds.hole(KEY, 3, "mail_address"));
        assertEquals("3", Rounds.hole("202402021200", 3, "mail_address"));
    }

    @Test
    public void strokeButtonsChangeThatPlayersStrokesOnTheHole() {
        // Each pair is one player's minus and plus button.
        int[][] buttons = { { R.id.widget551, R.id.widget552 }, { R.id.widget661, R.id.widget662 },
                { R.id.widget771, R.id.widget772 }, { R.id.widget881, R.id.widget882 } };
        int[] shown = { R.id.EditText05, R.id.EditText06, R.id.EditText07, R.id.EditText08 };
        for (int p = 0; p < 4; p++) {
            String column = "par0" + (p + 1);
            record_game2 next = open(record_game2.class, click(card(3), buttons[p][1]));
            // Plus takes 5 to 6. The two minus clicks below then take it to 4, while hole 2 keeps
            // 5.
            assertEquals("6", Rounds.hole(KEY, 3, column));
            assertEquals("6", text(next, shown[p]));
            click(next, buttons[p][0]);
            click(card(3), buttons[p][0]);
            assertEquals("4", Rounds.hole(KEY, 3, column));
            assertEquals("5", Rounds.hole(KEY, 2, column));
        }
    }

    @Test
    public void parAndStrokesDoNotGoBelowZero() {
        // Par 1 and 1 stroke on every hole, so one minus click reaches 0.
        Rounds.add("202402021200", "Elm", PLAYERS, 1, 1);
        int[] minus = { R.id.widget441, R.id.widget551, R.id.widget661, R.id.widget771, R.id.widget881 };
        String[] columns = { "mail_address", "par01", "par02", "par03", "par04" };
        // The first pass takes each value from 1 to 0. The second checks that minus at 0 leaves 0.
        for (int n = 0; n < 2; n++) {
            for (int b = 0; b < minus.length; b++) {
                Intent i = new Intent().putExtra("TEXT01", (CharSequence) "202402021200").putExtra("TEXT200", (CharSequence) "record_score_no")
                        .putExtra("TEXT300", (CharSequence) "7");
                click(Robolectric.buildActivity(record_game2.class, i).setup().get(), minus[b]);
                assertEquals(columns[b], "0", Rounds.hole("202402021200", 7, columns[b]));
            }
        }
    }
}
