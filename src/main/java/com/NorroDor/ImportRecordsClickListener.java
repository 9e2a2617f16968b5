/*
 * Handles the import button of import_game2. It first asks the course provider whether rows for
 * the activity's roundKey already exist. If they do, it only shows a confirmation dialog, and that
 * dialog's positive button hands the work to OverwriteImportListener together with this listener,
 * the path view, the URIs and the messages. Otherwise it reads the file named in pathView, inserts
 * one course row from the first line and score rows from the later lines, and reports success or
 * failure in a dialog. The query cursor is released once either branch has run.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

final class ImportRecordsClickListener	implements android.view.View.OnClickListener{
	/**
	 * Package-visible because OverwriteImportListener reaches the activity's roundKey, fileName
	 * and content resolver through this field.
	 */
	final import_game2 importActivity;
	private final Uri courseUri;
	private final String[] columns;
	private final TextView pathView;
	private final Uri scoreUri;
	private final String doneMessage;
	private final String errorMessage;


	ImportRecordsClickListener(import_game2 importActivity,
			Uri courseUri, String columns[], TextView pathView,
			Uri scoreUri, String doneMessage, String errorMessage)	{
		this.importActivity = importActivity;
		this.courseUri = courseUri;
		this.columns = columns;
		this.pathView = pathView;
		this.scoreUri = scoreUri;
		this.doneMessage = doneMessage;
		this.errorMessage = errorMessage;

	}

	/**
	 * Any row with user_name equal to roundKey means the data already exists; quotes are doubled
	 * before use in SQL.
	 */
	@Override
	public final void onClick(View view)	{
		//引用符をエスケープして検索条件に埋め込む
		Cursor sqlite = importActivity.managedQuery(
				courseUri, columns, (new StringBuilder(
						"user_name='")).append(String.valueOf(importActivity.roundKey).replace("'", "''")).append("'").toString(), null, null);

		// A non-empty result stops the direct import; only the positive button of this dialog
		// leads on to the overwriting import.
		if(	sqlite.getCount() != 0){
			new AlertDialog.Builder(importActivity)
					.setTitle(R.string.RepT_widget54)
					.setMessage(R.string.text_exists_overwrite)
					.setPositiveButton(R.string.recordoldfile_ok,
							new OverwriteImportListener(this, pathView, courseUri, scoreUri, doneMessage, errorMessage))
					.show();
		}
		// Both checks read the same count, so exactly one branch runs for a given cursor.
		if(	sqlite.getCount() == 0){
			try	{
			// The file is opened by whatever text pathView shows at click time.
			String filePath = pathView.getText().toString();
			File sdcard = Environment.getExternalStorageDirectory();
			File infile = new File(filePath);
			BufferedReader bufferedReader;

			bufferedReader = new BufferedReader(new FileReader(infile));

			// Counts lines read: line one carries the course record, and every later line is
			// treated as a score record.
			int     count = 0;
			String  line;

			// These carry user_name and telephone from the first line into every score row
			// inserted afterwards; they stay empty if line one yields no tokens.
			String roundKey = "";				//名前 一時保管
			String course = "";				//電話番号 一時保管

    	  	while ((line = bufferedReader.readLine()) != null)
    	  	{	count++;
    	  		// StringTokenizer skips empty fields, so "a||b" yields two tokens; a blank value
    	  		// therefore appears as the literal null, which is mapped back to an empty string
    	  		// below.
    	  		StringTokenizer st = new StringTokenizer(line,"|");	// StringTokenizer(文字列, "分離文字")
    	  		// Each pass consumes exactly seven tokens, so a line of 14 tokens yields two
    	  		// records; a token count that is not a multiple of seven makes nextToken throw
    	  		// NoSuchElementException, which reaches the catch after any earlier inserts were
    	  		// made.
    	  		while (	st.hasMoreTokens())	{
    	  			if(	count == 1)	{

                        String s1 = st.nextToken();		//１行目 course
                        roundKey = st.nextToken();		//1つ目の文字列(user_name名前)
                        course = st.nextToken();		//2つ目の文字列(telephone)
                        String s4 = st.nextToken();		//3つ目の文字列(player01)
                        String s5 = st.nextToken();		//4つ目の文字列(player02)
                        String s6 = st.nextToken();		//5つ目の文字列(player03)
                        String s7 = st.nextToken();		//6つ目の文字列(player04)

                        // Example: the line course|r1|null|a|b|c|d gives user_name r1, an empty
                        // telephone, and player01 to player04 set to a, b, c, d.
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


    	  			    	// The first token must be exactly course; any other kind on line one
    	  			    	// is parsed but not inserted, while roundKey and course still keep the
    	  			    	// values read.
    	  			    	if(s1.equals("course")){
    	  			    		ContentValues values = new ContentValues();
       		    	  			values.put("user_name", roundKey);
       		    	  			values.put("telephone", course);
       		    	  			values.put("player01", s4);
       		    	  			values.put("player02", s5);
       		    	  			values.put("player03", s6);
       		    	  			values.put("player04", s7);

		        	  			importActivity.getContentResolver().insert(courseUri, values);

                        }
    	  			    }
                        // For each later line the seven tokens are kind, address, mail_address and
                        // par01 to par04.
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


    	  			    	// Only kind score is inserted, with user_name and telephone from line
    	  			    	// one; for example, score|x|null|1|2|3|4 stores address x, an empty
    	  			    	// mail_address, and par01 to par04 as 1 to 4.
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

		        	  			importActivity.getContentResolver().insert(scoreUri, values);

                        }


    	  			    }
    	  			}
    	  		}
    	  		bufferedReader.close();
    	  		// The success message is the activity's fileName, a space, then doneMessage.
    	  		new AlertDialog.Builder(importActivity)
    				.setTitle(R.string.text_message)
    	        	.setMessage((new StringBuilder(
    	        			String.valueOf(importActivity.fileName))).append(" ").append(doneMessage).toString())
    				.setPositiveButton(R.string.recordoldfile_ok,
    				new UDialogClickListener(this))
    				.show();
    	  	}
		 catch(Exception e)	{
					// Any exception from opening, reading, parsing or inserting ends here and
					// shows errorMessage; rows inserted before it stay in place.
					new AlertDialog.Builder(importActivity)
					.setTitle(R.string.text_message)
					.setMessage(errorMessage)
					.setPositiveButton(R.string.recordoldfile_ok,
					new UDialogClickListenerAlt(this))
					.show();

	    }
	}

	// Runs after both branches; the dialogs do not use the cursor, so it can be released here.
	importActivity.stopManagingCursor(sqlite);
	sqlite.close();
	}
}
