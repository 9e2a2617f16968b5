/*
 * Raises the number shown in parText by one, with no upper limit. The new value goes to the
 * mail_address column of each mailUri row matching the hole as address and the course as
 * telephone, and setting_course_02 is restarted with the course, hole and new value. Each update
 * targets one row by the _id parsed from cursor column 0, and that id is left in the activity's
 * courseId field.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// 　Mail送信回数のIncrement（＋）ボタン押下
//----------------------------------------------------
final class MailCountIncrementClick implements View.OnClickListener 
{
  //==========================================================================================
  MailCountIncrementClick( setting_course_02 course, TextView courseText, TextView holeText, Uri mailUri, String[] projection, TextView parText )
  {
    courseActivity = course;
    this.courseText = courseText; 
    this.holeText   = holeText;
    this.mailUri    = mailUri;
    this.projection = projection;
    this.parText  = parText;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    String course = courseText.getText().toString(); 
    String hole   = holeText.getText().toString(); 

    //=====================================================================================================
    // アドレステーブル更新（回数を１回だけ増加させる）
    //=====================================================================================================
    String selectColumn = "address=? AND telephone=?";
    // The hole text binds to address and the course text to telephone, in that order; swapping the
    // arguments would match different rows.
    Cursor cursor  = courseActivity.managedQuery( mailUri, projection, selectColumn, new String[] { hole, course }, null );
    cursor.moveToFirst();

    // The value comes from the screen text and must parse as an integer; example: "4" becomes 5,
    // which is shown at once and written to every matching row.
    int par = Integer.valueOf( parText.getText().toString() );
    par += 1;
    parText.setText( Integer.toString( par ) ); 

    // With no matching rows nothing is updated, but TEXT04 still carries the raised value.
    for ( int loop = 0; loop < cursor.getCount(); loop++ )
    {
      courseActivity.courseId = Integer.parseInt( cursor.getString( 0 ) );

      ContentValues values = new ContentValues();
      values.put( "mail_address",  Integer.toString( par ));
 
      String where = "_id = " + courseActivity.courseId;
      courseActivity.getContentResolver().update( mailUri, values, where, null );

      cursor.moveToNext();
    }
    // The cursor is released from activity management before it is closed, as in the decrement
    // handler.
    courseActivity.stopManagingCursor( cursor );
    cursor.close();

    //=================================================================================================
    // setting_course_02 画面へ戻る（反映）
    //=================================================================================================
    Intent intent = new Intent();
    intent.setClass( courseActivity, setting_course_02.class );

    String text02 = courseText.getText().toString();
    String text03 = holeText.getText().toString();
    String text04 = parText.getText().toString();

    // The key order (course, hole, par) matches the decrement handler.
    intent.putExtra( "TEXT02", (CharSequence)text02  );
    intent.putExtra( "TEXT03", (CharSequence)text03  );
    intent.putExtra( "TEXT04", (CharSequence)text04 );
    intent.putExtra( "TEXT200",  (CharSequence)"setting_course_no" );

    courseActivity.startActivity( intent );
    // Finishing after startActivity lets the new setting_course_02 replace this one, so the back
    // key does not return to the old value.
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView courseText;
  final private TextView holeText;
  final private Uri   mailUri;
  final private String[] projection;
  final private TextView parText;
}
