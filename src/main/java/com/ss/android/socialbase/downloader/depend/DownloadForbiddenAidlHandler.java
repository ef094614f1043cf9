/*
 * Asks a handler, possibly in another process, whether a download is forbidden, and hands it a
 * DownloadForbiddenCallback. Stub.asInterface returns the local Stub or wraps the binder in a
 * Proxy. The Proxy sends the token and the callback's binder under code 1, then decodes the reply
 * int, where any nonzero value means true. Stub.onTransact reverses these steps. It checks the
 * token, converts the binder back into a callback through that type's asInterface, calls
 * isForbidden and writes 1 or 0.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadForbiddenAidlHandler extends IInterface {
    boolean isForbidden(DownloadForbiddenCallback downloadForbiddenCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadForbiddenAidlHandler {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler";

        private static class Proxy implements DownloadForbiddenAidlHandler {
            // Used in place of the remote side when a transaction cannot be delivered
            public static DownloadForbiddenAidlHandler sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isForbidden(DownloadForbiddenCallback downloadForbiddenCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    // Only the callback's binder is written, not the object itself. A null
                    // callback is sent as a null binder.
                    data.writeStrongBinder(downloadForbiddenCallback != null ? downloadForbiddenCallback.asBinder() : null);
                    // When n_2.binderTransact returns false and a default implementation is set,
                    // the default decides and the reply is left unread.
                    if (!n_2.binderTransact(this.remote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isForbidden(downloadForbiddenCallback);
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
        }

        public Stub() {
            // Attaching the descriptor lets asInterface return this object directly to callers in
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadForbiddenAidlHandler getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static DownloadForbiddenAidlHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DownloadForbiddenAidlHandler)) ? new Proxy(iBinder) : (DownloadForbiddenAidlHandler) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != INTERFACE_TRANSACTION) {
                    // Unknown codes fall through to Binder's default handling.
                    // INTERFACE_TRANSACTION replies with the descriptor.
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            boolean isForbidden = isForbidden(DownloadForbiddenCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            // The result follows the no-exception marker as 1 or 0, which the Proxy reads back as
            // true for any nonzero value.
            reply.writeInt(isForbidden ? 1 : 0);
            return true;
        }
    }
}
