// Stand-in for the Google Maps Tile creator: reads a Tile back from a Parcel (width, height, image bytes).
package com.google.android.gms.maps.model;

import android.os.Parcel;

public final class TileCreator {
    public Tile createFromParcel(Parcel parcel) {
        int width = parcel.readInt();
        int height = parcel.readInt();
        return new Tile(width, height, parcel.createByteArray());
    }
}
