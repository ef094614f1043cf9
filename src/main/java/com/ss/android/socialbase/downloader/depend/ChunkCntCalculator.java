/*
 * Lets a chunk count for a given length be asked for across a Binder boundary. asInterface hands
 * back the stub itself when it lives in the same process, and otherwise wraps the IBinder in the
 * private proxy. The proxy writes the descriptor token and the length into a Parcel under code 1.
 * The stub's onTransact reads them in the same order, calls the subclass's calculateChunkCount and
 * writes the int back. A static default implementation, read through getDefaultImpl, can answer
 * when the transaction call returns false.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.n_2;

public interface ChunkCntCalculator extends IInterface {
    int calculateChunkCount(long length) throws RemoteException;

    abstract class ChunkCntCalculatorStub extends Binder implements ChunkCntCalculator {

        /**
         * The proxy writes this string first and enforceInterface checks it on the stub side, so
         * both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator";

        static final int TRANSACTION_calculateChunkCount = 1;


        public ChunkCntCalculatorStub() {
            this.attachInterface(this, DESCRIPTOR);
        }


        public static ChunkCntCalculator asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof ChunkCntCalculator) ? (ChunkCntCalculator) iin : new ChunkCntCalculatorStub.ChunkCntCalculatorProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ChunkCntCalculator getDefaultImpl() {
            return ChunkCntCalculatorStub.ChunkCntCalculatorProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_calculateChunkCount:
                    data.enforceInterface(DESCRIPTOR);
                    // Must be read in the order the proxy wrote it, right after the descriptor
                    // token.
                    long _arg0 = data.readLong();
                    int _result = this.calculateChunkCount(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        private static class ChunkCntCalculatorProxy implements ChunkCntCalculator {

            private IBinder remote;
            public static ChunkCntCalculator sDefaultImpl;

            ChunkCntCalculatorProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int calculateChunkCount(long length) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    n_2.writeParcelToken(_data, DESCRIPTOR);
                    _data.writeLong(length);
                    // Delegates only when the n_2 call returns false and a default implementation
                    // is set. sDefaultImpl stays null until something assigns it; in that case the
                    // reply is read as usual, and readException rethrows any exception the remote
                    // side wrote.
                    if (!n_2.binderTransact(remote, TRANSACTION_calculateChunkCount, _data, _reply, 0) && ChunkCntCalculatorStub.getDefaultImpl() != null) {
                        return ChunkCntCalculatorStub.getDefaultImpl().calculateChunkCount(length);
                    }
                    _reply.readException();

                    _result = _reply.readInt();
                } finally {
                    // Runs on every exit, including the fallback return, so both parcels are
                    // always passed on.
                    n_2.parcelRecycle(_reply);
                    n_2.parcelRecycle(_data);
                }
                return _result;
            }

        }
    }
}
