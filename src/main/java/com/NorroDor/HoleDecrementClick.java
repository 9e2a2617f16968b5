/*
 * Moves the round screen back one hole by relaunching record_game2 with TEXT300 set to the
 * previous hole number. It carries TEXT01 and TEXT02 from their views and sets TEXT200 to
 * "record_score_no". At hole 1 it instead shows an alert with the given message. That alert's OK
 * listener, HoleMinDialogListener, does nothing, so the dialog closes and the current screen
 * stays.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class HoleDecrementClick implements View.OnClickListener {

    final record_game2 activity;

    /**
     * Shows the current hole number as text, which must parse as an integer for onClick to
     * proceed.
     */
    private final TextView holeView;
    private final TextView text01View;
    private final String message;
    private final TextView text02View;

    /**
     * Creates the previous-hole click handler with the views it needs.
     */
    HoleDecrementClick(
            record_game2 activity,
            TextView holeView,
            TextView text01View,
            String message,
            TextView text02View) {
        this.activity = activity;
        this.holeView = holeView;
        this.text01View = text01View;
        this.message = message;
        this.text02View = text02View;
    }

    /**
     * Handles the previous-hole click and navigates or shows a message.
     */
    @Override
    public final void onClick(final View v) {
        int hole = Integer.parseInt((String) holeView.getText());
        final String text01 = text01View.getText().toString();
        // Hole 1 is the lower bound: from hole 1 the alert appears, while from hole 5 the screen
        // reopens with TEXT300 "4".
        if (hole == 1) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.text_message)
                    .setMessage(message)
                    .setPositiveButton(R.string.recordoldfile_ok, new HoleMinDialogListener(this))
                    .show();
        } else {
            hole = hole - 1;
            final Intent intent = new Intent();
            intent.setClass(activity, record_game2.class);
            // TEXT02 is read only on the navigation branch, since the dialog branch needs just the
            // message.
            final String text02 = text02View.getText().toString();
            final String text300 = Integer.toString(hole);
            intent.putExtra("TEXT200", (CharSequence) "record_score_no");
            intent.putExtra("TEXT01", (CharSequence) text01);
            intent.putExtra("TEXT02", (CharSequence) text02);
            intent.putExtra("TEXT300", (CharSequence) text300);
            // The new record_game2 starts and this instance finishes, so it is replaced rather
            // than stacked.
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
