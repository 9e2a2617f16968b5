package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Same as SubmitPlayer02Scores except the TEXT200 tag is "Player_04".
 */
final class SubmitPlayer04Scores implements View.OnClickListener {
	private final TextView score1View;
	private final TextView score2View;
	private final TextView score3View;
	private final TextView score4View;
	private final TextView score5View;
	private final TextView score6View;
	private final TextView score7View;
	private final TextView score8View;
	final record_game2 activity;

	SubmitPlayer04Scores(record_game2 activity, TextView score1View, TextView score2View, TextView score3View, TextView score4View, TextView score5View,
			TextView score6View, TextView score7View, TextView score8View) {
		this.activity = activity;
		this.score1View = score1View;
		this.score2View = score2View;
		this.score3View = score3View;
		this.score4View = score4View;
		this.score5View = score5View;
		this.score6View = score6View;
		this.score7View = score7View;
		this.score8View = score8View;
	}

	public final void onClick(View v) {

//すべてのデータをIntentで保持する
// 次のActivityを作成
		Intent i = new Intent();
		i.setClass(this.activity, record_score_no.class);

		// Scores are copied as raw text, and no validation happens here.
		final String textScoreViewFirst = (String) score1View.getText().toString();
		final String textScoreViewSecond = (String) score2View.getText().toString();
		final String textScoreViewThird = (String) score3View.getText().toString();
		final String textScoreViewFourth = (String) score4View.getText().toString();
		final String textScoreViewFifth = (String) score5View.getText().toString();
		final String textScoreViewSixth = (String) score6View.getText().toString();
		final String textScoreViewSeventh = (String) score7View.getText().toString();
		final String textScoreViewEighth = (String) score8View.getText().toString();

		// TEXT200 names the player. TEXT01 to TEXT08 keep the score1 to score8 order the receiver
		// relies on.
		i.putExtra("TEXT200", (CharSequence) "Player_04");
		i.putExtra("TEXT01", (CharSequence) textScoreViewFirst);
		i.putExtra("TEXT02", (CharSequence) textScoreViewSecond);
		i.putExtra("TEXT03", (CharSequence) textScoreViewThird);
		i.putExtra("TEXT04", (CharSequence) textScoreViewFourth);
		i.putExtra("TEXT05", (CharSequence) textScoreViewFifth);
		i.putExtra("TEXT06", (CharSequence) textScoreViewSixth);
		i.putExtra("TEXT07", (CharSequence) textScoreViewSeventh);
		i.putExtra("TEXT08", (CharSequence) textScoreViewEighth);

		// Finishing removes this screen from the back stack.
		this.activity.startActivity(i);
		this.activity.finish();
	}
}
