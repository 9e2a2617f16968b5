/*
 * Exercises the three ways report_table passes a round on: mail, SMS, and export to files under
 * DIR on external storage. table() seeds round KEY, in which Bob scores 94, so each test looks for
 * that total in what is sent or written. Setup marks storage as mounted and makes the folders.
 * Cleanup deletes the export files and only those folders this test made itself.
 */
package com.NorroDor;

import static com.NorroDor.ReportsTest.KEY;
import static com.NorroDor.ReportsTest.menuRow;
import static com.NorroDor.ReportsTest.round;
import static com.NorroDor.ReportsTest.table;
import static com.NorroDor.Screens.assertNoClosedManagedCursor;
import static com.NorroDor.Screens.click;
import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.follow;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Sending a round's report on from report_table: mail, SMS and the three export files. */
@RunWith(RobolectricTestRunner.class)
public class ReportSendTest {
    /**
     * Export files are named DIR + KEY + one of ENDS, and BUTTONS[i] writes the file ending in
     * ENDS[i].
     */
    static final String DIR = "/sdcard/NorroDor/";
    static final String[] ENDS = { ".txt", ".csv", ".html" };
    static final int[] BUTTONS = { R.id.myButton1, R.id.myButton2, R.id.myButton3 };
    /**
     * Same text as report_table's header TextView04, expected as the mail subject and at the start
     * of the .txt export.
     */
    static final String SUBJECT = "File:" + KEY + "\nCourse:Oak";

