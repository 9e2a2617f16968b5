/*
 * Opens the scoring screen at hole 8 when clicked. It passes the selection activity's userName,
 * courseName and four player names as TEXT01 to TEXT06, and its own screen name as TEXT200. It
 * then finishes the selection activity.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;

final class StartHole8Listener implements View.OnClickListener {
	StartHole8Listener(record_select_hole activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(activity, record_game2.class);
		
	   	StringBuilder builder = new StringBuilder();
		
		String p = activity.userName;
		String q = activity.courseName;
		String r = activity.player01Name;
		String s = activity.player02Name;
		String t = activity.player03Name;
		String u = activity.player04Name;
		intent.putExtra("TEXT01", (CharSequence) p);
		intent.putExtra("TEXT02", (CharSequence) q);
		intent.putExtra("TEXT03", (CharSequence) r);
		intent.putExtra("TEXT04", (CharSequence) s);
		intent.putExtra("TEXT05", (CharSequence) t);
		intent.putExtra("TEXT06", (CharSequence) u);
		intent.putExtra("TEXT200", (CharSequence) "record_select_hole");
		// Appending 8 to the fresh, empty builder gives the string "8", which is sent as TEXT300.
		intent.putExtra("TEXT300", (CharSequence) builder.append(8).toString());

		activity.startActivity(intent);
		activity.finish();
	}

	final record_select_hole activity;
}
