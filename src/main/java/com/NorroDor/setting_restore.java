/*
 * File browser for picking a backup file to restore. It starts at the filesystem root and lists
 * the current directory, with two navigation rows first whenever it is not at the root. Tapping a
 * readable directory lists it in place. Tapping a readable file starts setting_restore2 with the
 * file's path and name and closes this screen. An unreadable entry brings up a permission dialog,
 * a banner ad follows the activity lifecycle, and the back key returns to setting_index.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//File読み込み
public class setting_restore extends ListActivity {

//ads追加
    	private AdView adView;
//ads end

        protected static final String emptyValue = null;
		/**
		 * names and paths are filled in step, so one list position indexes the same entry in both;
		 * onListItemClick relies on this.
		 */
		private List names = null;			//ファイルの名前(ディレクトを含む)
		private List paths = null;			//ファイルのパス(ディレクトを含む)
		/**
		 * Also serves as the current directory when a file is chosen, since the path handed on is
		 * built from its text.
		 */
		private TextView pathText;			//ディレクトのパス
		private String rootPath = "/";	//ルートのフォルダ
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                setContentView(R.layout.setting_restore);

                // pathText must be found before listDirectory runs, because listDirectory writes
                // the path into it.
                pathText = (TextView) findViewById(R.id.mPath);
                listDirectory(rootPath);



// admob追加
    	     adView = new AdView(this);
    	     adView.setAdUnitId(AdRequestFactory.getAdUnitId());
    	     adView.setAdSize(AdSize.BANNER);
            LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.LinearLayout00);
            linearLayout2.addView(adView);
    		
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
 
        private void listDirectory(String path) {
                // Both lists are replaced rather than cleared, and the adapter is rebuilt from
                // them at the end.
                pathText.setText(path);
                names = new ArrayList();				//ファイルの名前(ディレクトを含む)
                paths = new ArrayList();				//ファイルのパス(ディレクトを含む)
                File f = new File(path);
                // listFiles gives null when the path is unreadable or not a directory; then only
                // the navigation rows, if any, are listed.
                File[] files = f.listFiles();
                //もしルートじゃなかったら
                if(!path.equals(rootPath)){
                        // b1 leads to the root and b2 to the parent; inside /sdcard the parent is
                        // /, so both rows then point to the root.
                        names.add("b1");
                        paths.add(rootPath);
                        names.add("b2");
                        paths.add(f.getParent());
                }
                // Entries are added in the order listFiles returns them, without sorting.
                for(int i=0; files != null && i < files.length; i++) {
                        File file = files[i];
                        names.add(file.getName());
                        paths.add(file.getPath());
                }
                // FileListAdapter gets both lists, so the displayed labels and the paths stay
                // aligned.
                setListAdapter(new FileListAdapter(this, names, paths));
        }

        
//キーイベント
	    @Override
	    public boolean onKeyDown(int KeyCode, KeyEvent event) {
	        Intent intent = null;
	        
	        boolean ret = true;
	        switch(KeyCode){
	        case KeyEvent.KEYCODE_BACK:
	                //backで設定画面へ
	            	intent = new Intent();
		            intent.setClass(setting_restore.this,setting_index.class);
	                startActivity(intent);
	                finish();
	            break;
	        default:
	            ret = super.onKeyDown(KeyCode, event);
	            break;
	        }
	        return ret;
	    }

        @Override
        protected void onListItemClick(ListView listView, View view, int position, long id) {

	  	  // Read on every click, before it is known whether the message is needed.
	  	  String permissionMessage =  getResources().getString(R.string.text_without_permission);			//アクセス権限がないです

	        // The navigation rows hold real directory paths, so they take the same directory
	        // branch as listed folders.
	        File f = new File(paths.get(position).toString());

	        // canRead decides first; a readable directory whose listFiles still returns null is
	        // shown with only the navigation rows.
	        if(f.canRead()) {
	            if(f.isDirectory()) {
	                listDirectory(paths.get(position).toString());
	                //ディレクトの場合
	            } else {
	            	
	            	//他クラスへ
	                Intent intent = null;
	                String fileName = "";

	                	intent = new Intent();
	                    intent.setClass(setting_restore.this,setting_restore2.class);
	                    
	                    // The path handed on is the shown directory, then /, then the name: in
	                    // /sdcard the file a.txt gives /sdcard/a.txt, while at the root the result
	                    // is //a.txt.
	                    fileName = f.getName();
	                    //ディレクトリのネーム(URI) + ファイルのネーム
	                    intent.putExtra("TEXT01", (CharSequence) (pathText.getText() + "/" + fileName));
	                    //ファイルのネーム
	                    intent.putExtra("TEXT02", (CharSequence) fileName);
	                    // finish after startActivity closes the browser; the back key of
	                    // setting_restore2 starts a new instance, which begins at the root again.
	                    startActivity(intent);
	                    
	                    finish();
	                // メモ：startActivity
	            	// 他のアクティビティを呼び出すための処理です
	            }
	        } else {
	                //アクセス権限なし
                    new AlertDialog.Builder(this)
	                .setTitle("Message")
	                .setMessage(permissionMessage)
	                .setPositiveButton("OK", new SettingRestoreDismissListener(this))
	                .show();

	        }
        }
        
//admob
        @Override
        public void onDestroy(){
            // Destroys the ad view before the activity goes away.
            if(adView != null){
                adView.destroy();
            }
            super.onDestroy();
        }
        
        @Override
        public void onPause(){  
            // The ad is paused before super.onPause and resumed after super.onResume, as on the
            // other screens.
            if(adView != null){  
                adView.pause();  
            }  
            super.onPause();  
        }  
      
        @Override
        public void onResume(){  
        	super.onResume(); 
            if(adView != null){  
                adView.resume();  
            }  
        }  
    
}
