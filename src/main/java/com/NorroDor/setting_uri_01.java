/*
 * Settings screen for a URL that is kept in a private properties file, shown in a TextView and
 * loaded into a WebView with JavaScript enabled. On creation it reads the value stored under key
 * uri1. If the file does not exist, it first writes the current uriValue under that key and then
 * reads it back. A save button and a close button get their own listeners, with the save listener
 * receiving the TextView, and the back key returns to NorroDor.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class setting_uri_01 extends Activity {
//パラメター セーブ＆読み込み 
	  public static String uriFileName = "setting_uri.txt";	//ファイル名
	  /**
	   * The same key is used for writing and reading; the file holds a single key=value line.
	   */
	  public static String uriKey = "uri1";				//プロパティのキー
	  /**
	   * Static and overwritten by each read, so the last loaded value replaces this default for
	   * the rest of the process, including when the file is recreated.
	   */
	  public static String uriValue = "http://www.sample-host.example/ad/NorroDor/NorroDor/";	//初期値

    WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    	setContentView(R.layout.setting_uri_01);

//URI表示
	      final TextView uriView = (TextView) findViewById(R.id.widget21);
    	
// WebViewのインスタンスを生成
    // (1) WebViewのインスタンスを生成します。
	      mWebView = (WebView) findViewById(R.id.AdSenseWeb01);

    // (2) JavaScriptを動作させたい場合に設定します。
	      mWebView.getSettings().setJavaScriptEnabled(true);

//データの読み込み
	    	  
	    	  File file = getFileStreamPath(uriFileName);
	    	//ﾌｧｲﾙが存在しているときはプロパティからuriValueを取得
	    	  if(file.exists()){
	    	  		//プロパティファイルの読み込み
		    	  Properties properties = new Properties();
			    	  // openFileInput reads from the app's private files directory, the same place
			    	  // getFileStreamPath checked.
			    	  try{
		    	  			//指定したファイル名のプロパティファイルからuriValueを読み込み
			    		  FileInputStream in = openFileInput(uriFileName);
			    		  // Properties.load splits the line at the first =, so the colons inside
			    		  // the URL stay in the value; if uri1 is absent, getProperty returns null
			    		  // and uriValue becomes null.
			    		  properties.load(in);
			    		  in.close();
			    		  	//プロパティ指定したキーのデータを取得
			    		  uriValue=properties.getProperty(uriKey);
			      		//データの表示タイトル更新
				      	uriView.setText(uriValue);
		//WebViewに表示更新
			            mWebView.loadUrl(uriValue);
			    	  }catch(FileNotFoundException e){
			              // Errors are only logged, and the TextView and WebView are then not
			              // updated.
			              e.printStackTrace();
			          }catch(IOException e){
		                  e.printStackTrace();
		              }
	    	  }
    	  
    	  
    	
    	//指定したファイル名のプロパティファイルが存在しないときは新規で作成
    	  if(!file.exists()){
                  //書き込み
                  try{
                      // MODE_PRIVATE creates or truncates the file in the app's private storage.
                      FileOutputStream out = openFileOutput(uriFileName, MODE_PRIVATE);
                      BufferedOutputStream bos = new BufferedOutputStream(out);
                      
                              //ファイル保存実行
                           	  String uriLine = uriKey + "=" + uriValue ;
                              // No newline is written; Properties.load still reads a last line
                              // that has none.
                              bos.write(uriLine.getBytes());
                              // Closing the buffered stream flushes its bytes, and the underlying
                              // stream is closed next.
                              bos.close();
                              out.close();

                  }catch(FileNotFoundException e){
                      e.printStackTrace();
                  }catch(IOException e){
                      e.printStackTrace();
                  }

//データの読み込み
		    		  Properties properties = new Properties();
		    		  	  // Reading back right after writing means the displayed value comes from
		    		  	  // the file, just as when the file already existed.
		    		  	  try{
			    				//指定したファイル名のプロパティファイルからuriValueを読み込み
		    			  		FileInputStream in = openFileInput(uriFileName);
		    			  		properties.load(in);
		    			  		in.close();
		    			  		//プロパティ指定したキーのデータを取得
		    			  		uriValue=properties.getProperty(uriKey);
 //データの表示
		    		  			//データの表示タイトル更新
				      	  		uriView.setText(uriValue);
		                  		//WebViewに表示更新
			              		mWebView.loadUrl(uriValue);
		    		  	  }catch(FileNotFoundException e){
		    		          e.printStackTrace();
		    		      }catch(IOException e){
		    	                  e.printStackTrace();
		    	          }

    	  }	
  
	    // SaveSettingClickListener is given uriView along with this activity.
	    final Button saveButton = (Button) findViewById(R.id.widget31);
	    	saveButton.setOnClickListener(
	                //セーブボタン
	                new SaveSettingClickListener(this, uriView)
	        );
	    	
	    final Button closeButton = (Button) findViewById(R.id.widget32);
    		closeButton.setOnClickListener(
	                //クローズボタン
	                new SettingUriCloseClickListener(this)
	        );

    }
      
    
    
//キーイベント(BACKでメイン画面へ)
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        Intent intent = null;
        
        boolean ret = true;
        switch(KeyCode){
        case KeyEvent.KEYCODE_BACK:
                //backでメイン画面へ
            	intent = new Intent();
	            intent.setClass(setting_uri_01.this,NorroDor.class);
                startActivity(intent);

                // finish after starting NorroDor removes this screen from the back stack.
                finish();
            break;
        default:
            // Other keys get the framework's default handling.
            ret = super.onKeyDown(KeyCode, event);
            break;
        }
        return ret;
    }
}
