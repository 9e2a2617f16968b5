/*
 * Opens record_select_hole from the round screen. It copies the current text of six views into
 * TEXT01 to TEXT06, each under the key matching its field number. No TEXT200 or TEXT300 is sent,
 * so the hole is not passed on. The round activity finishes after the start, so the hole selector
 * replaces it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class OpenSelectHoleClick implements View.OnClickListener {

    final record_game2 activity;

    /**
     * The views are held rather than their text, so each click sends what they show at that
     * moment.
     */
    private final TextView text01View;
    private final TextView text02View;
    private final TextView text03View;
    private final TextView text04View;
    private final TextView text05View;
    /**
     * The pairing of view to key depends only on constructor argument order, so swapping two
     * arguments swaps their extras.
     */
    private final TextView text06View;

    /**
     * Creates the handler that opens the hole selector view.
     */
    OpenSelectHoleClick(
            record_game2 activity,
            TextView text01View,
            TextView text02View,
            TextView text03View,
            TextView text04View,
            TextView text05View,
            TextView text06View) {
        this.activity = activity;
        this.text01View = text01View;
        this.text02View = text02View;
        this.text03View = text03View;
        this.text04View = text04View;
        this.text05View = text05View;
        this.text06View = text06View;
    }

    /**
     * Starts the hole selector view with the current round context.
     */
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        // The explicit class target means only record_select_hole receives these extras.
        intent.setClass(activity, record_select_hole.class);
        final String text01 = text01View.getText().toString();
        final String text02 = text02View.getText().toString();
        final String text03 = text03View.getText().toString();
        final String text04 = text04View.getText().toString();
        final String text05 = text05View.getText().toString();
        final String text06 = text06View.getText().toString();
        // Each String is cast to CharSequence so the receiver reads it with getCharSequence.
        intent.putExtra("TEXT01", (CharSequence) text01);
        intent.putExtra("TEXT02", (CharSequence) text02);
        intent.putExtra("TEXT03", (CharSequence) text03);
        intent.putExtra("TEXT04", (CharSequence) text04);
        intent.putExtra("TEXT05", (CharSequence) text05);
        intent.putExtra("TEXT06", (CharSequence) text06);
        // The activity starts the next screen before finishing itself, so the round screen leaves
        // the stack.
        activity.startActivity(intent);
        activity.finish();
    }
}
