/*
 * Digit key 0 on record_score_no: after a lone "1" it forms "10", otherwise it overwrites the
 * shown score with "0".
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

final class Score0ButtonListener implements View.OnClickListener {

    Score0ButtonListener(final record_score_no pActivity,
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
            this.scoreView.setText(currentScore + "0");

        } else {

            // Any other content, whether empty, "5" or an earlier two-digit score such as "12", is
            // replaced by "0".
            this.scoreView.setText("0");
        }
    }

}
