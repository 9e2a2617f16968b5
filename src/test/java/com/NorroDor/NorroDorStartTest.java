/*
 * Starts the app from the launch Intent that the package manager reports and reads each main-menu
 * row through its adapter. Separately, it inflates every layout in R.layout, so a layout that
 * fails to inflate is reported by its field name.
 */
package com.NorroDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app as Android does, through its launch Intent, and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class NorroDorStartTest {
    @Test
    public void launcherShowsTheSixMenuRows() throws Exception {
        // The launcher class is loaded by name from the launch Intent's component, so the test
        // follows whatever the package declares as its launcher rather than naming NorroDor.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.NorroDor");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        ListView menu = main.findViewById(R.id.listView1);
        ListAdapter rows = menu.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // getView builds each row, so text01 reads the text the row would draw, not the
            // adapter's raw item.
            shown.add(((TextView) rows.getView(i, null, menu).findViewById(R.id.text01)).getText().toString());
        }
        System.out.println(main.getTitle() + "\n  " + String.join("\n  ", shown));
        assertEquals(Arrays.asList("Record a round", "Round reports", "Player reports", "Settings", "About", "Exit"), shown);
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(NorroDor.class).setup().get());
        // Reflects over every field of R.layout. The field name is the failure message when a
        // layout inflates to null.
        for (Field layout : R.layout.class.getFields()) {
            assertNotNull(layout.getName(), inflater.inflate(layout.getInt(null), null));
        }
    }
}
