/*
 * Runs the overwriting import after the user confirms that rows for the activity's roundKey
 * already exist. It reads the same pipe-separated format as ImportRecordsClickListener. The first
 * line gives a course record, and each later line gives a score record that shares the first
 * line's user_name and telephone. When the first line is a course record, existing course and
 * score rows matching the activity's roundKey are deleted before the new course row is inserted. A
 * dialog then reports the file name with doneMessage, or shows errorMessage on any exception.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

final class OverwriteImportListener implements DialogInterface.OnClickListener{
	/**
	 * Gives access to import_game2 through owner.importActivity: the roundKey used in the deletes,
	 * the content resolver, and the file name shown in the message.
	 */
	final ImportRecordsClickListener owner;
	private final TextView pathView;
	private final Uri courseUri;
	private final Uri scoreUri;
	private final String doneMessage;
	private final String errorMessage;


	OverwriteImportListener(ImportRecordsClickListener owner, TextView pathView,
	Uri courseUri, Uri scoreUri, String doneMessage, String errorMessage)
	{
		this.owner = owner;
		this.pathView = pathView;
		this.courseUri = courseUri;
		this.scoreUri = scoreUri;
		this.doneMessage = doneMessage;
		this.errorMessage = errorMessage;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which){

		try{
			// The cast works only when the TextView currently holds a String; any other
			// CharSequence throws ClassCastException, which the catch below turns into the error
			// dialog.
			String filePath = (String) pathView.getText();
    	  	//既存レコードを消去後、インポート
			File sdcard = Environment.getExternalStorageDirectory();
			File infile = new File(filePath);
			BufferedReader bufferedReader;

			// FileReader throws FileNotFoundException for a missing or unreadable path, and at
			// that point nothing has been deleted yet.
			bufferedReader = new BufferedReader(new FileReader(infile));

			int     count = 0;
			String  line;

			String roundKey = "";				//名前 一時保管
			String course = "";				//電話番号 一時保管



			 // count tells the first line apart from the rest; roundKey and course keep the first
			 // line's values for all score rows.
			 while ((line = bufferedReader.readLine()) != null) {
				 count++;
				 StringTokenizer st = new StringTokenizer(line,"|");	// StringTokenizer(文字列, "分離文字")
				 // Seven tokens are taken per pass; a short group makes nextToken throw and ends
				 // the import in the catch, after any deletes and inserts already done.
				 while (st.hasMoreTokens()) {
					 if(count == 1){
            					 
                         String s1 = st.nextToken();		//１行目 course
                         roundKey = st.nextToken();		//1つ目の文字列(user_name名前)
                         course = st.nextToken();		//2つ目の文字列(telephone)
                         String s4 = st.nextToken();		//3つ目の文字列(player01)
                         String s5 = st.nextToken();		//4つ目の文字列(player02)
                         String s6 = st.nextToken();		//5つ目の文字列(player03)
                         String s7 = st.nextToken();		//6つ目の文字列(player04)
                         
                         // A field written as the literal null becomes an empty string; because
                         // StringTokenizer drops empty fields, this is how a blank value keeps its
                         // column.
                         if(s1.equals("null")){
	 			    		s1 = "";
	 			    	}
                         if(roundKey.equals("null")){
	 			    		roundKey = "";
	 			    	}
                         if(course.equals("null")){
	 			    		course = "";
	 			    	}
                         if(s4.equals("null")){
	 			    		s4 = "";
	 			    	}
                         if(s5.equals("null")){
	 			    		s5 = "";
	 			    	}
                         if(s6.equals("null")){
	 			    		s6 = "";
	 			    	}
                         if(s7.equals("null")){
	 			    		s7 = "";
	 			    	}
                         
                         
	 			    	// The deletes only run here, so if line one is not a course record,
	 			    	// nothing is deleted and the score lines are added next to the existing
	 			    	// rows.
	 			    	if(s1.equals("course")){

	 			    		//全消去してからインポート(引用符をエスケープ)
                            String where = "user_name = '" + String.valueOf(owner.importActivity.roundKey).replace("'", "''") + "'";					//where文
                            // The delete matches the activity's roundKey, not the user_name just
                            // read from the file; with quotes doubled, a key like o'k becomes
                            // 'o''k' in the WHERE clause.
                            owner.importActivity.getContentResolver().delete(courseUri, where, null);		//uri指定のSQLiteファイル内レコード文消去
                            String where2 = "user_name = '" + String.valueOf(owner.importActivity.roundKey).replace("'", "''") + "'";				//where文
                            // Score rows are cleared with the same condition, so both tables lose
                            // the old data for this key before the new rows go in.
                            owner.importActivity.getContentResolver().delete(scoreUri, where2, null);		//uri指定のSQLiteファイル内レコード文消去
                            
	    	  			    		ContentValues values = new ContentValues();
	     		    	  			values.put("user_name", roundKey);
	     		    	  			values.put("telephone", course);
	     		    	  			values.put("player01", s4);
	     		    	  			values.put("player02", s5);
	     		    	  			values.put("player03", s6);
	     		    	  			values.put("player04", s7);
	     		    	  			
			        	  			// The course row is inserted only after both deletes, so those
			        	  			// deletes do not remove it.
			        	  			owner.importActivity.getContentResolver().insert(courseUri, values);

	    	  			   }
                         
	 			    }
                // Later lines carry kind, address, mail_address and par01 to par04; user_name and
                // telephone come from line one.
                if(count != 1){

//2行目からscore用ログ(名前と電話番号は1行目のものを使う)
                   
                   String s1 = st.nextToken();		//種類 score
		           String s4 = st.nextToken();		//1つ目の文字列(address)
		           String s5 = st.nextToken();		//2つ目の文字列(mail_address)
		           String s6 = st.nextToken();		//3つ目の文字列(par01)
		           String s7 = st.nextToken();		//4つ目の文字列(par02)
		           String s8 = st.nextToken();		//5つ目の文字列(par03)
		           String s9 = st.nextToken();		//6つ目の文字列(par04)
		           
		           if(s1.equals("null")){
		                      	s1 = "";
	 			    	}
		           if(s4.equals("null")){
		                      	s4 = "";
	 			    	}
		           if(s5.equals("null")){
		                      	s5 = "";
	 			    	}
		           if(s6.equals("null")){
		          			    s6 = "";
		          			}
		           if(s7.equals("null")){
		          			   	s7 = "";
		          			}
		           if(s8.equals("null")){
		          			   	s8 = "";
		          			}
		           if(s9.equals("null")){
		          			   	s9 = "";
		          			}
	           
	 			   	// Only kind score is stored; other kinds are parsed and skipped.
	 			   	if(s1.equals("score")){

    	  			    		ContentValues values = new ContentValues();
     		    	  			values.put("user_name", roundKey);
     		    	  			values.put("telephone", course);
     		    	  			values.put("address", s4);
     		    	  			values.put("mail_address", s5);
     		    	  			values.put("par01", s6);
     		    	  			values.put("par02", s7);
     		    	  			values.put("par03", s8);
     		    	  			values.put("par04", s9);

	        	  			owner.importActivity.getContentResolver().insert(scoreUri, values);
	        	  			
       		    	}
                }
				 }
			 }//読み取り終
			 bufferedReader.close();
					
		     // The message is fileName, a space and doneMessage.
		     new AlertDialog.Builder(owner.importActivity)
	   				.setTitle(R.string.text_message)
	   	        	.setMessage((new StringBuilder(
	   	        			String.valueOf(owner.importActivity.fileName))).append(" ").append(doneMessage).toString())
	   				.setPositiveButton(R.string.recordoldfile_ok,
	   				new OverwriteDoneListener(this))
	   				.show();
				 
				 
    		} catch(Exception e)	{
					// errorMessage is shown for any failure; deletes and inserts made before it
					// stay in effect.
					new AlertDialog.Builder(owner.importActivity)
					.setTitle(R.string.text_message)
					.setMessage(errorMessage)
					.setPositiveButton(R.string.recordoldfile_ok,
					new VDialogClickListener(this))
					.show();
			    }
    	  	}
}