    private boolean madeCard;
    private boolean madeDir;

    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // mkdir returns false when the folder already exists, so these flags record only the
        // folders this test created.
        madeCard = new File("/sdcard").mkdir();
        madeDir = new File(DIR).mkdir();
    }

    @After
    public void removeExports() {
        // Files are deleted first, because File.delete fails on a non-empty folder, then DIR, then
        // /sdcard.
        for (String end : ENDS) {
            new File(DIR + KEY + end).delete();
        }
        if (madeDir) {
            new File(DIR).delete();
        }
        if (madeCard) {
            new File("/sdcard").delete();
        }
    }

    static String read(String end) throws Exception {
        return new String(Files.readAllBytes(new File(DIR + KEY + end).toPath()), StandardCharsets.UTF_8);
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * A key-up event is dispatched after setText, and the result is whether the send button is
     * enabled afterwards. The check runs again on each event: bob turns the button off after a
     * valid address had turned it on.
     */
    static boolean typeAddress(mail m, String address) {
        EditText field = m.findViewById(R.id.myEditText1);
        field.setText(address);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_M));
        return m.findViewById(R.id.myButton1).isEnabled();
    }

    @Test
    public void mailSendsTheReportToAValidAddress() {
        mail m = start(mail.class, click(table(), R.id.widget52));
        assertEquals(SUBJECT, text(m, R.id.myEditText3));
        assertFalse(m.findViewById(R.id.myButton1).isEnabled());
        assertFalse(typeAddress(m, "bob@example"));
        assertTrue(typeAddress(m, "bob@example.com"));
        assertFalse(typeAddress(m, "bob"));
        assertTrue(typeAddress(m, "bob@example.com"));
        Intent chooser = click(m, R.id.myButton1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[] { "bob@example.com" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(SUBJECT, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("#2 Bob:94"));
    }

    /**
     * Tapping the phone field leaves it empty, and send with no number shows no toast and leaves
     * the body as it was. With a number, the SMS shadow records the number and the unchanged body,
     * and the toast reads Done!!.
     */
    @Test
    public void smsSendsTheScoreToTheTypedNumber() {
        message s = start(message.class, click(table(), R.id.widget53));
        EditText phone = s.findViewById(R.id.myEditText1);
        phone.performClick();
        assertEquals("", phone.getText().toString());
        String score = text(s, R.id.myEditText2);
        s.findViewById(R.id.myButton1).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(score, text(s, R.id.myEditText2));
        phone.setText("5551234");
        assertTrue(score.contains("Bob:94"));
        s.findViewById(R.id.myButton1).performClick();
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5551234", sent.getDestinationAddress());
        assertEquals(score, sent.getText());
        assertEquals("Done!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The limit includes 70 itself: 71 x's give the over-70 toast and send nothing, while 70 x's
     * are sent whole.
     */
    @Test
    public void smsOfMoreThan70CharactersIsNotSent() {
        message s = start(message.class, click(table(), R.id.widget53));
        ((EditText) s.findViewById(R.id.myEditText1)).setText("5551234");
        EditText body = s.findViewById(R.id.myEditText2);
        // new char[n] is filled with '\0', so replace turns it into n x's.
        body.setText(new String(new char[71]).replace('\0', 'x'));
        s.findViewById(R.id.myButton1).performClick();
        assertEquals("message over 70!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        body.setText(new String(new char[70]).replace('\0', 'x'));
        s.findViewById(R.id.myButton1).performClick();
        assertEquals(70, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().length());
    }

    /**
     * Each button writes one file and shows a Done dialog whose message ends with the file name
     * and a newline. The CSV starts with a course line listing the key, the course and the
     * players. Then comes one score line per hole with the hole, the par and four strokes; the
     * last line is hole 18 with Bob's 9.
     */
    @Test
    public void exportWritesTextCsvAndHtmlFiles() throws Exception {
        export e = start(export.class, click(table(), R.id.widget54));
        assertEquals(KEY, text(e, R.id.myEditText3));
        for (int i = 0; i < 3; i++) {
            e.findViewById(BUTTONS[i]).performClick();
            assertTrue(dialogMessage().startsWith("Done."));
            assertTrue(dialogMessage().endsWith(KEY + ENDS[i] + "\n"));
        }
        assertTrue(read(".txt").startsWith(SUBJECT + "\nTotal Par:72\n"));
        assertTrue(read(".txt").contains("#2 Bob:94"));
        assertTrue(read(".csv").startsWith("course|" + KEY + "|Oak|Ann|Bob|Cy|Dan\nscore|1|4|5|5|5|5\n"));
        assertTrue(read(".csv").endsWith("score|18|4|5|9|5|5\n"));
        assertTrue(read(".html").contains(">TOT</font>"));
    }

    /**
     * When the file already exists, the button only asks. The old text stays until OK is pressed.
     * Idling the looper lets the write run before the file and the Done dialog are checked.
     */
    @Test
    public void exportAsksBeforeOverwritingAFile() throws Exception {
        export e = start(export.class, click(table(), R.id.widget54));
        for (int i = 0; i < 3; i++) {
            Files.write(new File(DIR + KEY + ENDS[i]).toPath(), "old".getBytes(StandardCharsets.UTF_8));
            e.findViewById(BUTTONS[i]).performClick();
            assertEquals("The file exists already. Overwrite it?", dialogMessage());
            assertEquals("old", read(ENDS[i]));
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(read(ENDS[i]).contains("Bob"));
            assertTrue(dialogMessage().startsWith("Done."));
        }
    }

    /**
     * A folder at the .csv or .html path counts as an existing file, so the question appears.
     * After OK the write cannot open it, and the latest dialog is still the question.
     */
    @Test
    public void exportThatCannotOpenItsFileShowsNoDoneDialog() throws Exception {
        export e = start(export.class, click(table(), R.id.widget54));
        for (int i = 1; i < 3; i++) {
            new File(DIR + KEY + ENDS[i]).mkdir();
            e.findViewById(BUTTONS[i]).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("The file exists already. Overwrite it?", dialogMessage());
            new File(DIR + KEY + ENDS[i]).delete();
        }
        // delete returning true shows DIR was empty, so no .txt was made. A plain file then takes
        // DIR's name, and madeDir lets cleanup delete it.
        assertTrue(new File(DIR).delete());
        madeDir = new File(DIR).createNewFile();
        int shown = ShadowAlertDialog.getShownDialogs().size();
        for (int b : BUTTONS) {
            e.findViewById(b).performClick();
        }
        // With DIR a plain file, none of the three buttons shows any dialog.
        assertEquals(shown, ShadowAlertDialog.getShownDialogs().size());
    }

    /**
     * Blanking hole 6's course gives the report screens a hole row without a course, which is the
     * case report_player1_select fills in. The test walks from the table through export, the round
     * spinner and the player lists to report_player3. It then checks that no screen keeps a
     * managed cursor it has closed.
     */
    @Test
    public void reportScreensKeepNoManagedCursorTheyClosed() {
        report_table t = table();
        ContentValues v = new ContentValues();
        v.put("telephone", "");
        Rounds.resolver().update(Rounds.HOLES, v, "user_name = ? and address = ?", new String[] { KEY, "6" });
        export e = start(export.class, click(t, R.id.widget54));
        e.findViewById(R.id.myButton2).performClick();
        report_game g = start(report_game.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Oak", text(g, R.id.EditText02));
        report_player1_select p1 = start(report_player1_select.class, menuRow(2));
        clickRow(p1, 0);
        report_player2_select p2 = follow(p1, report_player2_select.class);
        clickRow(p2, 0);
        Activity[] screens = { t, start(web_table.class, click(t, R.id.widget51)), e, g, start(report_list.class, menuRow(1)),
                start(report_chart.class, click(start(report_game2.class, round()), R.id.widget52)), p1, p2,
                follow(p2, report_player3.class) };
        for (Activity a : screens) {
            assertNoClosedManagedCursor(a);
        }
    }
}
