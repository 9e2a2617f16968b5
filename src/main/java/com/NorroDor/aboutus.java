/*
 * About screen: shows the app icon and a fixed version label, and loads an ad page into a WebView
 * only when the device reports an active, connected network. Both menu entries and the back key
 * start the main menu NorroDor and finish this activity, so this screen does not stay on the back
 * stack.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class aboutus extends Activity {
    String tag = "aboutus";
    /**
     * Page loaded into the WebView only when the connectivity check in onCreate passes.
     */
    String adUrl = "http://ads.example/ad/NorroDor/aboutus/";
    WebView adWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus);
        // 表示图片修改
        ImageView imageview01;
        imageview01 = (ImageView) findViewById(R.id.widget20);
        imageview01.setImageResource(R.drawable.icon);
        TextView textview01;
        textview01 = (TextView) findViewById(R.id.TextView04);
        textview01.setText("V 1.5.9");

        /* AdSense类型的广告 */
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Log.v(tag, "cm:" + cm);
        NetworkInfo info = cm.getActiveNetworkInfo();
        Log.v(tag, "info:" + info);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected. When offline, the WebView is never loaded and adWebView stays null.
        boolean result = (info != null) && info.isConnected();
        if (result) {
            adWebView = (WebView) findViewById(R.id.AdSenseWeb01);
            WebSettings webSettings = adWebView.getSettings();
            // JavaScript is enabled before loadUrl so the ad page's scripts run on the first load.
            webSettings.setJavaScriptEnabled(true);
            adWebView.loadUrl(adUrl);
        }
    }

    // メニューを作成する
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        // メニュー項目を作成する
        // add(グループ,アイテムID,表示順,表示文字)
        menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
        menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

        return true;
    }

    // メニューを選択した時のリスナメソッド
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items are told apart by group id, not item id, and groups 0 and 1 both lead to the main
        // menu.
        final Intent intent = new Intent();
        // グループIDを取得
        switch (item.getGroupId()) {
        // グループ0が選択された場合
        case 0:
            intent.setClass(this, NorroDor.class); // Menu画面へGo!
            startActivity(intent);
            finish();
            break;

        case 1:
            intent.setClass(this, NorroDor.class); // Menu画面へGo!
            startActivity(intent);
            finish();
            break;
        default:
        }
        // Returns true, marking the selection handled for any group, including ones that match no
        // case.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // 画面遷移
            Intent intent = new Intent();
            intent.setClass(this, NorroDor.class); // Menu画面へGo!
            startActivity(intent);
            aboutus.this.finish();
            // Returning true stops the default back handling, which would finish this screen
            // without starting the menu.
            b = true;
            break;
        default:
            // All other keys keep their default behaviour.
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

}
