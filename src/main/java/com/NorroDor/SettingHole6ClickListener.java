/*
 * On click, starts setting_course_02 with the incoming TEXT02 extra passed through, TEXT03 set to
 * "6" and TEXT200 set to "setting_course_hole", then finishes this activity.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//One Touch Action
final class SettingHole6ClickListener implements View.OnClickListener {
    final setting_course_hole activity;

	SettingHole6ClickListener(setting_course_hole activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
        
		CharSequence gId,gId2,gId200;
        Bundle bundle = activity.getIntent().getExtras();
        // Without extras nothing new is started, but the activity still finishes below.
        if (bundle != null) {
        	gId = bundle.getCharSequence("TEXT02");
        	gId2 = "6";
        	gId200 = "setting_course_hole";
	        Intent intent = new Intent();
	        intent.setClass(activity, setting_course_02.class);
			intent.putExtra("TEXT02",gId);
			intent.putExtra("TEXT03",gId2);
			intent.putExtra("TEXT200",gId200);
	        activity.startActivity(intent);
        }
        activity.finish();
	}
}
