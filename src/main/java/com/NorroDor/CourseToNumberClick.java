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
  CourseToNumberClick( setting_course_02 course, TextView nameText, TextView addressText, TextView telephoneText )
  {
    courseActivity = course;
    this.nameText = nameText;
    this.addressText = addressText;
    this.telephoneText = telephoneText;
  }
  //==========================================================================================
  public void onClick( View view ) 
  {
    Intent intent = new Intent();
    // Passes name, address and phone as TEXT02..TEXT04 to the contact screen.
    intent.setClass( courseActivity, setting_course_no.class );

    String name = nameText.getText().toString();
    String address = addressText.getText().toString();
    String telephone = telephoneText.getText().toString();

    // The key meanings differ from setting_course_02's: here TEXT03 is the address, not a hole.
    intent.putExtra( "TEXT02", (CharSequence)name );
    intent.putExtra( "TEXT03", (CharSequence)address );
    intent.putExtra( "TEXT04", (CharSequence)telephone );
    
    courseActivity.startActivity( intent );
    courseActivity.finish();
  }
  //==========================================================================================
  final setting_course_02 courseActivity;
  final private TextView nameText;
  final private TextView addressText;
  final private TextView telephoneText;
}
