/*
 * Marshals x, y and zoom into a Parcel, sends it to the remote object as transaction code 1, and
 * rebuilds the optional Tile from the reply.
 */
package com.google.android.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

// Binder proxy that forwards tile requests to a remote ITileProviderDelegate.
final class TileProviderDelegateProxy implements ITileProviderDelegate {
	private IBinder remote;

	TileProviderDelegateProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public final Tile getTile(int x, int y, int zoom) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		Tile tile;
		try {
			data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
			data.writeInt(x);
			data.writeInt(y);
			data.writeInt(zoom);
			// Flags 0 make this a blocking two-way call that waits for the reply.
			this.remote.transact(1, data, reply, 0);
			// Rethrows any exception the remote side wrote, so this must come before reading the
			// result.
			reply.readException();
			// A nonzero leading int means a Tile follows; zero yields null.
			if (reply.readInt() != 0) {
				tile = Tile.CREATOR.createFromParcel(reply);
			} else {
				tile = null;
			}
		} finally {
			// Runs even when transact or readException throws, so both parcels go back to the
			// pool.
			reply.recycle();
			data.recycle();
		}
		return tile;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}
}
