/*
 * Responds to a tap on a course list row by opening recordnewfile with that row's "col1" value
 * under TEXT02. TEXT03 to TEXT06, TEXT11, TEXT12 and TEXT200 are copied unchanged from the intent
 * that started the owning activity, so the next screen keeps the context gathered so far. The
 * owning activity is then finished.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class CourseItemClick implements AdapterView.OnItemClickListener {

    final record_new_course activity;

    /**
     * Rows are read as Map instances holding a "col1" entry, and a tap position indexes straight
     * into this list, so its order must match the adapter's rows.
     */
    private final ArrayList courseList;

    /**
     * Creates the course list click handler with its backing data.
     */
    CourseItemClick(
            record_new_course activity,
            ArrayList courseList) {
        this.activity = activity;
        this.courseList = courseList;
    }

    /**
     * Handles course list clicks and stores the selected course name.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
        // For example, tapping the third row uses position 2 and reads courseList.get(2).
        final Map item = (Map) courseList.get(position);
        final Intent intent = new Intent();
        intent.setClass(activity, recordnewfile.class);
        final Intent prevIntent = activity.getIntent();
        final Bundle extras = prevIntent.getExtras();
        // Each value comes from the launching intent's extras, and a key missing there is read as
        // null and passed on as null.
        final CharSequence text03 = extras.getCharSequence("TEXT03");
        final CharSequence text04 = extras.getCharSequence("TEXT04");
        final CharSequence text05 = extras.getCharSequence("TEXT05");
        final CharSequence text06 = extras.getCharSequence("TEXT06");
        final CharSequence text11 = extras.getCharSequence("TEXT11");
        final CharSequence text12 = extras.getCharSequence("TEXT12");
        final CharSequence text200 = extras.getCharSequence("TEXT200");
        // The incoming TEXT02 is never read, so the selected row's col1 always replaces it.
        intent.putExtra("TEXT02", (CharSequence) (String) item.get("col1"));
        intent.putExtra("TEXT03", text03);
        intent.putExtra("TEXT04", text04);
        intent.putExtra("TEXT05", text05);
        intent.putExtra("TEXT06", text06);
        intent.putExtra("TEXT11", text11);
        intent.putExtra("TEXT12", text12);
        intent.putExtra("TEXT200", text200);
        // The activity starts the next screen and then finishes itself, so returning does not land
        // on this list again.
        activity.startActivity(intent);
        activity.finish();
    }
}
