/*
 * Main menu activity: onCreate builds a six-entry list of label strings and shows it through a
 * SimpleAdapter. It hands the same labels, the list and the provider query settings to
 * MainMenuClickListener, which does all the navigation. The back key is swallowed on this screen,
 * so leaving goes through the menu's exit entry.
 */
package com.NorroDor;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class NorroDor extends Activity {
    // Lets the menu listener run the protected Activity.onStop()
    static void callOnStop(NorroDor card) {
        card.superOnStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        String[] projection01 = { "_id", "user_name", "telephone", "player01", "player02", "player03", "player04" };

        // Column list passed to the listener for its row-count queries.
        String[] projection = { "_id", "user_name", "telephone", "address", "mail_address", "par01", "par02", "par03", "par04" };

        // The intent's data is set twice; mUri keeps the second URI, and only that one reaches the
        // menu listener.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        Uri mUri01 = getIntent().getData();
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        Uri mUri = getIntent().getData();
        final String data_no = getResources().getString(R.string.text_no_data);

        final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item;
        ListView lv01 = (ListView) findViewById(R.id.listView1);

        final String recordLabel = getResources().getString(R.string.main_button1);
        final String reportLabel = getResources().getString(R.string.main_button2);
        final String playerReportLabel = getResources().getString(R.string.main_button6);
        final String settingLabel = getResources().getString(R.string.text_setting);
        final String aboutLabel = getResources().getString(R.string.main_button4);
        final String exitLabel = getResources().getString(R.string.main_button5);
        /* 生成List */
        String[][] sArray01 = { { recordLabel, "" }, { reportLabel, "" }, { playerReportLabel, "" }, { settingLabel, "" }, { aboutLabel, "" },
                { exitLabel, "" } };

        // Each map gets one entry under "funtion", the key the adapter binds to text01 and the
        // listener reads back; array order fixes the menu order.
        for (int counter = 0; counter < sArray01.length; counter++) {
            item = new HashMap<String, String>();

            item.put("funtion", sArray01[counter][0]);
            list.add(item);
        }

        /* SimpleAdapterを生成する */
        ListAdapter listAdapter = new SimpleAdapter(this, list, R.layout.main_row, new String[] { "funtion" }, new int[] { R.id.text01 });

        lv01.setAdapter(listAdapter);
        /* ListViewをクリックした時の処理を実装する */

        lv01.setOnItemClickListener(new MainMenuClickListener(this, list, recordLabel, reportLabel, mUri, projection, data_no, playerReportLabel, settingLabel, aboutLabel, exitLabel));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
        // Returning true consumes the back key, so the default handling, which would finish this
        // activity, never runs.
        case KeyEvent.KEYCODE_BACK:
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void superOnStop() {
        super.onStop();
    }

}
