/*
 * Exposes a monitor tag and an id array over Binder. Stub.asInterface returns the local Stub when
 * one is registered in this process and a Proxy otherwise. Each Proxy method writes the interface
 * token and any argument, sends a numbered transaction, rethrows any remote exception, and then
 * reads the result. Stub.onTransact routes code 1 to setMonitorTag, code 2 to getMonitorTag and
 * code 3 to getIds, so these numbers must match on both sides. If delivery fails and a default
 * implementation is registered, each Proxy method forwards the call to that default.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadAidlMonitorDepend extends IInterface {
    int[] getIds() throws RemoteException;

    String getMonitorTag() throws RemoteException;

    void setMonitorTag(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements DownloadAidlMonitorDepend {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadAidlMonitorDepend";

        private static class Proxy implements DownloadAidlMonitorDepend {
            // Used in place of the remote side when a transaction cannot be delivered
            public static DownloadAidlMonitorDepend sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int[] getIds() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    // Code 3 matches the getIds branch of onTransact. When n_2.binderTransact
                    // returns false and a default exists, the default's array is returned and the
                    // reply parcel is never read.
                    if (!n_2.binderTransact(this.remote, 3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIds();
                    }
                    reply.readException();
                    // createIntArray reads the length-prefixed array that writeIntArray produced
                    // on the other side. A null array from the remote side comes back as null.
                    int[] createIntArray = reply.createIntArray();
                    return createIntArray;
                } finally {
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }

            @Override
            public String getMonitorTag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    // Code 2 is getMonitorTag. The reply carries the no-exception marker followed
                    // by the string, and the two are read in that order.
                    if (!n_2.binderTransact(this.remote, 2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMonitorTag();
                    }
                    reply.readException();
                    String readString = reply.readString();
                    return readString;
                } finally {
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }

            @Override
            public void setMonitorTag(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    n_2.writeParcelToken(data, Stub.DESCRIPTOR);
                    data.writeString(str);
                    // This condition is the inverse of the one in the other methods, and it has
                    // the same effect. A delivered transaction, or a call with no default to fall
                    // back on, ends in readException. Only a failed delivery with a default set
                    // reaches the forwarding call below.
                    if (n_2.binderTransact(this.remote, 1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setMonitorTag(str);
                } finally {
                    n_2.parcelRecycle(reply);
                    n_2.parcelRecycle(data);
                }
            }
        }

        public Stub() {
            // Attaching the descriptor lets asInterface hand this object back directly to callers
            // in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DownloadAidlMonitorDepend getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static DownloadAidlMonitorDepend asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object is used only if it implements this interface. Anything else is
            // wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DownloadAidlMonitorDepend)) ? new Proxy(iBinder) : (DownloadAidlMonitorDepend) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each branch checks the token with enforceInterface before reading arguments. A
            // parcel written for another interface therefore raises an exception instead of being
            // misread.
            String str = DESCRIPTOR;
            if (code == 1) {
                data.enforceInterface(str);
                setMonitorTag(data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(str);
                String monitorTag = getMonitorTag();
                reply.writeNoException();
                // writeNoException must come before the result, because the Proxy calls
                // readException first and reads the value only after that.
                reply.writeString(monitorTag);
                return true;
            } else if (code == 3) {
                data.enforceInterface(str);
                int[] ids = getIds();
                reply.writeNoException();
                reply.writeIntArray(ids);
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(str);
                return true;
            }
        }
    }
}
