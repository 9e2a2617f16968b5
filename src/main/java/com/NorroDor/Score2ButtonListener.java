/*
 * Digit key 2 on record_score_no: after a lone "1" it forms "12", otherwise it replaces the shown
 * score with "2".
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

final class Score2ButtonListener implements View.OnClickListener {

    Score2ButtonListener(final record_score_no pActivity,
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
            this.scoreView.setText(currentScore + "2");

        } else {

            // For example, "1" followed by this key gives "12", while "12" or "7" followed by this
            // key shows "2".
            this.scoreView.setText("2");
        }
    }

}
