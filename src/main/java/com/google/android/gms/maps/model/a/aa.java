package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

// Binder proxy that forwards tile requests to a remote ITileProviderDelegate.
final class aa implements y {
	private IBinder a;

	aa(IBinder binder) {
		this.a = binder;
	}

	@Override
	public final Tile a(int x, int y, int zoom) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		Tile tile;
		try {
			// The token must match the descriptor the remote stub checks, or the call fails;
			// arguments follow in the order x, y, zoom.
			data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
			data.writeInt(x);
			data.writeInt(y);
			data.writeInt(zoom);
			this.a.transact(1, data, reply, 0);
			reply.readException();
			// A leading zero int means the remote returned null; otherwise a parcelled Tile
			// follows.
			if (reply.readInt() != 0) {
				com.google.android.gms.maps.model.r creator = Tile.a;
				tile = com.google.android.gms.maps.model.r.a(reply);
			} else {
				tile = null;
			}
		} finally {
			reply.recycle();
			data.recycle();
		}
		return tile;
	}

	@Override
	public final IBinder asBinder() {
		return this.a;
	}
}
