/*
 * Raises the shown score by one, stores it in column par04 of the row whose _id equals the
 * activity's recordId, and reopens record_game2 on the same hole. The relaunch carries TEXT01,
 * TEXT02 and TEXT300 from their views and sets TEXT200 to "record_score_no". The provider update
 * is issued before the new screen starts, and the current activity then finishes.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class ScoreIncrementClick implements View.OnClickListener {

    final record_game2 activity;

    /**
     * Must hold an integer as text, because onClick parses it with Integer.valueOf.
     */
    private final TextView scoreView;
    private final Uri uri;
    private final TextView text01View;
    private final TextView text02View;
    private final TextView text300View;

    /**
     * Creates the increment click handler with the views it needs.
     */
    ScoreIncrementClick(
            record_game2 activity,
            TextView scoreView,
            Uri uri,
            TextView text01View,
            TextView text02View,
            TextView text300View) {
        this.activity = activity;
        this.scoreView = scoreView;
        this.uri = uri;
        this.text01View = text01View;
        this.text02View = text02View;
        this.text300View = text300View;
    }

    /**
     * Handles the increment click and reloads the current hole.
     */
    @Override
    public final void onClick(final View v) {
        // No upper bound is applied, unlike the floor in ScoreDecrementClick: shown 3 stores "4".
        final int score = Integer.valueOf(scoreView.getText().toString()) + 1;
        final ContentValues values = new ContentValues();
        values.put("par04", Integer.toString(score));
        // Only the row matching this activity's recordId is updated through the ContentResolver at
        // uri.
        final String where = "_id = " + activity.recordId;
        activity.getContentResolver().update(uri, values, where, null);
        final Intent intent = new Intent();
        intent.setClass(activity, record_game2.class);
        final String text01 = text01View.getText().toString();
        final String text02 = text02View.getText().toString();
        // TEXT300 is taken unchanged from its view, so the reopened screen stays on the same hole.
        final String text300 = text300View.getText().toString();
        intent.putExtra("TEXT200", (CharSequence) "record_score_no");
        intent.putExtra("TEXT01", (CharSequence) text01);
        intent.putExtra("TEXT02", (CharSequence) text02);
        intent.putExtra("TEXT300", (CharSequence) text300);
        activity.startActivity(intent);
        activity.finish();
    }
}
