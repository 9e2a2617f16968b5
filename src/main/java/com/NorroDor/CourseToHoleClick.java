/*
 * Opens the hole selection screen setting_course_hole, passing the course name as TEXT02 and the
 * current hole text as TEXT03, then closes the current screen.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// ホール選択画面へ
//----------------------------------------------------
final class CourseToHoleClick implements View.OnClickListener 
{
  //==========================================================================================
  CourseToHoleClick( setting_course_02 course, TextView nameText, TextView holeText )
  {
    courseActivity = course;
    this.nameText = nameText;
    this.holeText = holeText;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    Intent intent = new Intent();
    intent.setClass( courseActivity, setting_course_hole.class );

    // Both texts are read when the button is pressed, not when the listener is made, so whatever
    // the views show at that moment is what gets passed.
    String name = nameText.getText().toString();
    String hole = holeText.getText().toString();

    intent.putExtra( "TEXT02", (CharSequence)name );
    intent.putExtra( "TEXT03", (CharSequence)hole );

    courseActivity.startActivity( intent );
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView nameText;
  final private TextView holeText;
}
