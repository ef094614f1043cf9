/*
 * Lets a caller, possibly in another process, ask a handler whether it can handle a finished
 * download and then have it handle the download. Callers get an implementation from
 * Stub.asInterface: the in-process Stub if one is present, otherwise a Proxy. The Proxy writes the
 * interface token and an optional DownloadInfo as a presence flag plus payload. It then sends code
 * 2 for canHandleComplete or code 1 for handleComplete. Stub.onTransact decodes the same layout
 * and calls the concrete method. canHandleComplete returns its answer as an int, 1 for true and 0
 * for false.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadCompleteAidlHandler extends IInterface {
    boolean canHandleComplete(DownloadInfo downloadInfo) throws RemoteException;

    void handleComplete(DownloadInfo downloadInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadCompleteAidlHandler {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadCompleteAidlHandler";

        private static class Proxy implements DownloadCompleteAidlHandler {
            // Used in place of the remote side when a transaction cannot be delivered
            public static DownloadCompleteAidlHandler sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public boolean canHandleComplete(DownloadInfo downloadInfo) throws RemoteException {
                // result starts as false, so a reply int of 0 yields false. Any nonzero int, such
                // as 1, sets it to true.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    // A null DownloadInfo is sent as a lone 0. Otherwise a 1 is followed by the
                    // parcelable's payload, and the Stub reads the flag before deciding whether to
                    // unpack.
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // When n_2.binderTransact returns false and a default implementation is set,
                    // the default's answer is returned and the reply is not read.
                    if (!n_2.binderTransact(this.remote, 2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().canHandleComplete(downloadInfo);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void handleComplete(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // handleComplete has no result, so a delivered call only needs readException
                    // to surface a remote failure. If delivery fails and a default is set, the
                    // default handles the download and nothing is read from the reply.
                    if (!n_2.binderTransact(this.remote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().handleComplete(downloadInfo);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // The reply and data parcels are recycled in finally, so they are released on
                    // every path, including a rethrown remote exception.
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadCompleteAidlHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static DownloadCompleteAidlHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object is returned as is only if it implements this interface. Otherwise the
            // binder is wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DownloadCompleteAidlHandler)) ? new Proxy(iBinder) : (DownloadCompleteAidlHandler) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // downloadInfo stays null when the presence flag is 0, which matches the Proxy
                // writing 0 for a null argument.
                DownloadInfo downloadInfo = null;
                if (code == 2) {
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    }
                    boolean canHandleComplete = canHandleComplete(downloadInfo);
                    reply.writeNoException();
                    // The boolean goes after the no-exception marker, as 1 for true and 0 for
                    // false, which is the order the Proxy reads them in.
                    reply.writeInt(canHandleComplete ? 1 : 0);
                    return true;
                } else if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Code 1 decodes the same flag-and-payload DownloadInfo. Because handleComplete
                // returns nothing, the reply holds only the no-exception marker.
                handleComplete(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
        }
    }
}
