/*
 * Routes taps on the main menu list to other screens by comparing the tapped item's label with the
 * label strings passed in at construction. The report and player report entries first query the
 * content provider at mUri and show a dialog with the no-data text when it returns no rows. Every
 * branch that navigates starts the target activity and then finishes the menu, so the menu does
 * not stay on the back stack.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/* 为ListView添加事件监听器 */
	final class MainMenuClickListener implements OnItemClickListener {
		final NorroDor card;
		private final String[] projection;
		private final ArrayList<HashMap<String, String>> items;
		
		private final String recordLabel;
		private final String reportLabel;
		private final String playerReportLabel;
		private final String settingLabel;
		private final String aboutLabel;
		private final String exitLabel;
		private final Uri mUri;
		private final String data_no;
		
		MainMenuClickListener(NorroDor card, ArrayList<HashMap<String, String>> items, String recordLabel, String reportLabel, Uri mUri, String[] projection, String data_no, String playerReportLabel, String settingLabel, String aboutLabel, String exitLabel){
			this.card = card;
			this.items = items;
			this.recordLabel = recordLabel;
			this.reportLabel = reportLabel;
			this.mUri = mUri;
			this.data_no = data_no;
			this.projection = projection;
			
			this.playerReportLabel = playerReportLabel;
			this.settingLabel = settingLabel;
			this.aboutLabel = aboutLabel;
			this.exitLabel = exitLabel;
			
		}
		
		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			// The list is the same one given to the adapter, so position indexes straight into it;
			// each map holds its label under the key "funtion". Matching is by string equality,
			// checked in branch order, so an entry whose text equals an earlier label takes that
			// earlier branch.
			String selName = items.get(position).get("funtion");
			Intent intent = new Intent();	
			
			if(selName.equals(recordLabel)){
				intent.setClass(card,recordfile.class); //登録画面へGo!
				card.startActivity(intent);
				card.finish();
		    }
			else if(selName.equals(reportLabel)){
				// Only the row count is used: a count of 0 leads to the dialog, any higher count
				// opens the report screen.
				Cursor rowCursor = card.managedQuery(mUri, projection, null, null, null);
				if(rowCursor.getCount()==0){
					new AlertDialog.Builder(card)
		            .setTitle(R.string.text_message)
		            .setMessage(data_no)
		            .setPositiveButton(R.string.recordoldfile_ok, new ScoreDialogListener(MainMenuClickListener.this))
		            .show();
				}
				else{
					intent.setClass(card,report_list.class); // 成绩単へGo!
					card.startActivity(intent);
			        card.finish();
				}				
			}
			else if(selName.equals(playerReportLabel)){
				Cursor rowCursor = card.managedQuery(mUri, projection, null, null, null);
				if(rowCursor.getCount()==0){
					new AlertDialog.Builder(card)
		            .setTitle(R.string.text_message)
		            .setMessage(data_no)
		            .setPositiveButton(R.string.recordoldfile_ok, new ScoreDialogListener(MainMenuClickListener.this))
		            .show();
				}
				else{
					intent.setClass(card,report_player1_select.class); // 成绩单へGo!
					card.startActivity(intent);
			        card.finish();
				}	
				
			}
			else if(selName.equals(settingLabel)){
				intent.setClass(card,setting_index.class); // 设定画面へGo!
				card.startActivity(intent);
		        card.finish();
			}
			else if(selName.equals(aboutLabel)){
				intent.setClass(card,aboutus.class); // 关于软件 画面へGo!
				card.startActivity(intent);
		        card.finish();
			}
			else if(selName.equals(exitLabel)){
				// Exit finishes the activity and then calls NorroDor.callOnStop to run onStop
				// directly.
				card.finish(); 
				NorroDor.callOnStop(card);
			}
		}
	}
