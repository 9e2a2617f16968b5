/*
 * Runs the report jobs from the main menu or the round summary through to each report. The rounds
 * are seeded with Rounds and changed by direct updates to their hole rows. round, table and
 * menuRow are shared with the other report tests.
 */
package com.NorroDor;

import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The report jobs, each through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    static final String KEY = "202403151030";
    static final String[] PLAYERS = { "Ann", "Bob", "Cy", "Dan" };

    /** The Intent report_list sends to report_game2 for the round KEY. */
    static Intent round() {
        // Extras are put as CharSequence, and the receiving screens are read with
        // getCharSequenceExtra.
        Intent i = new Intent();
        i.putExtra("TEXT01", (CharSequence) KEY);
        i.putExtra("TEXT02", (CharSequence) "Oak");
        // Players go to TEXT03 through TEXT06: p 0 puts Ann in TEXT03, and p 3 puts Dan in TEXT06.
        for (int p = 0; p < 4; p++) {
            i.putExtra("TEXT0" + (p + 3), (CharSequence) PLAYERS[p]);
        }
        return i;
    }

    /** Round KEY at Oak: par 4 and 5 strokes on every hole, but Bob takes 9 on hole 18. */
    static report_table table() {
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
        ContentValues v = new ContentValues();
        v.put("par02", "9");
        // Updates only the hole row whose user_name is KEY and whose address is 18, setting par02,
        // Bob's strokes, to 9. This gives Bob 94 against 90 for the others.
        Rounds.resolver().update(Rounds.HOLES, v, "user_name = ? and address = ?", new String[] { KEY, "18" });
        return start(report_table.class, click(start(report_game2.class, round()), R.id.widget51));
    }

    /**
     * Returns the Intent that the main-menu row starts, or null when the row starts nothing, as
     * when it shows the no-data dialog.
     */
    static Intent menuRow(int row) {
        NorroDor main = start(NorroDor.class, new Intent());
        clickRow(main, row);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Rows are ordered by key, so the January Pine round is row 0 and KEY is row 1. KEY
     * 202403151030 is shown as 2024-03-15   10:30, and the players are joined with commas.
     */
    @Test
    public void roundReportsListTheRoundsAndOpenOne() {
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
        Rounds.add("202401011000", "Pine", new String[] { "Eve", "Bob", "Cy", "Dan" }, 4, 5);
        report_list list = start(report_list.class, menuRow(1));
        ListView rows = list.findViewById(R.id.listView1);
        assertEquals("Pine", ((Map<?, ?>) rows.getAdapter().getItem(0)).get("col2"));
        Map<?, ?> row = (Map<?, ?>) rows.getAdapter().getItem(1);
        assertEquals("2024-03-15   10:30", row.get("col1"));
        assertEquals("Oak", row.get("col2"));
        assertEquals("Ann, Bob, Cy, Dan", row.get("col3"));
        rows.performItemClick(null, 1, 1);
        Intent game = shadowOf(list).getNextStartedActivity();
        assertEquals(report_game2.class.getName(), game.getComponent().getClassName());
        assertEquals(KEY, game.getCharSequenceExtra("TEXT01"));
        assertEquals("Oak", game.getCharSequenceExtra("TEXT02"));
        assertEquals("Dan", game.getCharSequenceExtra("TEXT06"));
    }

    /**
     * With no stored rounds, menu rows 1 and 2 start nothing and show the no-data dialog.
     * Resetting ShadowDialog keeps the first row's dialog from satisfying the second check.
     */
    @Test
    public void bothReportRowsShowTheNoDataDialogWithoutHoleRows() {
        for (int row = 1; row <= 2; row++) {
            assertNull(menuRow(row));
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No data yet.", shadowOf(d).getMessage().toString());
            ShadowDialog.reset();
        }
    }

    /**
     * Par totals 18 x 4 = 72. Ann and Dan take 18 x 5 = 90, and Bob takes 17 x 5 + 9 = 94.
     * TextView11 lists holes 1 to 9 under H., and TextView21 ends with holes 17 and 18.
     */
    @Test
    public void scoreTableShowsBothNinesAndTheTotals() {
        report_table t = table();
        assertEquals("File:" + KEY + "\nCourse:Oak", text(t, R.id.TextView04));
        assertEquals("Total Par:72", text(t, R.id.TextView100));
        assertEquals("   #1 Ann:90", text(t, R.id.TextView101));
        assertEquals("   #2 Bob:94", text(t, R.id.TextView102));
        assertEquals("   #4 Dan:90", text(t, R.id.TextView104));
        assertEquals("H.\n 1\n 2\n 3\n 4\n 5\n 6\n 7\n 8\n 9", text(t, R.id.TextView11));
        assertTrue(text(t, R.id.TextView21).endsWith("17\n18"));
        assertTrue(text(t, R.id.TextView24).endsWith(" 5\n 9"));
    }

    /**
     * The OUT cell holds the front-nine par of 36, which is 9 x 4. The page also holds TOT and
     * Bob's 94.
     */
    @Test
    public void webTableHasOutInAndTot() {
        web_table w = start(web_table.class, click(table(), R.id.widget51));
        String html = shadowOf((WebView) w.findViewById(R.id.AdSenseWeb02)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(">OUT</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">36<"));
        assertTrue(html.contains("<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">2<"));
        assertTrue(html.contains(">IN</font>"));
        assertTrue(html.contains(">TOT</font>"));
        assertTrue(html.contains(">94</font>"));
        assertEquals("   #2 Bob:94", text(w, R.id.TextView102));
        assertEquals("File:" + KEY + "\nCourse:Oak", text(w, R.id.TextView04));
    }

    /**
     * Ann plays two Oak rounds, first as player 1 with 5s and then as player 2 with 3s, plus one
     * Elm round. Her report keeps only the Oak rounds, in key order, with one line of 18 strokes
     * each. It averages them to (5 + 3) / 2 = 4.0 per hole and (90 + 54) / 2 = 72.0 in all. Eve,
     * who has no rounds, yields just a newline.
     */
    @Test
    public void playerReportShowsThePlayersRoundsAtACourseWithTheAverage() {
        Rounds.add("202401011000", "Oak", PLAYERS, 4, 5);
        Rounds.add("202402011000", "Oak", new String[] { "Bob", "Ann", "Cy", "Dan" }, 4, 3);
        Rounds.add("202403011000", "Elm", PLAYERS, 4, 6);
        report_player1_select players = start(report_player1_select.class, menuRow(2));
        ListView names = players.findViewById(R.id.listView1);
        // There are four names because all three rounds share Ann, Bob, Cy and Dan.
        assertEquals(4, names.getAdapter().getCount());
        names.performItemClick(null, 0, 0);
        report_player2_select courses = start(report_player2_select.class, shadowOf(players).getNextStartedActivity());
        assertEquals("Ann", text(courses, R.id.TextView01));
        ListView list = courses.findViewById(R.id.listView1);
        assertEquals("Oak", ((Map<?, ?>) list.getAdapter().getItem(1)).get("col1"));
        list.performItemClick(null, 1, 1);
        report_player3 rounds = start(report_player3.class, shadowOf(courses).getNextStartedActivity());
        assertEquals("202401011000\n202402011000\n", rounds.roundKeys);
        assertEquals("5;5;5;5;5;5;5;5;5;5;5;5;5;5;5;5;5;5;\n3;3;3;3;3;3;3;3;3;3;3;3;3;3;3;3;3;3;", rounds.holeScores);
        String html = shadowOf((WebView) rounds.findViewById(R.id.AdSenseWeb02)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Average Score</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">4.0<"));
        assertTrue(html.contains(">72.0</font></td></tr>"));
        Intent none = new Intent().putExtra("TEXT01", (CharSequence) "Eve").putExtra("TEXT02", (CharSequence) "Oak");
        assertEquals("\n", start(report_player3.class, none).holeScores);
    }

    /**
     * After every hole row of KEY loses its course, opening the player list writes the round's
     * course, Oak, back into each one.
     */
    @Test
    public void playerListGivesHoleRowsWithoutCourseTheirRoundsCourse() {
        Rounds.add(KEY, "Oak", PLAYERS, 4, 5);
        ContentValues v = new ContentValues();
        v.put("telephone", "");
        Rounds.resolver().update(Rounds.HOLES, v, "user_name = ?", new String[] { KEY });
        start(report_player1_select.class, menuRow(2));
        assertEquals("Oak", Rounds.hole(KEY, 1, "telephone"));
        assertEquals("Oak", Rounds.hole(KEY, 18, "telephone"));
    }
}
