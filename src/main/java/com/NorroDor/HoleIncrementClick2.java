/*
 * Moves the course edit screen one hole forward. The hole number read from holeText is raised by
 * one and setting_course_02 is restarted on it, except at hole 18, where only the given message is
 * shown in a dialog. The new screen gets the course name as TEXT02 and the hole as TEXT03, and the
 * current one is finished.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// 　Hole番号のIncrement（＋）ボタン押下
//----------------------------------------------------
final class HoleIncrementClick2 implements View.OnClickListener 
{
  //==========================================================================================
  HoleIncrementClick2( setting_course_02 course, TextView holeText, TextView nameText, String message  )
  {
    courseActivity = course;
    this.holeText = holeText;
    this.nameText = nameText;
    this.message  = message;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    // The hole text must be a plain integer, or parseInt throws NumberFormatException before any
    // dialog or navigation.
    int hole = Integer.parseInt( holeText.getText().toString() );
    String name = nameText.getText().toString();

    // Example: hole 17 reopens the screen on hole 18, while hole 18 opens nothing and only shows
    // the message.
    if ( hole == 18 )
    {
      AlertDialog dialog = new AlertDialog.Builder( courseActivity ).setTitle( R.string.text_message )
                                                          .setMessage( message  )
                                                          .setPositiveButton( R.string.recordoldfile_ok, new HoleIncrementOkListener( HoleIncrementClick2.this ) )
                                                          .show();
    }
    else
    {
      hole += 1;
      Intent intent = new Intent();
      intent.setClass( courseActivity, setting_course_02.class );

      name = nameText.getText().toString();
      String strHole = Integer.toString( hole );

      intent.putExtra( "TEXT02", (CharSequence)name    );
      intent.putExtra( "TEXT03", (CharSequence)strHole );
      // TEXT200 is the fixed tag "setting_course_no", and no par value is passed.
      intent.putExtra( "TEXT200",  (CharSequence)"setting_course_no" );

      courseActivity.startActivity( intent );
      courseActivity.finish();
    }
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView holeText;
  final private TextView nameText;
  //==========================================================================================
  final private String message;
}
