// Stand-in for the Google Maps tile-provider delegate interface that the binder proxy TileProviderDelegateProxy implements.
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface ITileProviderDelegate extends IInterface {
    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
