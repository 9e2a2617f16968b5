/*
 * Starts each report screen with the Intent its caller would send, using ReportsTest's round KEY
 * and its helpers. It checks what each screen shows and where its buttons and back key lead.
 */
package com.NorroDor;

import static com.NorroDor.ReportsTest.KEY;
import static com.NorroDor.ReportsTest.round;
import static com.NorroDor.Screens.back;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The report screens report_game, report_game2, report_chart and report_player2_select, started as
 * their callers start them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    /**
     * No round is stored in this test; the summary shows the key and Ann from round(). Its table
     * button passes the players on, so TEXT06 stays Dan, and back goes to report_list.
     */
    @Test
    public void roundSummaryShowsTheRoundAndOpensItsTable() {
        report_game2 g = start(report_game2.class, round());
        assertEquals(KEY, text(g, R.id.TextView01));
        assertEquals("Ann", text(g, R.id.TextView03));
        Intent table = click(g, R.id.widget51);
        assertEquals(report_table.class.getName(), table.getComponent().getClassName());
        assertEquals("Dan", table.getCharSequenceExtra("TEXT06"));
        assertEquals(report_list.class.getName(), back(start(report_game2.class, round())).getComponent().getClassName());
    }

    /**
     * lines[0] holds the 18 pars, so hole 18 is 4, and lines[4][0] is Dan's 5 on hole 1. names[2]
     * labels Bob as #2. Drawing onto a 480x320 bitmap runs the paint code, which must not throw.
     */
    @Test
    public void chartHoldsParsAndStrokesOfTheRound() {
        Rounds.add(KEY, "Oak", ReportsTest.PLAYERS, 4, 5);
        Intent i = click(start(report_game2.class, round()), R.id.widget52);
        report_chart c = start(report_chart.class, i);
        ReportChartView chart = c.findViewById(R.id.ChartView01);
        assertEquals(18, chart.lines[0].length);
        assertEquals(4, chart.lines[0][17]);
        assertEquals(5, chart.lines[4][0]);
        assertEquals("#2 Bob", chart.names[2]);
        chart.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
        Intent b = back(c);
        assertEquals(report_game2.class.getName(), b.getComponent().getClassName());
        assertEquals("Oak", b.getCharSequenceExtra("TEXT02"));
    }

    /**
     * Ann plays Pine twice and Oak once and is absent from the Elm round. Her course list
     * therefore has two rows, Oak then Pine, with Pine not repeated.
     */
    @Test
    public void playerCoursesAreSortedWithoutRepeats() {
        Rounds.add("202401011000", "Pine", new String[] { "Ann", "Bob", "Cy", "Dan" }, 4, 5);
        Rounds.add("202401021000", "Oak", new String[] { "Bob", "Ann", "Cy", "Dan" }, 4, 5);
        Rounds.add("202401031000", "Pine", new String[] { "Cy", "Dan", "Bob", "Ann" }, 4, 5);
        Rounds.add("202401041000", "Elm", new String[] { "Bob", "Cy", "Dan", "Eve" }, 4, 5);
        Intent i = new Intent().putExtra("TEXT01", (CharSequence) "Ann");
        report_player2_select s = start(report_player2_select.class, i);
        ListView list = s.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(report_player3.class.getName(), next.getComponent().getClassName());
        assertEquals("Ann", next.getCharSequenceExtra("TEXT01").toString());
        assertEquals("Oak", next.getCharSequenceExtra("TEXT02"));
        assertEquals(report_player1_select.class.getName(), back(start(report_player2_select.class, i)).getComponent().getClassName());
    }

    @Test
    public void spinnerFormShowsThePickedRoundAndOpensItsReport() {
        Rounds.add("202401011000", "Pine", ReportsTest.PLAYERS, 4, 5);
        Rounds.add(KEY, "Oak", ReportsTest.PLAYERS, 4, 5);
        report_game g = start(report_game.class, new Intent());
        Spinner s = g.findViewById(R.id.Spinner01);
        // Row 1 is the second stored round, KEY at Oak. Idling the main looper delivers the
        // selection, so roundId and the course field update before they are read.
        s.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, g.roundId);
        assertEquals("Oak", text(g, R.id.EditText02));
        Intent i = click(g, R.id.widget52);
        assertEquals(report_game2.class.getName(), i.getComponent().getClassName());
        assertEquals(KEY, i.getCharSequenceExtra("TEXT01"));
        assertEquals("Oak", i.getCharSequenceExtra("TEXT02"));
        assertEquals("Dan", i.getCharSequenceExtra("TEXT06"));
    }
}
