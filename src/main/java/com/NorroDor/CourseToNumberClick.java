/*
 * Opens setting_course_no with the course name, hole and par texts read from the current screen at
 * click time, then closes this screen.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// 連絡先選択へ
//----------------------------------------------------
final class CourseToNumberClick implements View.OnClickListener 
{
  //==========================================================================================
  CourseToNumberClick( setting_course_02 course, TextView nameText, TextView holeText, TextView parText )
  {
    courseActivity = course;
    this.nameText = nameText;
    this.holeText = holeText;
    this.parText = parText;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    Intent intent = new Intent();
    // Passes course name, hole and par as TEXT02..TEXT04 to the par entry screen.
    intent.setClass( courseActivity, setting_course_no.class );

    // Each text is taken as shown, with no check that hole or par is a number.
    String name = nameText.getText().toString();
    String hole = holeText.getText().toString();
    String par = parText.getText().toString();

    // TEXT04 is the par that setting_course_no starts its entry field with.
    intent.putExtra( "TEXT02", (CharSequence)name );
    // Hole and par go in as String while the name is cast to CharSequence; String is a
    // CharSequence, so a reader using getCharSequence gets all three.
    intent.putExtra( "TEXT03", hole );
    intent.putExtra( "TEXT04", par );
    
    courseActivity.startActivity( intent );
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView nameText;
  final private TextView holeText;
  final private TextView parText;
}
