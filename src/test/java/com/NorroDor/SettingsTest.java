/*
 * Drives the settings, about, exit and ad-page screens through Robolectric and checks what each
 * one shows, writes or starts. Tests seed rounds with Rounds.add and edit hole rows through
 * Rounds.resolver(). They then walk screens with clickRow, performClick and follow, which pick up
 * the next started activity. Stored values are read back with Rounds.hole(roundKey, hole, column).
 * Static state such as setting_uri_01.uriValue is set before a screen starts, because the screen
 * reads it on creation.
 */
package com.NorroDor;

import static com.NorroDor.Screens.clickRow;
import static com.NorroDor.Screens.follow;
import static com.NorroDor.Screens.start;
import static com.NorroDor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Course setting, about, exit and the ad page setting, each tried through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Every round in these tests gets the same four players, so only the course and the round key
     * differ between rounds.
     */
    private static final String[] PLAYERS = { "Ann", "Bob", "Cid", "Dan" };
    /**
     * This is assigned to setting_uri_01.uriValue, and the page is expected to show and load it
     * when nothing else has been saved.
     */
    private static final String AD_DEFAULT = "http://www.sample-host.example/ad/NorroDor/NorroDor/";

    /**
     * Builds the extras that open setting_course_02 directly on one hole. The casts select the
     * CharSequence overload of putExtra, so the hole number travels as text, for example "3" and
     * not the int 3.
     */
    private static Intent hole(String course, int hole) {
        return new Intent().putExtra("TEXT02", (CharSequence) course).putExtra("TEXT03", (CharSequence) String.valueOf(hole))
                .putExtra("TEXT200", (CharSequence) "setting_course_hole");
    }

    /**
     * Two Oak rounds and one Elm round give two course rows, so the list holds one row per course
     * name. Row 1 is Oak, as the card's first assertion confirms.
     */
    @Test
    public void courseSettingMovesBetweenHolesAndChangesTheParInEveryRoundOnTheCourse() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        Rounds.add("202402010800", "Oak", PLAYERS, 4, 5);
        Rounds.add("202403010800", "Elm", PLAYERS, 4, 5);
        setting_index settings = start(setting_index.class, new Intent());
        clickRow(settings, 2);
        setting_course_01 courses = follow(settings, setting_course_01.class);
        assertEquals(2, ((ListView) courses.findViewById(R.id.listView1)).getAdapter().getCount());
        clickRow(courses, 1);
        setting_course_02 card = follow(courses, setting_course_02.class);
        assertEquals("Oak 1 4", text(card, R.id.EditText02) + " " + text(card, R.id.EditText03) + " " + text(card, R.id.EditText04));

        // The next-hole button opens a fresh card on hole 2, so each hole move needs another
        // follow.
        card.findViewById(R.id.widget53).performClick();
        card = follow(card, setting_course_02.class);
        assertEquals("2", text(card, R.id.EditText03));
        // Raising the value to 5 changes hole 2 in both Oak rounds but leaves the Elm round at 4,
        // so the change covers every round with that course name.
        card.findViewById(R.id.widget442).performClick();
        assertEquals("5", Rounds.hole("202401010800", 2, "mail_address"));
        assertEquals("5", Rounds.hole("202402010800", 2, "mail_address"));
        assertEquals("4", Rounds.hole("202403010800", 2, "mail_address"));
        card = follow(card, setting_course_02.class);
        assertEquals("5", text(card, R.id.EditText04));
        // Lowering brings the second Oak round back to 4. This shows both Oak rounds were updated,
        // not just the first one.
        card.findViewById(R.id.widget441).performClick();
        assertEquals("4", Rounds.hole("202402010800", 2, "mail_address"));
        card = follow(card, setting_course_02.class);
        card.findViewById(R.id.widget52).performClick();
        assertEquals("1", text(follow(card, setting_course_02.class), R.id.EditText03));
    }

    /**
     * With no rounds, the course row only raises a dialog with text_no_data, and no activity
     * starts.
     */
    @Test
    public void courseSettingWithoutRoundsShowsTheNoDataDialog() {
        setting_index settings = start(setting_index.class, new Intent());
        clickRow(settings, 2);
        assertEquals(settings.getString(R.string.text_no_data), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void previousOnHole1AndNextOnHole18ShowTheLimitDialog() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        // Each pair is a starting hole and the button that would step past the range: previous on
        // hole 1 and next on hole 18. Each one shows a dialog and starts nothing.
        for (int[] limit : new int[][] { { 1, R.id.widget52 }, { 18, R.id.widget53 } }) {
            setting_course_02 card = start(setting_course_02.class, hole("Oak", limit[0]));
            card.findViewById(limit[1]).performClick();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            assertNull(shadowOf(card).getNextStartedActivity());
        }
    }

    @Test
    public void holeOverviewShowsThe18ParsWithTheirTotalAndItsButtonsOpenThatHole() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        ContentValues par5 = new ContentValues();
        par5.put("mail_address", "5");
        // This updates the rows whose address is "10". As the overview and the hole 10 card
        // confirm, that is hole 10, which gets the value 5.
        Rounds.resolver().update(Rounds.HOLES, par5, "address = ?", new String[] { "10" });
        setting_course_02 card = start(setting_course_02.class, hole("Oak", 3));
        card.findViewById(R.id.widget51).performClick();
        setting_course_hole overview = follow(card, setting_course_hole.class);
        // The total is 17 holes at 4 plus hole 10 at 5, which is 68 + 5 = 73.
        assertEquals("Par:73", text(overview, R.id.TextView100));
        // Holes 1 to 9 are listed one per line under a "Par" header, each with a leading space.
        // The second column, holes 10 to 18, starts with the 5.
        assertEquals("Par\n" + " 4\n".repeat(9), text(overview, R.id.TextView12));
        assertEquals("Par\n 5\n" + " 4\n".repeat(8), text(overview, R.id.TextView22));
        // Button10 opens the card for hole 10, which shows the value 5 written above.
        overview.findViewById(R.id.Button10).performClick();
        card = follow(overview, setting_course_02.class);
        assertEquals("10 5", text(card, R.id.EditText03) + " " + text(card, R.id.EditText04));
    }

    @Test
    public void parKeypadSaveWritesTheTypedPar() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        setting_course_02 card = start(setting_course_02.class, hole("Oak", 3));
        card.findViewById(R.id.EditText04).performClick();
        setting_course_no keypad = follow(card, setting_course_no.class);
        // The keypad opens with the hole's current value. Button05 then types 5 and Button11
        // saves.
        assertEquals("4", text(keypad, R.id.EditText102));
        keypad.findViewById(R.id.Button05).performClick();
        keypad.findViewById(R.id.Button11).performClick();
        assertEquals("5", Rounds.hole("202401010800", 3, "mail_address"));
        // The save writes only hole 3, so hole 4 keeps its 4.
        assertEquals("4", Rounds.hole("202401010800", 4, "mail_address"));
        assertEquals("5", text(follow(keypad, setting_course_02.class), R.id.EditText04));
    }

    @Test
    public void aCourseWithHolesMissingShowsTheOthersAndItsKeypadSaves() {
        Rounds.add("202401010800", "Oak", PLAYERS, 4, 5);
        // Deleting holes 1 and 10 to 18 leaves only holes 2 to 9.
        for (String hole : new String[] { "1", "10", "11", "12", "13", "14", "15", "16", "17", "18" }) {
            Rounds.resolver().delete(Rounds.HOLES, "address = ?", new String[] { hole });
        }
        setting_index settings = start(setting_index.class, new Intent());
        clickRow(settings, 2);
        setting_course_01 courses = follow(settings, setting_course_01.class);
        clickRow(courses, 0);
        setting_course_02 card = follow(courses, setting_course_02.class);
        // The card still opens on hole 1 even though that row is gone, and it shows 0 for its
        // value.
        assertEquals("Oak 1 0", text(card, R.id.EditText02) + " " + text(card, R.id.EditText03) + " " + text(card, R.id.EditText04));
        card.findViewById(R.id.widget51).performClick();
        setting_course_hole overview = follow(card, setting_course_hole.class);
        // The eight remaining holes at 4 each give 32.
        assertEquals("Par:32", text(overview, R.id.TextView100));
        overview.findViewById(R.id.Button10).performClick();
        card = follow(overview, setting_course_02.class);
        assertEquals("10 0", text(card, R.id.EditText03) + " " + text(card, R.id.EditText04));
        card.findViewById(R.id.EditText04).performClick();
        setting_course_no keypad = follow(card, setting_course_no.class);
        keypad.findViewById(R.id.Button05).performClick();
        keypad.findViewById(R.id.Button11).performClick();
        card = follow(keypad, setting_course_02.class);
        // Hole 10 has no row, so saving 5 from the keypad still leaves the card showing 0.
        assertEquals("10 0", text(card, R.id.EditText03) + " " + text(card, R.id.EditText04));
    }

    @Test
    public void aboutShowsTheIconAndVersionAndLoadsTheAdPageOnlyWhenOnline() {
        // Clearing the active network info makes the device look offline before the about screen
        // is created.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        NorroDor menu = start(NorroDor.class, new Intent());
        clickRow(menu, 4);
        aboutus offline = follow(menu, aboutus.class);
        assertEquals("V 1.5.9", text(offline, R.id.TextView04));
        assertEquals(R.drawable.icon, shadowOf(((ImageView) offline.findViewById(R.id.widget20)).getDrawable()).getCreatedFromResId());
        // No URL is loaded offline, so the ad web view stays empty.
        assertNull(shadowOf((WebView) offline.findViewById(R.id.AdSenseWeb01)).getLastLoadedUrl());

        // A connected Wi-Fi network is set before a second about screen is started directly. That
        // screen should then load its own adUrl.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        aboutus online = start(aboutus.class, new Intent());
        assertEquals(online.adUrl, shadowOf((WebView) online.findViewById(R.id.AdSenseWeb01)).getLastLoadedUrl());
    }

    @Test
    public void exitClosesTheAppAndBackOnTheMenuDoesNothing() {
        NorroDor menu = start(NorroDor.class, new Intent());
        // Back returns true, so the key is consumed, yet the menu does not finish. Only the exit
        // row, row 5, finishes it, and it starts nothing.
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(menu.isFinishing());
        clickRow(menu, 5);
        assertTrue(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void adPageShowsTheStoredAddressAndKeepsASavedOneAfterARestart() {
        // uriValue is static and can keep a value from an earlier test, so it is reset before the
        // page is created.
        setting_uri_01.uriValue = AD_DEFAULT;
        setting_uri_01 page = start(setting_uri_01.class, new Intent());
        assertEquals(AD_DEFAULT, text(page, R.id.widget21));
        assertEquals(AD_DEFAULT, shadowOf((WebView) page.findViewById(R.id.AdSenseWeb01)).getLastLoadedUrl());
        ((EditText) page.findViewById(R.id.widget21)).setText("http://ads.example/new/");
        // widget31 saves the edited address. It also starts a new instance of the page, which
        // follow picks up.
        page.findViewById(R.id.widget31).performClick();
        setting_uri_01.uriValue = AD_DEFAULT; // a new process starts with the default again
        page = follow(page, setting_uri_01.class);
        // The new page shows the saved address even though uriValue was reset, so the saved
        // address must come from storage other than that static field.
        assertEquals("http://ads.example/new/", text(page, R.id.widget21));
        assertEquals("http://ads.example/new/", shadowOf((WebView) page.findViewById(R.id.AdSenseWeb01)).getLastLoadedUrl());
    }
}
