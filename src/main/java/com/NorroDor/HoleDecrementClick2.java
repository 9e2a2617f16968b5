/*
 * Moves the course edit screen one hole back. It reads the hole number from holeText; when that is
 * not 1, it restarts setting_course_02 with the number less one, and at hole 1 it only shows the
 * given message in a dialog. The current screen is finished after the new one starts, so each step
 * replaces it rather than stacking.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// 　Hole番号のDecrement（−）ボタン押下
//----------------------------------------------------
final class HoleDecrementClick2 implements View.OnClickListener 
{
  //==========================================================================================
  HoleDecrementClick2( setting_course_02 course, TextView holeText, TextView nameText, String message )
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

    // Example: hole 5 reopens the screen on hole 4, while hole 1 opens nothing and only shows the
    // message.
    if ( hole == 1 )
    {
      AlertDialog dialog = new AlertDialog.Builder( courseActivity ).setTitle( R.string.text_message )
                                                          .setMessage( message  )
                                                          .setPositiveButton( R.string.recordoldfile_ok, new HoleDecrementOkListener( HoleDecrementClick2.this ) )
                                                          .show();
    }
    else
    {
      hole -= 1;
      Intent intent = new Intent();
      intent.setClass( courseActivity, setting_course_02.class );

      name = nameText.getText().toString();
      String strHole = Integer.toString( hole );

      intent.putExtra( "TEXT02", (CharSequence)name    );
      intent.putExtra( "TEXT03", (CharSequence)strHole );
      // No TEXT04 is sent, and TEXT200 carries the fixed tag "setting_course_no".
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
