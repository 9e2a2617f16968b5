/*
 * On click, it queries every row of R. If there are none, it shows an AlertDialog with c2 as the
 * message and stays on the screen. Otherwise it opens record_old_course with the current field
 * values plus a "course" tag, and closes recordoldfile_edit.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class OldCourseListener implements View.OnClickListener {
	final recordoldfile_edit activity;
	private final Uri R; 
	private final String c2; 
	private final EditText d2; 
	private final EditText e2; 
	private final EditText f2; 
	private final EditText g2;
	private final EditText b2;
	private final TextView h2;

	OldCourseListener(recordoldfile_edit pp, Uri r, String c2, EditText d2,
			EditText e2, EditText f2, EditText g2, EditText b2, TextView h2) {
		this.activity = pp;
		this.R = r;
		this.c2 = c2;
		this.d2 = d2;
		this.e2 = e2;
		this.f2 = f2;
		this.g2 = g2;
		this.b2 = b2;
		this.h2 = h2;
	}
	
	public final void onClick(View v) {
		
		// The query uses no projection or selection, because only the row count is needed to
		// decide which branch runs.
		Cursor CU = activity.managedQuery(R, null, null, null, null);
		CU.moveToFirst();
   				
		CU.moveToFirst();
		 
		 int k3=CU.getCount();
		 // Zero rows means there is nothing for record_old_course to show, so only the message
		 // dialog appears and nothing else changes.
		 if (k3==0)
	    	   {
		          	AlertDialog.Builder MyAlertDialog0 = new AlertDialog.Builder(activity);      	  	  
		  			//设定对话框标题
		  			MyAlertDialog0.setTitle("AlertDialog");
		  			//设定对话框显示的内容
		  			MyAlertDialog0.setMessage(c2);
		  			//对话框出现
		  			MyAlertDialog0.show();	        		        	           		 			        		 	   	
			      } 			
			else
			{

		             Intent i3=new Intent();
				     i3.setClass(activity,record_old_course.class);    		
				    			    	
					 // Editable values go in as CharSequence extras. The key order differs from
					 // the constructor order: h2 goes to TEXT01, then d2, e2, f2, g2 and b2 go to
					 // TEXT02 to TEXT06.
					 Editable AA=d2.getText(); 
					 Editable BB=e2.getText(); 
					 Editable CC=f2.getText(); 
					 Editable DD=g2.getText(); 
					 Editable EE=b2.getText(); 
					 
					 CharSequence FF=h2.getText(); 
					 

					 i3.putExtra("TEXT01", FF);
					 i3.putExtra("TEXT02", AA);
					 
	   		         i3.putExtra("TEXT03", BB);
	   		         
	   		         i3.putExtra("TEXT04", CC);
	   		         i3.putExtra("TEXT05", DD);
	   		         
	   		         i3.putExtra("TEXT06", EE);

					 // The cast picks the CharSequence overload of putExtra, so the tag is read
					 // back the same way as the other extras.
					 i3.putExtra("TEXT200", (CharSequence) "course");    		
			    		    
				      activity.startActivity(i3);
					  activity.finish();			     
           }
		
	

	}
}
