/*
 * Opens record_score_no to enter the par value for the current round. It copies the text of eight
 * views into TEXT01 to TEXT08 and sets TEXT200 to "Par". OpenPlayerScoreClick builds the same
 * intent but sets TEXT200 to "Player_01". So TEXT200 is the only extra that tells record_score_no
 * which entry it is editing. The round activity finishes afterwards, so the score screen replaces
 * it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class OpenParScoreClick implements View.OnClickListener {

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
    private final TextView text06View;
    private final TextView text07View;
    /**
     * The pairing of view to key depends only on constructor argument order, so swapping two
     * arguments swaps their extras.
     */
    private final TextView text08View;

    /**
     * Creates the handler that opens the par score entry view.
     */
    OpenParScoreClick(
            record_game2 activity,
            TextView text01View,
            TextView text02View,
            TextView text03View,
            TextView text04View,
            TextView text05View,
            TextView text06View,
            TextView text07View,
            TextView text08View) {
        this.activity = activity;
        this.text01View = text01View;
        this.text02View = text02View;
        this.text03View = text03View;
        this.text04View = text04View;
        this.text05View = text05View;
        this.text06View = text06View;
        this.text07View = text07View;
        this.text08View = text08View;
    }

    /**
     * Starts the par score entry view with the current round context.
     */
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        // The same target class as the player score handler, told apart only by the TEXT200 value
        // set below.
        intent.setClass(activity, record_score_no.class);
        final String text01 = text01View.getText().toString();
        final String text02 = text02View.getText().toString();
        final String text03 = text03View.getText().toString();
        final String text04 = text04View.getText().toString();
        final String text05 = text05View.getText().toString();
        final String text06 = text06View.getText().toString();
        final String text07 = text07View.getText().toString();
        final String text08 = text08View.getText().toString();
        // This fixed "Par" marker is what distinguishes this launch from the player score launch.
        intent.putExtra("TEXT200", (CharSequence) "Par");
        // Values pass as CharSequence, so the receiver must read them with getCharSequence.
        intent.putExtra("TEXT01", (CharSequence) text01);
        intent.putExtra("TEXT02", (CharSequence) text02);
        intent.putExtra("TEXT03", (CharSequence) text03);
        intent.putExtra("TEXT04", (CharSequence) text04);
        intent.putExtra("TEXT05", (CharSequence) text05);
        intent.putExtra("TEXT06", (CharSequence) text06);
        intent.putExtra("TEXT07", (CharSequence) text07);
        intent.putExtra("TEXT08", (CharSequence) text08);
        // The activity starts the next screen before finishing itself, so the round screen leaves
        // the stack.
        activity.startActivity(intent);
        activity.finish();
    }
}
