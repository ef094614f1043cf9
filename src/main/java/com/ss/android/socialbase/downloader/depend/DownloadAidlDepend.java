/*
 * Carries download status-change notifications across a Binder boundary. Callers get an
 * implementation from Stub.asInterface, which returns the in-process Stub when one is registered
 * and a Proxy otherwise. The Proxy packs the download info, the optional exception and the status
 * into a Parcel and sends transaction code 1. Stub.onTransact checks the interface token, unpacks
 * the same fields in the same order and calls the concrete onStatusChanged. Proxy and Stub must
 * agree on the field order, the presence flags and the code.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadAidlDepend extends IInterface {
    void onStatusChanged(DownloadInfo downloadInfo, BaseException baseException, int status) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadAidlDepend {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend";

        private static class Proxy implements DownloadAidlDepend {
            // Used in place of the remote side when a transaction cannot be delivered
            public static DownloadAidlDepend sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStatusChanged(DownloadInfo downloadInfo, BaseException baseException, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    // A nullable parcelable is written as a presence flag and then its payload. A
                    // null value becomes a single 0, so the receiver reads 0 and passes null
                    // without reading a DownloadInfo.
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (baseException != null) {
                        data.writeInt(1);
                        baseException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(status);
                    // If n_2.binderTransact returns false and a default implementation is set, the
                    // call is replayed on that default with the original arguments. Otherwise any
                    // exception the remote side wrote into reply is rethrown here.
                    if (!n_2.binderTransact(this.remote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatusChanged(downloadInfo, baseException, status);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels are recycled in finally, so they are released even when
                    // readException throws.
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object,
            // so callers in the same process skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadAidlDepend getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static DownloadAidlDepend asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object is returned directly only if it really implements this interface. Any
            // other result is wrapped in a Proxy, including a local interface of another type.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DownloadAidlDepend)) ? new Proxy(iBinder) : (DownloadAidlDepend) queryLocalInterface;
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
            // Arguments are evaluated left to right. The reads therefore take the DownloadInfo
            // flag and payload first, then the BaseException flag and payload, then the status
            // int, which mirrors the Proxy's write order.
            onStatusChanged(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? BaseException.CREATOR.createFromParcel(data) : null, data.readInt());
            reply.writeNoException();
            return true;
        }
    }
}
