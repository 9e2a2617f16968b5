/*
 * Saves the text of uriView as one key=value line in the app's private settings file, then reopens
 * setting_uri_01 and finishes the current instance.
 */
package com.NorroDor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveSettingClickListener implements View.OnClickListener
{
	final setting_uri_01 activity;
	private final TextView uriView;
	SaveSettingClickListener(setting_uri_01 setting_uri_01, TextView uriView) {
		this.activity = setting_uri_01;
		this.uriView = uriView;
	}

	@Override
	public void onClick(View arg0) {
		try {
			// The static value is set before writing, so it holds the new text even if the file
			// write fails.
			setting_uri_01.uriValue = uriView.getText().toString();
			// MODE_PRIVATE replaces any earlier content, so the file only ever holds this single
			// line.
			FileOutputStream fileOutputStream = activity.openFileOutput(
					setting_uri_01.uriFileName,
					Context.MODE_PRIVATE);
			BufferedOutputStream bufferedOutputStream =
			    new BufferedOutputStream(
			        fileOutputStream);
			bufferedOutputStream.write((setting_uri_01.uriKey +
			        "=" +
			        setting_uri_01.uriValue).getBytes());
			bufferedOutputStream.close();
			fileOutputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// Runs even after a write error, so the screen always restarts.
		Intent intent = new Intent();
        intent.setClass(activity, setting_uri_01.class);
        activity.startActivity(intent);
        activity.finish();
	}
}
