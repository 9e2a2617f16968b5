/*
 * Opens the mail screen from the report. The TEXT01 to TEXT06 extras of the report's own intent
 * are copied over, and the front-nine and back-nine texts, the given text view's text and the
 * score summary are added as TEXT11 to TEXT14. Unlike the export handler it sends no course name,
 * extra value or grid texts, and the report screen is finished afterwards.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// メールボタン押下
//----------------------------------------------------
final class ReportToMailClick implements View.OnClickListener 
{
  //==========================================================================================
  ReportToMailClick( report_table report, TextView textView )
  {
    this.report = report;
    this.textView = textView;
  }
  //==========================================================================================
  public void onClick( View view )
  {
    Intent intent = new Intent();
    intent.setClass( report, mail.class );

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
    // The text view is read at click time, so it gives what is on screen then.
    CharSequence text13  = textView.getText();

    String text14  = report.scoreSummary;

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
