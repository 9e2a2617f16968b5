package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Continues to report_player3 only when a course has been chosen in TextView04.
 */
final class ReportPlayer2CheckClick implements View.OnClickListener {
    final report_player2 activity;

    private final TextView view;

    ReportPlayer2CheckClick(report_player2 activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        
        final TextView courseView = (TextView) activity.findViewById(R.id.TextView04);
        
        // The cast requires getText() to return a String; other CharSequence types throw
        // ClassCastException.
        String course = (String) courseView.getText();

        // An empty text means no course was chosen, so the no-data dialog is shown.
        if ("".equals(course)) {

            new AlertDialog.Builder(activity)
                    .setTitle(R.string.text_message)
                    .setMessage(R.string.text_no_data)
                    .setPositiveButton(R.string.recordoldfile_ok, new ReportPlayer2DialogListener(this))
                    .show();

        } else {

            Intent intent = new Intent();
            intent.setClass(activity, report_player3.class);
            CharSequence value1 = view.getText();
            CharSequence value2 = courseView.getText();

            // TEXT01 is the player and TEXT02 the course.
            intent.putExtra("TEXT01", value1);
            intent.putExtra("TEXT02", value2);

            activity.startActivity(intent);
            activity.finish();
        }
    }
}
