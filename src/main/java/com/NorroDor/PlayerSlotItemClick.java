/*
 * Fills the TEXT05 slot from a tapped entry of a fixed item array and returns to recordnewfile.
 * TEXT02, TEXT03, TEXT04, TEXT06, TEXT11 and TEXT12 are copied from the launching intent. The
 * "Player List" entry does not navigate: it shows an alert with the given message, whose OK
 * listener does nothing. Unlike PlayerItemClick, this handler sets no TEXT200 on the outgoing
 * intent.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class PlayerSlotItemClick implements AdapterView.OnItemClickListener {

    final record_new_player3 activity;

    /**
     * The displayed values, indexed by tap position, so the array order must match the adapter's
     * rows.
     */
    private final CharSequence[] items;
    private final String message;

    /**
     * Creates the player slot click handler with its displayed values.
     */
    PlayerSlotItemClick(
            record_new_player3 activity,
            CharSequence[] items,
            String message) {
        this.activity = activity;
        this.items = items;
        this.message = message;
    }

    /**
     * Handles player slot clicks and updates the selected entry.
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
        // The test is ==, a reference comparison, so only an element that is this same "Player
        // List" literal takes the alert branch.
        if (items[position] == "Player List") {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.text_message)
                    .setMessage(message)
                    .setPositiveButton(R.string.recordoldfile_ok, new PlayerSlotDialogListener(this))
                    .show();
        } else {
            final Intent intent = new Intent();
            intent.setClass(activity, recordnewfile.class);
            final Intent prevIntent = activity.getIntent();
            final Bundle extras = prevIntent.getExtras();
            final CharSequence text02 = extras.getCharSequence("TEXT02");
            final CharSequence text03 = extras.getCharSequence("TEXT03");
            final CharSequence text04 = extras.getCharSequence("TEXT04");
            final CharSequence text06 = extras.getCharSequence("TEXT06");
            final CharSequence text11 = extras.getCharSequence("TEXT11");
            final CharSequence text12 = extras.getCharSequence("TEXT12");
            // The tapped entry's text becomes TEXT05 and replaces any incoming TEXT05, which is
            // never read.
            final CharSequence text05 = items[position];
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            // TEXT11 and TEXT12 pass through unchanged, so earlier screens' values survive this
            // selection.
            intent.putExtra("TEXT11", text11);
            intent.putExtra("TEXT12", text12);
            activity.startActivity(intent);
            // The activity starts the next screen before finishing itself, so returning does not
            // reach this list.
            activity.finish();
        }
    }
}
