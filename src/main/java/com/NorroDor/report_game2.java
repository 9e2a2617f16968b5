package com.NorroDor;

import android.app.Activity;

public class report_game2 extends Activity {
}
