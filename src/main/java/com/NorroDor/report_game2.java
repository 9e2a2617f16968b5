/*
 * Shows one round's key, course and four players from the TEXT01 to TEXT06 extras, under a banner
 * ad. Buttons to the score table and the chart each receive the six views. The banner is built in
 * onCreate and then follows the activity's resume, pause and destroy. Back and Previous go to
 * report_list, and Home goes to the main screen.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Summary of one round: the round key, course and four players (TEXT01 to TEXT06), with buttons
 * to the score table and the chart.
 */
public class report_game2 extends Activity {
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_game2);

		// Built in code and appended as the last child of LinearLayout00, so it appears after
		// whatever that layout already holds.
		this.adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.LinearLayout00);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		TextView[] views = {
				(TextView)findViewById(R.id.TextView01),
				(TextView)findViewById(R.id.TextView02),
				(TextView)findViewById(R.id.TextView03),
				(TextView)findViewById(R.id.TextView04),
				(TextView)findViewById(R.id.TextView05),
				(TextView)findViewById(R.id.TextView06) };

		// Shown as Strings: the next screens cast the texts to String.
		Bundle extras = getIntent().getExtras();
		// Without extras, the six views keep their layout text. View i shows key TEXT0(i+1): index
		// 0 is TEXT01 and index 5 is TEXT06. A missing key clears its view.
		if (extras != null) {
			for (int i = 0; i < views.length; i++) {
				CharSequence value = extras.getCharSequence("TEXT0" + (i + 1));
				views[i].setText(value == null ? null : value.toString());
			}
		}

		Button tableB = (Button)findViewById(R.id.widget51);
		// Both listeners get the same six views in the same order, with the key first.
		tableB.setOnClickListener(new ReportGame2ToTableClick(this, views[0], views[1], views[2], views[3], views[4], views[5]));

		Button chartB = (Button)findViewById(R.id.widget52);
		chartB.setOnClickListener(new ReportGame2ToChartClick(this, views[0], views[1], views[2], views[3], views[4], views[5]));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToList();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_game2.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;

		//back
		case 1:
			backToList();
			break;
		}
		return true;
	}

	// Back and Previous return to the round list.
	private void backToList() {
		// report_list is started with no extras.
		Intent intent = new Intent();
		intent.setClass(report_game2.this, report_list.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onDestroy() {
		// adView is null only if onCreate never reached its assignment.
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes after the activity's own resume, and in onPause it pauses before the
		// activity does.
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}
}
