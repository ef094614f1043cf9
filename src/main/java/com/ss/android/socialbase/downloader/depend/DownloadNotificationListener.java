/*
 * Carries three notification calls for a download across a Binder boundary: a notify event with
 * its DownloadInfo, URL and file path, a yes/no query that takes a boolean, and a request for a
 * channel name. asInterface gives the in-process stub or a proxy over a remote IBinder. Each proxy
 * method writes the descriptor token and its arguments into a Parcel under codes 1 to 3.
 * onTransact on the stub reads them back in the same order, calls the subclass and writes any
 * result. When the transaction call returns false and a static default implementation is set, the
 * proxy calls that instead.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface DownloadNotificationListener extends IInterface {


    void onNotify(int on, DownloadInfo downloadInfo, String downloadUrl, String filePath) throws RemoteException;

    boolean canNotify(boolean canNotify) throws RemoteException;

    String getChannelName() throws RemoteException;


    abstract class DownloadNotificationListenerStub extends Binder implements DownloadNotificationListener {

        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventAidlListener";
        /**
         * Proxy and stub must agree on these codes, because they pick the branch in onTransact.
         */
        static final int TRANSACTION_onNotify = 1;
        static final int TRANSACTION_canNotify = 2;
        static final int TRANSACTION_getChannelName = 3;

        public DownloadNotificationListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DownloadNotificationListener getDefaultImpl() {
            return DownloadNotificationListenerProxy.sDefaultImpl;
        }

        public static DownloadNotificationListener asInterface(IBinder remote) {
            if (remote == null) {
                return null;
            } else {
                IInterface iin = remote.queryLocalInterface(DESCRIPTOR);
                // A local object is used only if it really implements this interface; otherwise
                // calls go through the proxy.
                return (iin != null && iin instanceof DownloadNotificationListener) ? (DownloadNotificationListener) iin : new DownloadNotificationListenerProxy(remote);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in exactly the order the proxy writes: int, presence flag, optional
                    // DownloadInfo, then the two strings.
                    int _arg0 = data.readInt();
                    DownloadInfo _arg1;
                    // A zero flag means the caller passed null, so no DownloadInfo bytes follow
                    // and CREATOR must not be called.
                    if (0 != data.readInt()) {
                        _arg1 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    this.onNotify(_arg0, _arg1, _arg2, _arg3);
                    // onNotify returns nothing, so only the exception header goes into the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_canNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int is taken as true, matching the 1 or 0 the proxy writes.
                    boolean _arg0 = 0 != data.readInt();
                    boolean _result = this.canNotify(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getChannelName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getChannelName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        private static class DownloadNotificationListenerProxy implements DownloadNotificationListener {
            private IBinder remote;

            /**
             * Null until something assigns it. While it is null, every proxy method reads the
             * reply even when the transaction call returns false.
             */
            public static DownloadNotificationListener sDefaultImpl;

            DownloadNotificationListenerProxy(IBinder remote) {
                this.remote = remote;
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }


            @Override
            public boolean canNotify(boolean canNotify) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    n_2.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeInt(canNotify ? 1 : 0);
                    // Delegates only when the n_2 call returns false and a default exists;
                    // otherwise the result int is read from the reply.
                    if (!n_2.binderTransact(this.remote, TRANSACTION_canNotify, _data, _reply, 0) && DownloadNotificationListenerStub.getDefaultImpl() != null) {
                        return DownloadNotificationListenerStub.getDefaultImpl().canNotify(canNotify);
                    }
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    n_2.parcelRecycle(_reply);
                    n_2.parcelRecycle(_data);
                }

                return _result;
            }

            @Override
            public String getChannelName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    n_2.writeParcelToken(_data, DESCRIPTOR);
                    if (!n_2.binderTransact(this.remote, TRANSACTION_getChannelName, _data, _reply, 0) && DownloadNotificationListenerStub.getDefaultImpl() != null) {
                        return DownloadNotificationListenerStub.getDefaultImpl().getChannelName();
                    }
                    _reply.readException();
                    // Can be null when the remote side wrote a null string.
                    _result = _reply.readString();
                } finally {
                    n_2.parcelRecycle(_reply);
                    n_2.parcelRecycle(_data);
                }

                return _result;
            }

            @Override
            public void onNotify(int on, DownloadInfo downloadInfo, String downloadUrl, String filePath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    n_2.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeInt(on);
                    // Writes 1 followed by the object, or 0 alone, so the stub can rebuild a null
                    // argument without reading past the flag.
                    if (downloadInfo != null) {
                        _data.writeInt(1);
                        downloadInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(downloadUrl);
                    _data.writeString(filePath);
                    // Written as the negation of the other methods' test. On a true result, or
                    // with no default set, the reply is checked for a remote exception and the
                    // method returns. Only a false result with a default present reaches the
                    // delegate call below.
                    if (n_2.binderTransact(this.remote, TRANSACTION_onNotify, _data, _reply, 0) || DownloadNotificationListenerStub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    DownloadNotificationListenerStub.getDefaultImpl().onNotify(on, downloadInfo, downloadUrl, filePath);
                } finally {
                    // Both parcels go through n_2.parcelRecycle whichever path returns.
                    n_2.parcelRecycle(_reply);
                    n_2.parcelRecycle(_data);
                }
            }
        }
    }
}
