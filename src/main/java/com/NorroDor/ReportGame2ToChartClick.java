/*
 * Opens report_chart from report_game2 and passes on the six values shown there. It reads view1 to
 * view6, puts their text as TEXT01 to TEXT06, and finishes report_game2. The same keys arrive in
 * report_game2 from ReportGameToReport2Click and ReportListItemClick.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class ReportGame2ToChartClick implements View.OnClickListener {
	final report_game2 activity;

	private final TextView view1;

	private final TextView view2;

	private final TextView view3;

	private final TextView view4;

	private final TextView view5;

	private final TextView view6;

	ReportGame2ToChartClick(report_game2 activity, TextView view1,
			TextView view2, TextView view3, TextView view4, TextView view5,
			TextView view6) {
		this.activity = activity;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.view4 = view4;
		this.view5 = view5;
		this.view6 = view6;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, report_chart.class);
		// The text is read on each click, so the chart gets what the views show at that moment,
		// not what they held when this listener was built.
		CharSequence value1 = view1.getText();
		CharSequence value2 = view2.getText();
		CharSequence value3 = view3.getText();
		CharSequence value4 = view4.getText();
		CharSequence value5 = view5.getText();
		CharSequence value6 = view6.getText();
		intent.putExtra("TEXT01", value1);
		intent.putExtra("TEXT02", value2);
		intent.putExtra("TEXT03", value3);
		intent.putExtra("TEXT04", value4);
		intent.putExtra("TEXT05", value5);
		intent.putExtra("TEXT06", value6);
		activity.startActivity(intent);
		activity.finish();

	}
}
