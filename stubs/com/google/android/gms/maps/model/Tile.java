// Stand-in for the Google Maps map tile, which no registry serves: a tile's size and image bytes.
package com.google.android.gms.maps.model;

public final class Tile {
    public static final TileCreator CREATOR = new TileCreator();

    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
