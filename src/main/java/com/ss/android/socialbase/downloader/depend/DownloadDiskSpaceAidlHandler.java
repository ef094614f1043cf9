/*
 * Asks a handler, possibly in another process, whether a download may go ahead given the available
 * and required disk space. It also passes along a DiskSpaceCallback binder. Stub.asInterface
 * returns the local Stub or a Proxy. The Proxy writes the token, the two longs and the callback's
 * binder under code 1. Stub.onTransact reads them back in the same order, turns the binder into a
 * DiskSpaceCallback with that type's asInterface, and replies with the boolean as 1 or 0.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadDiskSpaceAidlHandler extends IInterface {
    boolean checkDiskSpace(long availableSpace, long requiredSpace, DiskSpaceCallback diskSpaceCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadDiskSpaceAidlHandler {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler";

        private static class Proxy implements DownloadDiskSpaceAidlHandler {
            // Used in place of the remote side when a transaction cannot be delivered
            public static DownloadDiskSpaceAidlHandler sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean checkDiskSpace(long availableSpace, long requiredSpace, DiskSpaceCallback diskSpaceCallback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    data.writeLong(availableSpace);
                    data.writeLong(requiredSpace);
                    // Only the callback's binder crosses the process boundary, not the object
                    // itself. A null callback is sent as a null binder.
                    data.writeStrongBinder(diskSpaceCallback != null ? diskSpaceCallback.asBinder() : null);
                    // When n_2.binderTransact returns false and a default implementation is set,
                    // the check is answered by that default with the same sizes and callback.
                    if (!n_2.binderTransact(this.remote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkDiskSpace(availableSpace, requiredSpace, diskSpaceCallback);
                    }
                    reply.readException();
                    // A reply int of 1 yields true. A 0 leaves result at false.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadDiskSpaceAidlHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static DownloadDiskSpaceAidlHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object is used only if it implements this interface. Anything else is
            // wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DownloadDiskSpaceAidlHandler)) ? new Proxy(iBinder) : (DownloadDiskSpaceAidlHandler) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so the first readLong is availableSpace and
            // the second is requiredSpace, matching the write order. Both values are longs, so if
            // the order were swapped the two sizes would be exchanged with no error raised.
            boolean checkDiskSpace = checkDiskSpace(data.readLong(), data.readLong(), DiskSpaceCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            reply.writeInt(checkDiskSpace ? 1 : 0);
            return true;
        }
    }
}
