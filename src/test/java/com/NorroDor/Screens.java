package com.NorroDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/** Starts screens and acts on them as a user would, returning the Intent each act sends. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen an Intent names, checking that it names that class. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails when a click opens some screen other than the expected one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Opens the screen the given one started, checking that it is the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /** Taps the given row of the screen's list (listView1). */
    static void clickRow(Activity a, int row) {
        ((ListView) a.findViewById(R.id.listView1)).performItemClick(null, row, row);
    }

    /** Clicks the view and returns the Intent the screen started. */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity takes the Intent off the started queue and gives null when
        // nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses Back; the screen finishes and the Intent it sent is returned. */
    static Intent back(Activity a) {
        // Only the key-down event is sent; the screens act on onKeyDown.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back must finish the screen, not just leave it behind another.
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks an item of the screen's own options menu (0 Home, 1 Previous; clickMenuItem gives every item group 0). */
    static Intent menu(Activity a, int id) {
        RoboMenu m = new RoboMenu(a);
        // The screen's own onCreateOptionsMenu fills the menu, so the ids are the ones that screen
        // adds.
        a.onCreateOptionsMenu(m);
        a.onOptionsItemSelected(m.findItem(id));
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    /** A screen coming back requeries the cursors it manages, and throws on one that was closed by hand. */
    static void assertNoClosedManagedCursor(Activity a) {
        for (Cursor c : shadowOf(a).getManagedCursors()) {
            // A screen coming back requeries its managed cursors, and one closed by hand throws
            // there instead of here.
            assertFalse("a managed cursor was closed by hand", c.isClosed());
        }
    }
}
