/*
 * Asks across a Binder boundary whether the current download should be intercepted. asInterface
 * returns the in-process stub directly or wraps a remote IBinder in the private proxy. The proxy
 * sends only the descriptor token under transaction code 1. onTransact then calls the subclass's
 * shouldIntercept and writes the answer back as 1 or 0. getDefaultImpl exposes a static fallback
 * that is used when the transaction call returns false.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.n_2;

/**
 * 下载拦截器
 */
public interface DownloadInterceptor extends IInterface {

    /**
     * 是否对当前下载任务进行拦截
     *
     * @return true：进行拦截；false：不进行拦截
     */
    boolean shouldIntercept() throws RemoteException;

    public abstract static class DownloadInterceptorStub extends Binder implements DownloadInterceptor {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadAidlInterceptor";

        static final int TRANSACTION_shouldIntercept = 1;

        public DownloadInterceptorStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DownloadInterceptor getDefaultImpl() {
            return DownloadInterceptorProxy.sDefaultImpl;
        }

        public static DownloadInterceptor asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface finds an object only when the stub lives in this process, so
                // calls then skip Parcel marshalling; the instanceof check keeps a foreign object
                // from being cast.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof DownloadInterceptor) ? (DownloadInterceptor) iin : new DownloadInterceptorProxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, so a caller can tell which interface
                // this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_shouldIntercept:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.shouldIntercept();
                    reply.writeNoException();
                    // Booleans cross as an int, and the proxy maps any non-zero value back to
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class DownloadInterceptorProxy implements DownloadInterceptor {

            private IBinder remote;
            public static DownloadInterceptor sDefaultImpl;

            DownloadInterceptorProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean shouldIntercept() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    n_2.writeParcelToken(_data, DESCRIPTOR);
                    // Falls back to the default implementation only if the n_2 call returns false
                    // and one is set. With none set, the reply is still read.
                    if (!n_2.binderTransact(remote, TRANSACTION_shouldIntercept, _data, _reply, 0)
                            && DownloadInterceptorStub.getDefaultImpl() != null) {
                        return DownloadInterceptorStub.getDefaultImpl().shouldIntercept();
                    }
                    _reply.readException();

                    _result = 0 != _reply.readInt();
                } finally {
                    // Both parcels go through n_2.parcelRecycle on every exit, including the
                    // fallback return and thrown exceptions.
                    n_2.parcelRecycle(_reply);
                    n_2.parcelRecycle(_data);
                }
                return _result;

            }
        }
    }
}
