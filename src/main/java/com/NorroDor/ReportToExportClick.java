/*
 * Opens the export screen with everything the report screen holds. The TEXT01 to TEXT06 extras it
 * was started with are passed on unchanged. The front-nine and back-nine texts, the given text
 * view's text, the score summary, course name, constructor value and both grid texts are added
 * under further keys. The report screen is finished afterwards.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

//----------------------------------------------------
// エクスポートボタン押下
//----------------------------------------------------
final class ReportToExportClick implements View.OnClickListener 
{
  //==========================================================================================
  ReportToExportClick( report_table report, TextView textView, String value )
  {
    this.report   = report;
    this.textView = textView;
    this.value    = value;
  }
  //==========================================================================================
  public void onClick( View view )
  {
    Intent intent = new Intent();
    intent.setClass( report, export.class );

    // The extras bundle must exist and its TEXT01 to TEXT06 values must be Strings, since each is
    // cast to String; a missing key gives null, which is passed on as null.
    Bundle bundle = report.getIntent().getExtras();
    CharSequence text01 = (String)bundle.getCharSequence( "TEXT01" );
    CharSequence text02 = (String)bundle.getCharSequence( "TEXT02" );
    CharSequence text03 = (String)bundle.getCharSequence( "TEXT03" );
    CharSequence text04 = (String)bundle.getCharSequence( "TEXT04" );
    CharSequence text05 = (String)bundle.getCharSequence( "TEXT05" );
    CharSequence text06 = (String)bundle.getCharSequence( "TEXT06" );

    String frontNineText = report.frontNineText;
    String backNineText  = report.backNineText;
    CharSequence text13  = textView.getText();

    String text14  = report.scoreSummary;
    String text15  = report.courseName;
    String text40  = this.value;

    // The two grid texts go under TXT01 and TXT02, a different key prefix from the TEXTnn keys.
    String text1 = report.frontNineGrid;
    String text2 = report.backNineGrid;

    intent.putExtra( "TEXT01", text01 );
    intent.putExtra( "TEXT02", text02 );
    intent.putExtra( "TEXT03", text03 );
    intent.putExtra( "TEXT04", text04 );
    intent.putExtra( "TEXT05", text05 );
    intent.putExtra( "TEXT06", text06 );

    intent.putExtra( "TEXT11",   (CharSequence)frontNineText );
    intent.putExtra( "TEXT12",   (CharSequence)backNineText  );
    intent.putExtra( "TEXT13",   text13  );

    intent.putExtra( "TEXT14",   (CharSequence)text14  );
    intent.putExtra( "TEXT15",   (CharSequence)text15  );
    intent.putExtra( "TEXT40",   (CharSequence)text40  );

    intent.putExtra( "TXT01",    (CharSequence)text1  );
    intent.putExtra( "TXT02",    (CharSequence)text2  );

    report.startActivity( intent );
    report.finish();
  }
  //==========================================================================================
  final report_table report;
  final private TextView textView;
  final private String value;
}
