package com.NorroDor;

import android.app.Activity;

public class report_player2_select extends Activity {
}
