// Stand-in for the old Google Maps add-on's MapView: a View that keeps its centre and zoom and draws no map.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final MapController controller = new MapController(this);
    GeoPoint center;
    int zoom;
    private boolean traffic;
    private boolean satellite;
    private boolean builtInZoomControls;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapController getController() {
        return controller;
    }

    public void setTraffic(boolean on) {
        traffic = on;
    }

    /**
     * The flag is only stored; the add-on switches the map to satellite imagery.
     */
    public void setSatellite(boolean on) {
        satellite = on;
    }

    public void setBuiltInZoomControls(boolean on) {
        builtInZoomControls = on;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoom;
    }
}
