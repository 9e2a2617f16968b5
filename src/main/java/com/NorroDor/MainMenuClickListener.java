package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.ArrayList;
import java.util.Map;

/* 为ListView添加事件监听器 */
	final class MainMenuClickListener implements OnItemClickListener {
		final NorroDor card;
		private final String[] projection;
		private final ArrayList items;
		
		private final String awindow01;
		private final String window01;
		private final String playerWindow;
		private final String window02;
		private final String window03;
		private final String window04;
		private final Uri mUri;
		private final String data_no;
		
		MainMenuClickListener(NorroDor pcard, ArrayList pMenuList, String awindow, String window, Uri MUri, String[] Projection, String Data_no, String Window01, String Window02, String Window03, String Window04){
			card = pcard;
			items = pMenuList;
			awindow01 = awindow;
			window01 = window;
			mUri = MUri;
			data_no = Data_no;
			projection = Projection;
			
			playerWindow = Window01;
			window02 = Window02;
			window03 = Window03;
			window04 = Window04;
			
		}
		
		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			@SuppressWarnings("rawtypes")
			Map funtion = (Map) items.get(position);
			String selName = (String) funtion.get("funtion");
			Intent intent = new Intent();	
			
			if(selName.equals(awindow01)){
				intent.setClass(card,recordfile.class); //登録画面へGo!
				card.startActivity(intent);
				card.finish();
		    }
			else if(selName.equals(window01)){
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
			else if(selName.equals(playerWindow)){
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
			else if(selName.equals(window02)){
				intent.setClass(card,setting_index.class); // 设定画面へGo!
				card.startActivity(intent);
		        card.finish();
			}
			else if(selName.equals(window03)){
				intent.setClass(card,aboutus.class); // 关于软件 画面へGo!
				card.startActivity(intent);
		        card.finish();
			}
			else if(selName.equals(window04)){
				card.finish(); 
				NorroDor.callOnStop(card);
			}
		}
	}
