/*
 * Opens the message screen from the report with the same keys as the mail handler: TEXT01 to
 * TEXT06 copied from the report's intent, then the front-nine and back-nine texts and the text
 * view's text as TEXT11 to TEXT13. TEXT14 here is the report's plainScoreText rather than its
 * scoreSummary, and the report screen is finished after the start.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// メッセージ表示ボタン押下
//----------------------------------------------------
final class ReportToMessageClick implements View.OnClickListener 
{
  //==========================================================================================
  ReportToMessageClick( report_table report, TextView textView )
  {
    this.report   = report;
    this.textView = textView;
  }
  //==========================================================================================
  public void onClick( View view )
  {
    Intent intent = new Intent();
    intent.setClass( report, message.class );

    // The bundle must be present and hold String values, since each extra is cast to String before
    // being copied.
    Bundle bundle = report.getIntent().getExtras();
    CharSequence text01 = (String)bundle.getCharSequence( "TEXT01" );
    CharSequence text02 = (String)bundle.getCharSequence( "TEXT02" );
    CharSequence text03 = (String)bundle.getCharSequence( "TEXT03" );
    CharSequence text04 = (String)bundle.getCharSequence( "TEXT04" );
    CharSequence text05 = (String)bundle.getCharSequence( "TEXT05" );
    CharSequence text06 = (String)bundle.getCharSequence( "TEXT06" );

    intent.putExtra( "TEXT01", text01 );
    intent.putExtra( "TEXT02", text02 );
    intent.putExtra( "TEXT03", text03 );
    intent.putExtra( "TEXT04", text04 );
    intent.putExtra( "TEXT05", text05 );
    intent.putExtra( "TEXT06", text06 );

    String frontNineText = report.frontNineText;
    String backNineText  = report.backNineText;
    CharSequence text13  = textView.getText();

    // Only this value differs from the mail handler's extras; a receiver reading TEXT14 gets the
    // plain score text.
    String text14  = report.plainScoreText;

    intent.putExtra( "TEXT11", (CharSequence)frontNineText );
    intent.putExtra( "TEXT12", (CharSequence)backNineText );
    intent.putExtra( "TEXT13", text13 );
    intent.putExtra( "TEXT14", (CharSequence)text14 );

    report.startActivity( intent );
    report.finish();
  }
  //==========================================================================================
  final report_table report;
  final private TextView textView;
}
