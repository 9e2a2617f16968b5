/*
 * Carries out the overwrite chosen in BackupClick's confirmation dialog: it closes that dialog,
 * writes the activity's backupText over the existing .csv file under /sdcard/NorroDor, and on
 * success shows the same done message that BackupClick shows for a new file. It holds no data of
 * its own beyond the texts handed in, so it relies on BackupClick having built backupText before
 * OK could be pressed.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

//--------------------------------------------------------
// バックアップ上書き確認ボタン押下
//--------------------------------------------------------
final class BackupOverwriteClick implements View.OnClickListener
{
  //==========================================================================================
  BackupOverwriteClick( BackupClick backup, Dialog dialog, String fileName, String message01, String message02, String summary )
  {
    // All arguments come from BackupClick.onClick; fileName already ends in ".csv".
    this.backupClick = backup;
    this.dialog = dialog;
    this.fileName = fileName;
    successMessage = message01;
    detailMessage  = message02;
    this.summary   = summary;
  }
  //==========================================================================================
  public void onClick( View view )
  {
    // The confirmation dialog is closed first, so it goes away even when storage is unmounted or
    // the write fails and no further message appears.
    dialog.dismiss();

    String stat = Environment.getExternalStorageState();
    if ( stat.equals( Environment.MEDIA_MOUNTED ) ) 
    {
      FileOutputStream fos = null;
      boolean written = false;

      //---------------------------------------------------------------------------
      // ＳＤカード書き込み
      //---------------------------------------------------------------------------
      File directorySD = Environment.getExternalStorageDirectory();
      // This is the same folder and name that BackupClick found already present; opening a
      // FileOutputStream on it truncates the old contents.
      File file = new File( "/sdcard/NorroDor", fileName );

      //-------------------------------------------------------------------
      // ＳＤカードにバックアップとしてＣＳＶファイル出力する
      //-------------------------------------------------------------------
      try
      {
        fos = new FileOutputStream( file );
      }
      catch ( FileNotFoundException e ) 
      {
        e.printStackTrace();
        return;
      }
      try
      {
        // The text written is the backupText that BackupClick built just before the dialog opened.
        FileWriter fw = new FileWriter( file );
        fw.append( backupClick.activity.backupText );
        fw.flush();
        fw.close();
        // written is set only after the writer's flush and close succeed; the second close below
        // runs whether or not this block threw.
        written = true;
        fos.close();
      }
      catch ( IOException e ) 
      {
        e.printStackTrace();
      }
      try
      {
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
      AlertDialog dialog = new AlertDialog.Builder( backupClick.activity ).setTitle( R.string.text_message )
                                                              .setMessage( successMessage + "\n" + detailMessage + "\n/sdcard/NorroDor" + "\n" + summary + "\n" + fileName + "\n" )
                                                              .setPositiveButton( R.string.recordoldfile_ok, new BackupOverwriteOkListener( BackupOverwriteClick.this ) )
                                                              .show();
    }
  }
  //==========================================================================================
  final BackupClick backupClick;
  //==========================================================================================
  final private Dialog dialog;
  final private String fileName; 
  //==========================================================================================
  final private String successMessage;
  final private String detailMessage; 
  final private String summary;
}
