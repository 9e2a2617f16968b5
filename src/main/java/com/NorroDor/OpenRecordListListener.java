/*
 * Leaves recordoldfile for record_list and finishes recordoldfile, so that screen is not kept
 * behind it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;

final class OpenRecordListListener implements View.OnClickListener {
    final recordoldfile activity;

    OpenRecordListListener(recordoldfile pp) {
        activity = pp;
    }

    public final void onClick(View v) {
        Intent i3 = new Intent();
        i3.setClass(activity, record_list.class);
        activity.startActivity(i3);
        activity.finish();
    }
}
