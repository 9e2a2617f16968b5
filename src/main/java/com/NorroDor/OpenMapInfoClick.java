/*
 * Opens map_info01 from the round screen. It copies the current text of seven views into extras
 * TEXT01 to TEXT07, each under the key matching its field number. The round activity is then
 * finished, so map_info01 replaces it. No TEXT200 marker is set, unlike the hole and score
 * handlers that relaunch record_game2.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class OpenMapInfoClick implements View.OnClickListener {

    final record_game2 activity;

    /**
     * The views are held rather than their text, so onClick sends whatever they display at tap
     * time, not at construction.
     */
    private final TextView text01View;
    private final TextView text02View;
    private final TextView text03View;
    private final TextView text04View;
    private final TextView text05View;
    private final TextView text06View;
    /**
     * The pairing of view to key depends only on constructor argument order, so swapping two
     * arguments silently swaps their extras.
     */
    private final TextView text07View;

    /**
     * Creates the handler that opens the map info view.
     */
    OpenMapInfoClick(
            record_game2 activity,
            TextView text01View,
            TextView text02View,
            TextView text03View,
            TextView text04View,
            TextView text05View,
            TextView text06View,
            TextView text07View) {
        this.activity = activity;
        this.text01View = text01View;
        this.text02View = text02View;
        this.text03View = text03View;
        this.text04View = text04View;
        this.text05View = text05View;
        this.text06View = text06View;
        this.text07View = text07View;
    }

    /**
     * Starts the map info view with the current round context.
     */
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        // The explicit class target means only map_info01 can receive these extras.
        intent.setClass(activity, map_info01.class);
        final String text01 = text01View.getText().toString();
        final String text02 = text02View.getText().toString();
        final String text03 = text03View.getText().toString();
        final String text04 = text04View.getText().toString();
        final String text05 = text05View.getText().toString();
        final String text06 = text06View.getText().toString();
        final String text07 = text07View.getText().toString();
        // Each value is converted to String and cast to CharSequence, so the CharSequence putExtra
        // overload is used and the receiver reads it with getCharSequence.
        intent.putExtra("TEXT01", (CharSequence) text01);
        intent.putExtra("TEXT02", (CharSequence) text02);
        intent.putExtra("TEXT03", (CharSequence) text03);
        intent.putExtra("TEXT04", (CharSequence) text04);
        intent.putExtra("TEXT05", (CharSequence) text05);
        intent.putExtra("TEXT06", (CharSequence) text06);
        intent.putExtra("TEXT07", (CharSequence) text07);
        // The activity starts the next screen before finishing itself, so the round screen is
        // removed from the stack.
        activity.startActivity(intent);
        activity.finish();
    }
}
