/*
 * Sends the hole selection screen back to setting_course_02 on hole 1, keeping the course name it
 * received as TEXT02 and tagging TEXT200 with "setting_course_hole".
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//----------------------------------------------------
// 先頭ボタン押下
//----------------------------------------------------
final class HoleToFirstClick implements View.OnClickListener 
{
  //==========================================================================================
  HoleToFirstClick( setting_course_hole hole )
  {
    this.hole = hole;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    CharSequence text02 = null;

    // getExtras returns null when the launching intent had no extras; then nothing is started, and
    // the screen just closes because finish() below runs in both cases.
    Bundle bundle = hole.getIntent().getExtras();

    if ( bundle != null )
    {
      // コースの名称を保持
      text02 = bundle.getCharSequence( "TEXT02" );

      Intent intent = new Intent();
      intent.setClass( hole, setting_course_02.class );

      intent.putExtra( "TEXT02", text02 );
      intent.putExtra( "TEXT03", (CharSequence)"1" );
      intent.putExtra( "TEXT200", (CharSequence)"setting_course_hole" );
 
      hole.startActivity( intent );
    }
    hole.finish();
  }
  //==========================================================================================
  final setting_course_hole hole;
}
