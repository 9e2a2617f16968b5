// Stand-in for the Google Maps tile-provider delegate interface that the binder proxy aa implements.
package com.google.android.gms.maps.model.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface y extends IInterface {
    Tile a(int x, int y, int zoom) throws RemoteException;
}
