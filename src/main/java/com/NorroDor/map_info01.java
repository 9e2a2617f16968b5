/*
 * Shows a satellite map with zoom controls centred on a fixed point, and pans to each new position
 * once GPS fixes arrive. The activity registers itself for GPS updates in onCreate and removes
 * them in onDestroy. onLocationChanged converts degrees to the integer microdegrees that GeoPoint
 * uses. The back key returns to record_game2, forwarding the record extras when present, and a
 * group-0 menu item goes to NorroDor.
 */
package com.NorroDor;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

public class map_info01 extends MapActivity implements LocationListener {
	/**
	 * Assigned in onCreate after the GPS request; this works because updates reach the main
	 * thread's looper only after onCreate returns.
	 */
	MapController mapController;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_info01);
        
        // 從 Context.LOCATION_SERVICE 取得 LocationManager物件 透過此物件的 requestLocationUpdates() 更新
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);        
        // Zero minimum time and distance ask for every GPS fix; onDestroy removes the updates.
        lm.requestLocationUpdates("gps" , 0, 0, this);
        MapView myMapView = (MapView)findViewById(R.id.mapview01);
        mapController = myMapView.getController();
        myMapView.setTraffic(false);
        myMapView.setSatellite(true);
        myMapView.setBuiltInZoomControls(true);// 有內建的縮放按鈕
        // The centre is in microdegrees, as GeoPoint takes integers: 37422006 means 37.422006
        // degrees and -122084095 means -122.084095.
        mapController.setZoom(18); 
        mapController.setCenter(new GeoPoint(37422006, -122084095)); // 跟GPS 無關 預設中心坐標
    }
    
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }
 
    /**
     * Multiplying by 1E6 and casting truncates toward zero, so a latitude of 25.03391237 becomes
     * 25033912. animateTo then pans to the point.
     */
    @Override
    public void onLocationChanged(Location location) {
        // 只有在真的定位到後才去更新中心
        GeoPoint geoPoint = new GeoPoint(
        	(int)(location.getLatitude() * 1E6), 
        	(int)(location.getLongitude() * 1E6)
        );
        mapController.animateTo(geoPoint);
    }
 
    /**
     * Provider and status changes are ignored; the map simply stays put while no fixes arrive.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }
 
    @Override
    public void onProviderEnabled(String provider) {
    }
 
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    //Back key returns to the game record
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	    	
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Intent intent = new Intent();
        	intent.setClass(map_info01.this, record_game2.class);
            
            Bundle record_data = this.getIntent().getExtras();
            // With no extras, record_game2 starts with none. Otherwise TEXT01 to TEXT06 keep their
            // keys, TEXT07 moves to TEXT300, and TEXT200 gets the fixed value record_score_no.
            if(record_data != null ){
            	CharSequence StateName = record_data.getCharSequence("TEXT01");
               	CharSequence ApiName = record_data.getCharSequence("TEXT02");
               	CharSequence StarName = record_data.getCharSequence("TEXT03");
                CharSequence Condition = record_data.getCharSequence("TEXT04");
                CharSequence LevyData  = record_data.getCharSequence("TEXT05");
               	CharSequence ApplyData  = record_data.getCharSequence("TEXT06"); 
               	CharSequence Rotation = record_data.getCharSequence("TEXT07");
               	intent.putExtra("TEXT01", StateName);

               	intent.putExtra("TEXT02", ApiName);

               	intent.putExtra("TEXT03", StarName);

               	intent.putExtra("TEXT04", Condition);

               	intent.putExtra("TEXT05", LevyData);

               	intent.putExtra("TEXT06", ApplyData);    
               
               	intent.putExtra("TEXT200", (CharSequence) "record_score_no");
               	intent.putExtra("TEXT300", Rotation);
            }
        	
        	startActivity(intent);
        	finish();
            return true;
        }
    	return super.onKeyDown(keyCode, event); 

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
     	boolean bReLun = true;
    	// Only group 0 is handled here; any other item goes to the superclass, whose result is
    	// returned.
    	switch(item.getGroupId()){
    	case 0:
    		Intent intent = new Intent();
        	intent.setClass(map_info01.this, NorroDor.class);
            startActivity(intent);
            finish();
            break;
        default:
        	bReLun = super.onOptionsItemSelected(item);
    	}
        return bReLun;
    } 
}
