/*
 * Robolectric tests that click through the settings, backup, restore, export and import screens,
 * then check the files written, the dialogs shown and the ROUNDS and HOLES tables. With 4 and 5 as
 * its last arguments, Rounds.add seeds a round that appears as 18 hole rows of par 4 with four
 * strokes of 5. Every file or folder a test may create is recorded in made and deleted afterwards.
 */
package com.NorroDor;

import static com.NorroDor.Screens.assertNoClosedManagedCursor;
import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.follow;
import static com.NorroDor.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Backup, restore and the import of one exported round, through the settings screens. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private static final String[] PLAYERS = { "Ann", "Bob", "Cid", "Dan" };
    private static final File DIR = new File("/sdcard/NorroDor");
    /**
     * New entries go to the front, so cleanup runs in reverse creation order: a file before its
     * folder, and NorroDor before sdcard. A folder must be empty before it can be deleted.
     */
    private final List<File> made = new ArrayList<>();

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (File dir : new File[] { DIR.getParentFile(), DIR }) {
            // Only folders this run created are recorded, so cleanup never removes one that
            // already existed.
            if (dir.mkdir()) {
                made.add(0, dir);
            }
        }
    }

    @After
    public void removeWrittenFiles() {
        for (File file : made) {
            file.delete();
        }
    }

    private File file(String name) {
        // Registered before the file exists, so it is removed even when a test fails part way.
        // Deleting a file that was never written just returns false.
        File file = new File(DIR, name);
        made.add(0, file);
        return file;
    }

    /** Taps the file browser's rows / → sdcard → NorroDor → the file. */
    private static void browseTo(ListActivity browser, String fileName) {
        // The adapter is read again for each name, which relies on the click having shown that
        // folder's entries. A name missing from the list fails the test rather than clicking past
        // the end.
        for (String name : new String[] { "sdcard", "NorroDor", fileName }) {
            ListAdapter rows = browser.getListAdapter();
            int row = 0;
            while (row < rows.getCount() && !name.equals(rows.getItem(row))) {
                row++;
            }
            if (row == rows.getCount()) {
                fail(name + " is not listed");
            }
            browser.getListView().performItemClick(null, row, row);
        }
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static int rows(Uri db) {
        try (Cursor c = Rounds.resolver().query(db, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static void deleteRound(String key) {
        // Clears the key from both tables, so the round is gone before a restore or import brings
        // it back.
        Rounds.resolver().delete(Rounds.ROUNDS, "user_name = ?", new String[] { key });
        Rounds.resolver().delete(Rounds.HOLES, "user_name = ?", new String[] { key });
    }

    /** Backs up through the settings menu and returns the file written. */
    private File backup() {
        setting_index settings = start(setting_index.class, new Intent());
        clickRow(settings, 0);
        setting_backup screen = follow(settings, setting_backup.class);
        // widget128 shows the file's base name. The .csv file is registered for cleanup before the
        // click writes it.
        File written = file(((TextView) screen.findViewById(R.id.widget128)).getText() + ".csv");
        screen.findViewById(R.id.widget44).performClick();
        return written;
    }

    @Test
    public void backupWritesEveryRowOfBothDatabasesAndShowsTheDoneDialog() throws IOException {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        Rounds.add("202402010800", "Elm", PLAYERS, 3, 6);
        File written = backup();
        // The file name is backup followed by twelve digits. Each round writes one backup_course
        // line and 18 backup_score lines, so two rounds give 2 × 19 = 38. The score line holds
        // key, course, hole 18, par 4 and four strokes of 5.
        assertTrue(written.getName().matches("backup\\d{12}\\.csv"));
        List<String> lines = Files.readAllLines(written.toPath(), StandardCharsets.UTF_8);
        assertEquals(38, lines.size());
        assertTrue(lines.contains("backup_course|202402010800|Elm|Ann|Bob|Cid|Dan|202402010800|Elm"));
        assertTrue(lines.contains("backup_score|202401010800|Oak|18|4|5|5|5|5"));
        assertTrue(message().contains(written.getName()));
    }

    @Test
    public void backupAsksBeforeOverwritingAnExistingFile() throws IOException {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        setting_backup screen = start(setting_backup.class, new Intent());
        File old = file(((TextView) screen.findViewById(R.id.widget128)).getText() + ".csv");
        Files.write(old.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.widget44).performClick();
        // The first click only asks. The old content stays until the dialog's first content child
        // is clicked, and then one round's 1 + 18 = 19 lines replace it.
        assertEquals("old", new String(Files.readAllBytes(old.toPath()), StandardCharsets.UTF_8));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((ViewGroup) ask.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(19, Files.readAllLines(old.toPath(), StandardCharsets.UTF_8).size());
        assertTrue(message().contains(old.getName()));
    }

    @Test
    public void restoreLeavesExactlyTheBackupsRows() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        File written = backup();
        deleteRound("202401010800");
        Rounds.add("202403030800", "Elm", PLAYERS, 3, 6);
        setting_index settings = start(setting_index.class, new Intent());
        // Row 1 of the settings list opens the restore file browser.
        clickRow(settings, 1);
        setting_restore browser = follow(settings, setting_restore.class);
        browseTo(browser, written.getName());
        setting_restore2 screen = follow(browser, setting_restore2.class);
        screen.findViewById(R.id.widget44).performClick();
        assertTrue(message().startsWith(written.getName()));
        // The Elm round added after the backup is gone, leaving one round row and its 18 hole
        // rows. Restore replaces the tables rather than merging into them.
        assertEquals(1, rows(Rounds.ROUNDS));
        assertEquals(18, rows(Rounds.HOLES));
        assertEquals(1, Rounds.count(Rounds.ROUNDS, "202401010800"));
        assertEquals("5", Rounds.hole("202401010800", 18, "par04"));
    }

    @Test
    public void restoringAFileThatIsNoBackupShowsTheWrongDataDialog() throws IOException {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        Files.write(file("note.txt").toPath(), "hello\n".getBytes(StandardCharsets.UTF_8));
        setting_restore browser = start(setting_restore.class, new Intent());
        browseTo(browser, "note.txt");
        setting_restore2 screen = follow(browser, setting_restore2.class);
        screen.findViewById(R.id.widget44).performClick();
        assertEquals(screen.getString(R.string.text_wrong_data), message());
        // The hole count stays at the seeded 18, so a rejected file leaves the tables unchanged.
        assertEquals(18, rows(Rounds.HOLES));
    }

    /** Writes the round's CSV through the export screen, as report_table opens it. */
    private File export(String key) {
        export screen = start(export.class, new Intent().putExtra("TEXT01", (CharSequence) key));
        File written = file(key + ".csv");
        screen.findViewById(R.id.myButton2).performClick();
        assertTrue(written.exists());
        return written;
    }

    /** Browses the import screens to the file, taps Import and returns that screen. */
    private static import_game2 importFile(String fileName) {
        setting_index settings = start(setting_index.class, new Intent());
        // Row 3 of the settings list opens the import browser.
        clickRow(settings, 3);
        import_game browser = follow(settings, import_game.class);
        browseTo(browser, fileName);
        import_game2 screen = follow(browser, import_game2.class);
        screen.findViewById(R.id.widget44).performClick();
        return screen;
    }

    @Test
    public void importAddsTheExportedRoundToBothDatabases() {
        Rounds.add("202405050930", "Oak", PLAYERS, 4, 5);
        File written = export("202405050930");
        deleteRound("202405050930");
        int dialogs = ShadowAlertDialog.getShownDialogs().size();
        importFile(written.getName());
        // A successful import shows exactly one new alert. On hole 7, telephone holds the course,
        // mail_address the par and par03 a stroke.
        assertEquals(dialogs + 1, ShadowAlertDialog.getShownDialogs().size());
        assertEquals(1, Rounds.count(Rounds.ROUNDS, "202405050930"));
        assertEquals(18, Rounds.count(Rounds.HOLES, "202405050930"));
        assertEquals("Oak", Rounds.hole("202405050930", 7, "telephone"));
        assertEquals("4", Rounds.hole("202405050930", 7, "mail_address"));
        assertEquals("5", Rounds.hole("202405050930", 7, "par03"));
    }

    @Test
    public void importOfAnExistingRoundAsksAndThenReplacesIt() {
        Rounds.add("202405050930", "Oak", PLAYERS, 4, 5);
        File written = export("202405050930");
        ContentValues par9 = new ContentValues();
        par9.put("mail_address", "9");
        // Sets the par of all 18 holes to 9, so a replace can be told apart from a skip.
        Rounds.resolver().update(Rounds.HOLES, par9, "user_name = ?", new String[] { "202405050930" });
        importFile(written.getName());
        assertEquals("9", Rounds.hole("202405050930", 1, "mail_address"));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ask.getContext().getString(R.string.text_exists_overwrite), shadowOf(ask).getMessage());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work queued on the main thread. Then one round row, 18 hole rows and par 4 show the
        // round was replaced, not duplicated.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Rounds.count(Rounds.ROUNDS, "202405050930"));
        assertEquals(18, Rounds.count(Rounds.HOLES, "202405050930"));
        assertEquals("4", Rounds.hole("202405050930", 1, "mail_address"));
    }

    @Test
    public void importTakesAFileWithAShortNameAndItsScreenOpensWithoutExtras() {
        Rounds.add("202405050930", "Oak", PLAYERS, 4, 5);
        File written = export("202405050930");
        deleteRound("202405050930");
        // Renamed to r.csv, the round still comes back under its key, so the key comes from the
        // file's content. The last line checks that import_game2 opens with an empty intent.
        assertTrue(written.renameTo(file("r.csv")));
        importFile("r.csv");
        assertEquals(18, Rounds.count(Rounds.HOLES, "202405050930"));
        start(import_game2.class, new Intent());
    }

    @Test
    public void backupOrTextExportThatCannotOpenItsFileShowsNoDoneDialog() throws IOException {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        setting_backup screen = start(setting_backup.class, new Intent());
        File target = file(((TextView) screen.findViewById(R.id.widget128)).getText() + ".csv");
        Files.createSymbolicLink(target.toPath(), new File(DIR, "gone/" + target.getName()).toPath()); // its folder is missing
        screen.findViewById(R.id.widget44).performClick();
        // Second case: a folder takes the file's name, so the overwrite question appears and is
        // then confirmed.
        assertTrue(target.delete() && target.mkdir()); // the name is taken by a folder
        screen.findViewById(R.id.widget44).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Neither failed backup left an alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        export text = start(export.class, new Intent().putExtra("TEXT01", (CharSequence) "202401010800"));
        assertTrue(file("202401010800.txt").mkdir());
        text.findViewById(R.id.myButton1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest alert is still the overwrite question, so no done dialog followed the failed
        // text export.
        assertEquals(text.getString(R.string.text_exists_overwrite), message());
    }

    @Test
    public void screensAndListenersKeepManagingNoCursorTheyClosed() {
        Rounds.add("202405050930", "Oak", PLAYERS, 4, 5);
        setting_index settings = start(setting_index.class, new Intent());
        clickRow(settings, 2);
        setting_course_01 courses = follow(settings, setting_course_01.class);
        clickRow(courses, 0);
        setting_course_02 card = follow(courses, setting_course_02.class);
        assertNoClosedManagedCursor(card);
        // Each button reopens the card screen, and the check runs on the old and the new screen.
        for (int button : new int[] { R.id.widget442, R.id.widget441 }) {
            card.findViewById(button).performClick();
            assertNoClosedManagedCursor(card);
            card = follow(card, setting_course_02.class);
            assertNoClosedManagedCursor(card);
        }
        card.findViewById(R.id.widget51).performClick();
        assertNoClosedManagedCursor(follow(card, setting_course_hole.class));
        setting_backup backup = start(setting_backup.class, new Intent());
        file(((TextView) backup.findViewById(R.id.widget128)).getText() + ".csv");
        backup.findViewById(R.id.widget44).performClick();
        assertNoClosedManagedCursor(backup);
        // Also checks the import screen after importing a freshly exported round.
        assertNoClosedManagedCursor(importFile(export("202405050930").getName()));
    }
}
