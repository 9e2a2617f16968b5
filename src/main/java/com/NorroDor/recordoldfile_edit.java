package com.NorroDor;

import android.app.Activity;

public class recordoldfile_edit extends Activity {
	int recordId;
}
