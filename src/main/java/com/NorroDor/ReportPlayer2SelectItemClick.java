/*
 * Uses the same TEXT01 and TEXT02 layout as ReportPlayer2CheckClick. report_player3 therefore gets
 * the player and course the same way, whether the course is tapped here or already shown on
 * report_player2. After starting it, report_player2_select finishes.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the player from view and the tapped course ("col1") to report_player3.
 */
final class ReportPlayer2SelectItemClick implements AdapterView.OnItemClickListener {

    final report_player2_select activity;

    private final ArrayList<HashMap<String, String>> items;

    private final TextView view;

    ReportPlayer2SelectItemClick(report_player2_select activity, ArrayList<HashMap<String, String>> items, TextView view) {
        this.activity = activity;
        this.items = items;
        this.view=view;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        Map<String,String> item = items.get(position);

        Intent intent = new Intent();
        intent.setClass(activity, report_player3.class);

        // this.view is the stored player TextView; the parameter named view is the tapped row and
        // is not read.
        CharSequence viewText1 = this.view.getText();
        String viewText2 = item.get("col1");

        intent.putExtra("TEXT01", viewText1);
        // The cast selects putExtra's CharSequence overload, the same one TEXT01 goes through.
        intent.putExtra("TEXT02", (CharSequence) viewText2);

        activity.startActivity(intent);
        activity.finish();
    }
}
