/*
 * Lowers the number shown in parText by one, never below 0. The new value is stored in the
 * mail_address column of every mailUri row whose address equals the hole text and whose telephone
 * equals the course text. setting_course_02 is then restarted with the course, hole and new
 * number. The shown value changes before any row is updated, and rows are updated one at a time by
 * the _id taken from the cursor.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// 　Mail送信回数のDecrement（－）ボタン押下
//----------------------------------------------------
final class MailCountDecrementClick implements View.OnClickListener 
{
  //==========================================================================================
  MailCountDecrementClick( setting_course_02 course, TextView courseText, TextView holeText, Uri mailUri, String[] projection, TextView parText )
  {
    courseActivity = course;
    this.courseText = courseText;
    this.holeText   = holeText;
    this.mailUri = mailUri;
    this.projection = projection;
    this.parText  = parText;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    // Course and hole are read here for the query, and read again from the same views when the
    // return intent is built.
    String course = courseText.getText().toString(); 
    String hole   = holeText.getText().toString();

    //=================================================================================================
    // アドレステーブル更新（回数を１回だけ減少させる、０未満にはしない）
    //=================================================================================================
    String selection = "address=? AND telephone=?";
    // Every row that matches both address and telephone gets the same new par.
    Cursor cursor  = courseActivity.managedQuery( mailUri, projection, selection, new String[] { hole, course }, null );
    // With no matching rows the loops below update nothing, yet the screen still shows the new
    // value and TEXT04 still carries it.
    cursor.moveToFirst();

    // The par comes from the screen, not the database; it must be a plain integer.
    int par = Integer.valueOf( parText.getText().toString() );
    par -= 1;

    // The par is clamped at 0. Example: 1 or 0 both give 0.
    if ( par <= 0 )
    {
      parText.setText( Integer.toString( 0 ) ); 

      for ( int loop = 0; loop < cursor.getCount(); loop++ )
      {
        // Column 0 is parsed as the row id for the update, so it must hold an integer; the
        // activity's courseId is left holding the last updated row's id, or keeps its earlier
        // value when no row matched.
        courseActivity.courseId = Integer.parseInt( cursor.getString( 0 ) );

        ContentValues values = new ContentValues();
        // The count is stored as text, not as a number.
        values.put( "mail_address",  Integer.toString( 0 ));
 
        // The id is an int, so it goes straight into the where clause with no selection arguments.
        String where = "_id = " + courseActivity.courseId;
        courseActivity.getContentResolver().update( mailUri, values, where, null );

        cursor.moveToNext();
      }
    }
    else
    {
      parText.setText( Integer.toString( par ) ); 

      for ( int loop = 0; loop < cursor.getCount(); loop++ )
      {
        courseActivity.courseId = Integer.parseInt( cursor.getString( 0 ) );

        ContentValues values = new ContentValues();
        values.put( "mail_address",  Integer.toString( par ));
 
        String where = "_id = " + courseActivity.courseId;
        courseActivity.getContentResolver().update( mailUri, values, where, null );

        cursor.moveToNext();
      }
    }
    // stopManagingCursor comes before close, so the activity no longer handles a cursor that is
    // already closed.
    courseActivity.stopManagingCursor( cursor );
    cursor.close();

    //=================================================================================================
    // setting_course_02 画面へ戻る（反映）
    //=================================================================================================
    Intent intent = new Intent();
    intent.setClass( courseActivity, setting_course_02.class );

    // TEXT02 carries the course, TEXT03 the hole and TEXT04 the par, as CourseToNumberClick
    // sends.
    String text02 = courseText.getText().toString();
    String text03 = holeText.getText().toString();
    String text04 = parText.getText().toString();

    intent.putExtra( "TEXT02", (CharSequence)text02  );
    intent.putExtra( "TEXT03", (CharSequence)text03  );
    intent.putExtra( "TEXT04", (CharSequence)text04  );
    // TEXT200 carries the tag "setting_course_no", as the hole buttons also send.
    intent.putExtra( "TEXT200",  (CharSequence)"setting_course_no" );

    // The screen is restarted so that it shows the stored par.
    courseActivity.startActivity( intent );
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView courseText;
  final private TextView holeText;
  final private Uri mailUri;
  final private String[] projection;
  final private TextView parText;
}
