package com.NorroDor;

import android.app.Activity;

public class report_game extends Activity {
	int h;
}
