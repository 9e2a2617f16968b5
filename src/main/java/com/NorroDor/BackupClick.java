/*
 * Builds a pipe-separated text dump of two content-provider tables and saves it as a .csv file
 * under /sdcard/NorroDor when the backup button is pressed. Course rows and then score rows are
 * appended to the activity's shared backupText field, which is rebuilt from empty on every click.
 * If the target file already exists, a dialog with a single OK button hands the write to
 * BackupOverwriteClick, which writes that same backupText later. Otherwise the file is written
 * here and a done message is shown.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

//--------------------------------------------------------
// バックアップボタン押下
//--------------------------------------------------------
final class BackupClick implements View.OnClickListener
{
  //==========================================================================================
  BackupClick( setting_backup activity, Uri uri01, String[] projection01,
                                        Uri uri02, String[] projection02,
                                        String title, 
                                        String message01, String message02, String summary )
  {
    // The projections decide what the cursor columns hold, so their order must match the indexes
    // read in onClick: 1 to 6 for courses and 1 to 8 for scores.
    this.activity = activity;
    courseUri = uri01;
    courseProjection = projection01;
    scoreUri = uri02;
    scoreProjection  = projection02;
    dialogTitle = title;
    successMessage = message01;
    detailMessage  = message02;
    this.summary   = summary;
  }
  //==========================================================================================
  public void onClick( View view )
  {
    // The folder is made before the file check so that both the direct write and the overwrite
    // path have somewhere to write; mkdir creates only this last folder level.
    final File directory = new File( "/sdcard/NorroDor" );
    if ( directory.exists() == false )
      directory.mkdir();

    //--------------------------------------------------------
    // ＣＳＶ出力データ生成（コース情報）
    //--------------------------------------------------------
    activity.backupText = "";

    Cursor cursor = activity.managedQuery( courseUri, courseProjection, null, null, null );
    cursor.moveToFirst();

    // An empty cursor adds no lines, because the loop body never runs; column 0 of a row is never
    // read.
    for ( int row = 0; row < cursor.getCount(); row++ )
    {
      String col1, col2, col3, col4, col5, col6;

      // An empty column becomes the literal text "null", so every field between the pipes is
      // non-empty; example: values "a" and "" give "a|null".
      col1 = cursor.getString( 1 );
      if ( col1.equals( "" ) == true )
        col1 = "null";
      else
        col1 = cursor.getString( 1 );

      col2 = cursor.getString( 2 );
      if ( col2.equals( "" ) == true ) 
        col2 = "null";
      else
        col2 = cursor.getString( 2 );

      col3 = cursor.getString( 3 );
      if ( col3.equals( "" ) == true ) 
        col3 = "null";
      else
        col3 = cursor.getString( 3 );

      col4 = cursor.getString( 4 );
      if ( col4.equals( "" ) == true ) 
        col4 = "null";
      else
        col4 = cursor.getString( 4 );

      col5 = cursor.getString( 5 );
      if ( col5.equals( "" ) == true ) 
        col5 = "null";
      else
        col5 = cursor.getString( 5 );

      col6 = cursor.getString( 6 );
      if ( col6.equals( "" ) == true ) 
        col6 = "null";
      else
        col6 = cursor.getString( 6 );

      // Each course line is the backup_course tag plus eight fields: columns 1 to 6, then columns
      // 1 and 2 again; example: columns a to f give "backup_course|a|b|c|d|e|f|a|b" and a newline.
      activity.backupText += "backup_course|" + col1 + "|" + col2 + "|" + col3 + "|" + col4 + "|" + col5 + "|" + col6 + "|" + col1 + "|" + col2 + "\n";

      cursor.moveToNext();
    }
    // stopManagingCursor detaches the cursor from the activity's lifecycle handling before it is
    // closed, so the activity does not later touch a closed cursor; the variable is then reused
    // for the score query.
    activity.stopManagingCursor( cursor );
    cursor.close();

    //--------------------------------------------------------
    // ＣＳＶ出力データ生成（スコア情報）
    //--------------------------------------------------------
    cursor = activity.managedQuery( scoreUri, scoreProjection, null, null, null );
    cursor.moveToFirst();

    for ( int row = 0; row < cursor.getCount(); row++ )
    {
      String col1, col2, col3, col4, col5, col6, col7, col8;

      col1 = cursor.getString( 1 );
      if ( col1.equals( "" ) == true )
        col1 = "null";
      else
        col1 = cursor.getString( 1 );

      col2 = cursor.getString( 2 );
      if ( col2.equals( "" ) == true ) 
        col2 = "null";
      else
        col2 = cursor.getString( 2 );

      col3 = cursor.getString( 3 );
      if ( col3.equals( "" ) == true ) 
        col3 = "null";
      else
        col3 = cursor.getString( 3 );

      col4 = cursor.getString( 4 );
      if ( col4.equals( "" ) == true ) 
        col4 = "null";
      else
        col4 = cursor.getString( 4 );

      col5 = cursor.getString( 5 );
      if ( col5.equals( "" ) == true ) 
        col5 = "null";
      else
        col5 = cursor.getString( 5 );

      col6 = cursor.getString( 6 );
      if ( col6.equals( "" ) == true ) 
        col6 = "null";
      else
        col6 = cursor.getString( 6 );

      col7 = cursor.getString( 7 );
      if ( col7.equals( "" ) == true ) 
        col7 = "null";
      else
        col7 = cursor.getString( 7 );

      col8 = cursor.getString( 8 );
      if ( col8.equals( "" ) == true ) 
        col8 = "null";
      else
        col8 = cursor.getString( 8 );

      // Score lines use columns 1 to 8 with no repeated fields, and all of them come after every
      // course line in backupText.
      activity.backupText += "backup_score|" + col1 + "|" + col2 + "|" + col3 + "|" + col4 + "|" + col5 + "|" + col6 + "|" + col7 + "|" + col8 + "\n";

      cursor.moveToNext();
    }
    activity.stopManagingCursor( cursor );
    cursor.close();

    //--------------------------------------------------------
    // ＣＳＶファイル出力
    //--------------------------------------------------------
    final String fileName = activity.backupLabel.getText().toString() + ".csv";
    // The name is the backupLabel text plus ".csv"; example: label round1 gives
    // /sdcard/NorroDor/round1.csv, and an existing file of that name is only replaced through the
    // dialog below.
    File file = new File( "/sdcard/NorroDor/" + fileName );

    if ( file.exists() == true ) 
    {
      //=======================================================
      // すでにファイルが存在する場合の分岐
      //=======================================================
      final Button button = new Button( activity );
      button.setText( "OK" );

      final Dialog  dialog   = new Dialog( activity );
                    dialog.setTitle( dialogTitle );
                    dialog.setContentView( button );
                    dialog.show();

      // The listener gets the dialog so it can dismiss it, plus the file name and message texts it
      // needs to build its own done message.
      button.setOnClickListener( new BackupOverwriteClick( BackupClick.this, dialog, fileName, successMessage, detailMessage, summary ) );
    } 
    else 
    {
      //=======================================================
      // 同じファイルが存在しない場合の処理
      //=======================================================
      String stat = Environment.getExternalStorageState();
      // When external storage is not mounted the click ends with nothing written and no message.
      // On success the done message lists the success and detail texts, the folder, the summary
      // and the file name, one per line.
      if ( stat.equals( Environment.MEDIA_MOUNTED ) ) 
      {
        FileOutputStream fos = null;
        boolean written = false;

        //---------------------------------------------------------------------------
        // ＳＤカード書き込み
        //---------------------------------------------------------------------------
        File directorySD = Environment.getExternalStorageDirectory();
        file = new File( "/sdcard/NorroDor", fileName );

        //-------------------------------------------------------------------
        // ＳＤカードにバックアップとしてＣＳＶファイル出力する
        //-------------------------------------------------------------------
        try
        {
          // A failure to open the stream ends the click here, with the stack trace printed and no
          // dialog.
          fos = new FileOutputStream( file );
        }
        catch ( FileNotFoundException e ) 
        {
          e.printStackTrace();
          return;
        }
        try
        {
          // backupText is written in one append; written becomes true only after flush and close
          // succeed, and that flag decides whether the done message appears.
          FileWriter fw = new FileWriter( file );
          fw.append( activity.backupText );
          fw.flush();
          fw.close();
          written = true;
          fos.close();
        }
        catch ( IOException e ) 
        {
          e.printStackTrace();
        }
        try
        {
          // This close sits in its own try so that it is still attempted after an IOException in
          // the write block.
          fos.close();
        }
        catch( IOException e )
        {
          e.printStackTrace();
        }

        // A file that could not be written gets no done dialog.
        if ( written == false )
          return;

        //---------------------------------------------------------------------------
        // ＳＤカード書き込み結果出力
        //---------------------------------------------------------------------------
        AlertDialog dialog = new AlertDialog.Builder( activity ).setTitle( R.string.text_message )
                                                                .setMessage( successMessage + "\n" + detailMessage + "\n/sdcard/NorroDor" + "\n" + summary + "\n" + fileName + "\n" )
                                                                .setPositiveButton( R.string.recordoldfile_ok, new BackupOkListener( BackupClick.this ) )
                                                                .show();
      }
    }
  }
  //==========================================================================================
  final setting_backup activity;
  //==========================================================================================
  final private Uri    courseUri;
  final private String courseProjection[];
  //==========================================================================================
  final private Uri    scoreUri;
  final private String scoreProjection[];
  //==========================================================================================
  final private String dialogTitle;
  /**
   * These three texts are used only as lines of the done message, and are passed unchanged to
   * BackupOverwriteClick.
   */
  final private String successMessage;
  final private String detailMessage; 
  final private String summary;
}
