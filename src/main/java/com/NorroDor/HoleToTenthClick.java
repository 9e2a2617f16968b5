/*
 * Sends the hole selection screen to setting_course_02 on hole 10, carrying over the course name
 * from its own TEXT02 extra and tagging TEXT200 with "setting_course_hole".
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

//----------------------------------------------------
// 後半ボタン押下
//----------------------------------------------------
final class HoleToTenthClick implements View.OnClickListener 
{
  //==========================================================================================
  HoleToTenthClick( setting_course_hole hole )
  {
    this.hole = hole;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    CharSequence text02 = null;

    // With no extras on the launching intent, getExtras returns null; no screen is started, yet
    // finish() still closes this one.
    Bundle bundle = hole.getIntent().getExtras();

    if ( bundle != null )
    {
      // コースの名称を保持
      text02 = bundle.getCharSequence( "TEXT02" );

      Intent intent = new Intent();
      intent.setClass( hole, setting_course_02.class );

      intent.putExtra( "TEXT02", text02 );
      intent.putExtra( "TEXT03", (CharSequence)"10" );
      intent.putExtra( "TEXT200", (CharSequence)"setting_course_hole" );
 
      hole.startActivity( intent );
    }
    hole.finish();
  }
  //==========================================================================================
  final setting_course_hole hole;
}
