package com.NorroDor;

import android.app.Activity;

public class report_chart extends Activity {
}
