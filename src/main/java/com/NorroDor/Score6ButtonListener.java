/*
 * Digit key 6 on record_score_no: after a lone "1" it forms "16", otherwise it replaces the shown
 * score with "6".
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

final class Score6ButtonListener implements View.OnClickListener {

    Score6ButtonListener(final record_score_no pActivity,
            final TextView pScoreView) {
        super();
        this.activity = pActivity;
        this.scoreView = pScoreView;
    }

    final record_score_no activity;

    private final TextView scoreView;

    @Override
    public final void onClick(final View pV) {
        final String currentScore = this.scoreView.getText().toString();

        if (currentScore.equals("1")) // 既に「1」なら2桁のスコアにする
        {
            this.scoreView.setText(currentScore + "6");

        } else {

            // For example, "1" followed by this key gives "16", while "16" or "8" followed by this
            // key shows "6".
            this.scoreView.setText("6");
        }

    }

}
