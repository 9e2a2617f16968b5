// Stand-in for the old Google Maps add-on's MapController: sets the centre and zoom of its MapView.
package com.google.android.maps;

public class MapController {
    private final MapView view;

    MapController(MapView view) {
        this.view = view;
    }

    public int setZoom(int zoomLevel) {
        view.zoom = zoomLevel;
        return zoomLevel;
    }

    public void setCenter(GeoPoint point) {
        view.center = point;
    }

    /**
     * This sets the centre at once, where the add-on animates the map there.
     */
    public void animateTo(GeoPoint point) {
        view.center = point;
    }
}
