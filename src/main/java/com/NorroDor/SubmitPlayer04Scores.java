/*
 * Click handler that gathers the round key, course, four player names, hole and score from eight
 * text views and opens record_score_no with them as extras, finishing the current activity.
 * TEXT200 is "Player_04"; all other keys are the same as in the other submit handlers.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class SubmitPlayer04Scores implements View.OnClickListener {
	private final TextView roundKeyView;
	private final TextView courseView;
	private final TextView player1View;
	private final TextView player2View;
	private final TextView player3View;
	private final TextView player4View;
	private final TextView holeView;
	private final TextView scoreView;
	final record_game2 activity;

	SubmitPlayer04Scores(record_game2 activity, TextView roundKeyView, TextView courseView, TextView player1View, TextView player2View, TextView player3View,
			TextView player4View, TextView holeView, TextView scoreView) {
		this.activity = activity;
		this.roundKeyView = roundKeyView;
		this.courseView = courseView;
		this.player1View = player1View;
		this.player2View = player2View;
		this.player3View = player3View;
		this.player4View = player4View;
		this.holeView = holeView;
		this.scoreView = scoreView;
	}

	public final void onClick(View v) {

//すべてのデータをIntentで保持する
// 次のActivityを作成
		Intent i = new Intent();
		// Values are taken from the views when the button is pressed, not when the handler is
		// built.
		i.setClass(this.activity, record_score_no.class);

		// TEXT200 names the player; TEXT01 to TEXT08 carry the round key, course, four players, hole and
		// score in the order the receiver reads them.
		i.putExtra("TEXT200", "Player_04");
		i.putExtra("TEXT01", roundKeyView.getText().toString());
		i.putExtra("TEXT02", courseView.getText().toString());
		i.putExtra("TEXT03", player1View.getText().toString());
		i.putExtra("TEXT04", player2View.getText().toString());
		i.putExtra("TEXT05", player3View.getText().toString());
		i.putExtra("TEXT06", player4View.getText().toString());
		i.putExtra("TEXT07", holeView.getText().toString());
		i.putExtra("TEXT08", scoreView.getText().toString());

		// The current activity finishes after launching, so back navigation skips it.
		this.activity.startActivity(i);
		this.activity.finish();
	}
}
