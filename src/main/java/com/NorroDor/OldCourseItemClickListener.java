/*
 * Opens recordoldfile_edit for the course row tapped on record_old_course. The row's "col1" value
 * becomes TEXT02, and TEXT01, TEXT03 to TEXT06 and TEXT200 are copied from the current screen's
 * launching intent. The current screen then finishes.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class OldCourseItemClickListener implements AdapterView.OnItemClickListener {

    OldCourseItemClickListener(
            final record_old_course pActivity,
            final ArrayList<? extends Map<String, String>> pRecords) {
        super();
        this.activity = pActivity;
        this.records = pRecords;
    }

    final record_old_course activity;

    /**
     * The rows are in the same order as the list, so a tap position indexes the row shown; each
     * map is read under the "col1" key.
     */
    private final ArrayList<? extends Map<String, String>> records;

    @Override
    public final void onItemClick(final AdapterView<?> pParent,
            final View pView, final int pPosition, final long pId) {

        // pPosition must be within records; position 0 is the first row.
        final Map<String, String> map = this.records.get(pPosition);

        final Intent intent = new Intent();
        intent.setClass(this.activity, recordoldfile_edit.class);
        
        final Bundle extras = this.activity.getIntent().getExtras();
        
        final CharSequence text03 = extras.getCharSequence("TEXT03");

        final CharSequence text04 = extras.getCharSequence("TEXT04");

        final CharSequence text05 = extras.getCharSequence("TEXT05");

        final CharSequence text06 = extras.getCharSequence("TEXT06");

        final CharSequence text01 = extras.getCharSequence("TEXT01");
        
        final CharSequence text200 = extras.getCharSequence("TEXT200");
        
        // The cast selects the CharSequence overload of putExtra; the incoming TEXT02 is not
        // forwarded, because this value replaces it.
        intent.putExtra("TEXT02", (CharSequence) map.get("col1"));
        intent.putExtra("TEXT03", text03);
        intent.putExtra("TEXT04", text04);
        intent.putExtra("TEXT05", text05);
        intent.putExtra("TEXT06", text06);
        intent.putExtra("TEXT01", text01);
        intent.putExtra("TEXT200", text200);

        // The new screen starts before finish, so Back from it does not return to this course
        // list.
        this.activity.startActivity(intent);
        
        this.activity.finish();
    }

}
