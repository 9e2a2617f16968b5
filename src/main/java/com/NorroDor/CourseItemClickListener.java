/*
 * Opens the course edit screen for the tapped list row: it looks up the row's map in the list
 * given at construction, passes its col1 value as TEXT02 to setting_course_02, and closes the list
 * screen.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

//----------------------------------------------------
// コース編集リスト押下
//----------------------------------------------------
final class CourseItemClickListener implements AdapterView.OnItemClickListener 
{
  //==========================================================================================
  CourseItemClickListener( setting_course_01 course, ArrayList arrayList )
  {
    courseActivity = course;
    courseList = arrayList;
  }
  //==========================================================================================
  public void onItemClick( AdapterView parent, View view, int position, long id ) 
  {
    // position indexes courseList directly, so the list must hold the same rows in the same order
    // as the adapter on screen.
    Map map = (Map)courseList.get( position );

    Intent intent = new Intent();
    intent.setClass( courseActivity, setting_course_02.class );

    String text02 = (String)map.get( "col1" );

    intent.putExtra( "TEXT02", (CharSequence)text02  );
    intent.putExtra( "TEXT200",  "previous" );

    courseActivity.startActivity( intent );
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_01 courseActivity;
  final private ArrayList courseList;
}
