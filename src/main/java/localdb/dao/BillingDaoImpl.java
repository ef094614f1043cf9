/*
 * Maps rows of the b_data_table table to and from DbBillingRequest objects through Room,
 * implementing BillingDataDao. Each write (insert, bulk insert, update, hard delete, soft delete,
 * state change) opens its own transaction on the shared RoomDatabase, and the transaction is
 * committed only if the statement returns without throwing. The two reads return RxJava Singles
 * that run their SQL when subscribed and map each cursor row back into an entity. The insert and
 * update adapters bind the same twelve columns in the same order, so the column lists and the bind
 * code must change together. A soft-deleted row is hidden from both reads but stays in the table
 * until delete removes it by id.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class BillingDaoImpl implements BillingDataDao {
    /**
     * Shared handle for every statement below; write methods open and close a transaction on it
     * per call, and the select Singles query it on subscription.
     */
    private final RoomDatabase database;
    /**
     * Used only by insertPendingList: a row whose id already exists is skipped, and the stored row
     * is kept unchanged.
     */
    private final EntityInsertionAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> insertIgnoreAdapter;
    /**
     * Used by insert: a row with an existing id is replaced in full, so all twelve columns take
     * the new object's values.
     */
    private final EntityInsertionAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> insertAdapter;

    /**
     * Removes the row outright by id; unlike updateDeleteFlag, the row is then gone from the
     * table, not just hidden from the selects.
     */
    private final EntityDeletionOrUpdateAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> deleteAdapter;


    /**
     * Used by update; rewrites every column of the row matched by id, so a field left null on the
     * object is written back as NULL.
     */
    private final EntityDeletionOrUpdateAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> updateAdapter;

    /**
     * Turns the boolean isDelete into the stored integer on write and back into a boolean on read;
     * updateDeleteFlag writes 1 directly and the selects compare with 0, so those literals must
     * agree with this converter's mapping.
     */
    private final LocalDbTypeConverters converter = new LocalDbTypeConverters();

    // Marks a row as deleted instead of removing it; queries only read rows with isDelete = 0
    private final SharedSQLiteStatement updateDeleteFlagStatement;

    /**
     * Changes only billingState of one row and leaves every other column as it is; used by
     * updateState.
     */
    private final SharedSQLiteStatement billingStateStatement;

    /**
     * Only builds the statement objects; nothing runs against the database until one of the
     * methods is called.
     */
    public BillingDaoImpl(final RoomDatabase __db) {
        this.database =__db;
        this.insertAdapter = new EntityInsertionAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(__db) {
            public String createQuery() {
                // The twelve placeholders are filled by position in bind below, in the same column
                // order as this list; changing one without the other shifts values into the wrong
                // columns.
                return "INSERT OR REPLACE INTO `b_data_table` (`id`,`skuId`,`price`,`quantity`,`siteCode`,`userId`,`paymentId`,`purchaseToken`,`orderId`,`amount`,`billingState`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"; }
            public void bind(final SupportSQLiteStatement stmt, final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest value) {
                stmt.bindLong(1, value.getId());
                if (value.getSkuId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSkuId());
                }
                // Price is a float on the entity and is widened to double for binding; the selects
                // read it back with getFloat, so values round-trip at float precision.
                stmt.bindDouble(3, (double) value.getPrice());
                stmt.bindLong(4, value.getQuantity());
                if (value.getSiteCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSiteCode());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserId());
                }
                if (value.getPaymentId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPaymentId());
                }
                if (value.getPurchaseToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPurchaseToken());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOrderId());
                }
                stmt.bindLong(10,value.getAmount());
                if (value.getBillingState() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBillingState());
                }
                // The stored flag is whatever integer converter.toInt returns for the entity's
                // boolean.
                stmt.bindLong(12,converter.toInt(value.isDelete()));
            }
        };

        this.insertIgnoreAdapter = new EntityInsertionAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(__db) {
            public String createQuery() {
                // Same column list and bind order as the replacing insert; only the conflict
                // clause differs, so a duplicate id leaves the stored row in place and the call
                // does not fail.
                return "INSERT OR IGNORE INTO `b_data_table` (`id`,`skuId`,`price`,`quantity`,`siteCode`,`userId`,`paymentId`,`purchaseToken`,`orderId`,`amount`,`billingState`,`isDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"; }
            public void bind(final SupportSQLiteStatement stmt, final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest value) {
                stmt.bindLong(1, value.getId());
                if (value.getSkuId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSkuId());
                }
                stmt.bindDouble(3, (double) value.getPrice());
                stmt.bindLong(4, value.getQuantity());
                if (value.getSiteCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSiteCode());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserId());
                }
                if (value.getPaymentId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPaymentId());
                }
                if (value.getPurchaseToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPurchaseToken());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOrderId());
                }
                stmt.bindLong(10,value.getAmount());
                if (value.getBillingState() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBillingState());
                }
                stmt.bindLong(12,converter.toInt(value.isDelete()));
            }
        };

        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(__db) {
            public String createQuery() {
                // Only the id is bound, so the other fields of the passed object have no effect on
                // which row is removed.
                return "DELETE FROM `b_data_table` WHERE `id` = ?"; }
            public void bind(final SupportSQLiteStatement stmt, final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(__db) {
            public String createQuery() {
                // Thirteen placeholders: the first twelve set the columns and the thirteenth is
                // the id in the WHERE clause. Since id is set to the same value it is matched by,
                // the key does not change through this path. OR ABORT makes a constraint conflict
                // throw and undo this statement.
                return "UPDATE OR ABORT `b_data_table` SET `id` = ?,`skuId` = ?,`price` = ?,`quantity` = ?,`siteCode` = ?,`userId` = ?,`paymentId` = ?,`purchaseToken` = ?,`orderId` = ?,`amount` = ?,`billingState` = ?,`isDelete` = ? WHERE `id` = ?"; }
            public void bind(final SupportSQLiteStatement stmt, final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest value) {
                stmt.bindLong(1, value.getId());
                if (value.getSkuId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSkuId());
                }
                stmt.bindDouble(3, (double) value.getPrice());
                stmt.bindLong(4, value.getQuantity());
                if (value.getSiteCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSiteCode());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserId());
                }
                if (value.getPaymentId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPaymentId());
                }
                if (value.getPurchaseToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPurchaseToken());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOrderId());
                }
                stmt.bindLong(10,value.getAmount());
                if (value.getBillingState() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBillingState());
                }
                stmt.bindLong(12,converter.toInt(value.isDelete()));
                // Binds the WHERE id; with an id that matches no row, nothing changes and handle
                // returns 0.
                stmt.bindLong(13, value.getId());
            }
        };

        this.updateDeleteFlagStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Sets the flag even if it is already 1; SQLite still counts the matched row as
                // changed, so the result is 1 for any existing id.
                String _query = "UPDATE b_data_table SET isDelete = 1 WHERE id = ?";
                return _query;
            }
        };

        this.billingStateStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Placeholder 1 takes the new state and placeholder 2 the id; updateState binds
                // them in that order.
                String _query = "UPDATE b_data_table SET billingState = ? WHERE id = ?";
                return _query;
            }
        };
    }



    @Override
    public void insertPendingList(List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertIgnoreAdapter.insert(list);
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>> selectNotComplete(String userId) {
        // Returns this user's visible rows whose state is neither COMPLETE nor PENDING. In SQL a
        // NULL billingState makes both != tests NULL, so rows with no state are left out as well.
        // Example: rows with states REQUEST, COMPLETE, PENDING and NULL give a list holding only
        // the REQUEST row.
        final String _sql = "SELECT id, skuId, price, quantity, siteCode, userId, paymentId, purchaseToken, orderId, amount, isDelete, billingState FROM b_data_table WHERE userId = ? AND isDelete = 0 AND billingState != 'COMPLETE' AND billingState != 'PENDING'";
        // Taken from Room's query pool with one argument slot; the bound statement is kept and
        // reused by every subscription of the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null userId binds NULL, and userId = NULL is never true in SQL, so the Single then
        // emits an empty list.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }


        return RxRoom.createSingle(new Callable<List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>>() {
            // The pooled statement is handed back only when this callable is garbage-collected,
            // because each subscription may run the query again.
            protected void finalize() {
                _statement.release();
            }

            public List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> call() throws Exception {
                // Runs on the subscribing thread each time the Single is subscribed; no result is
                // cached between subscriptions.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfBillingState = CursorUtil.getColumnIndexOrThrow(_cursor, "billingState");
                    // Presized to the row count; a query with no rows yields an empty list, not
                    // null.
                    final List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> _result = new ArrayList<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest _item;
                        _item = new com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setSkuId(_cursor.getString(_cursorIndexOfSkuId));
                        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                        _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        _item.setPaymentId(_cursor.getString(_cursorIndexOfPaymentId));
                        _item.setPurchaseToken(_cursor.getString(_cursorIndexOfPurchaseToken));
                        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
                        _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));

                        // This value is 0 for every row returned here, given the WHERE clause, but
                        // it is still mapped through the converter so the object matches the
                        // stored row.
                        final int _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                        _item.setDelete(converter.toBoolean(_tmp));

                        _item.setBillingState(_cursor.getString(_cursorIndexOfBillingState));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when mapping a row throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Single<List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>> selectPending(String userId) {
        // Lists this user's visible rows in state REQUEST, PENDING or UNSPECIFIED_STATE. REQUEST
        // and UNSPECIFIED_STATE rows also match selectNotComplete, so such a row is returned by
        // both, while PENDING rows come only from here. A NULL state is not matched by IN, so
        // those rows are in neither list.
        final String _sql = "SELECT id, skuId, price, quantity, siteCode, userId, paymentId, purchaseToken, orderId, amount, isDelete, billingState FROM b_data_table WHERE userId = ? AND isDelete = 0 AND billingState in ('REQUEST','PENDING','UNSPECIFIED_STATE')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }


        // Same row mapping as selectNotComplete; only the WHERE clause differs, so a change to the
        // column list has to be made in both.
        return RxRoom.createSingle(new Callable<List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>>() {
            protected void finalize() {
                _statement.release();
            }

            public List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
                    final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfBillingState = CursorUtil.getColumnIndexOrThrow(_cursor, "billingState");
                    final List<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest> _result = new ArrayList<com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest _item;
                        _item = new com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setSkuId(_cursor.getString(_cursorIndexOfSkuId));
                        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                        _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                        _item.setSiteCode(_cursor.getString(_cursorIndexOfSiteCode));
                        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                        _item.setPaymentId(_cursor.getString(_cursorIndexOfPaymentId));
                        _item.setPurchaseToken(_cursor.getString(_cursorIndexOfPurchaseToken));
                        _item.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
                        _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));

                        final int _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                        _item.setDelete(converter.toBoolean(_tmp));

                        _item.setBillingState(_cursor.getString(_cursorIndexOfBillingState));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


    @Override
    public int updateDeleteFlag(long id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is taken here and handed back in the finally block; without the
        // release it stays held and later calls have to build a fresh statement.
        final SupportSQLiteStatement _stmt = updateDeleteFlagStatement.acquire();
        _stmt.bindLong(1, id);

        // Opened after binding; if executeUpdateDelete throws, endTransaction runs without
        // setTransactionSuccessful and the change is rolled back.
        database.beginTransaction();
        int _result = 0;
        try {
            _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateDeleteFlagStatement.release(_stmt);
        }
        return _result;
    }

    @Override
    public Single<Integer> updateState(final long id, final String state) {
        return Single.fromCallable(new Callable<Integer>()
        {
            @Override
            public Integer call() throws Exception
            {
                final SupportSQLiteStatement _stmt = billingStateStatement.acquire();
                int _argIndex = 1;
                // A null state writes NULL, which drops the row from both selects since neither !=
                // nor IN matches NULL. Example: after updateState(5, null), selectPending for that
                // user no longer returns row 5.
                if (state == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, state);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    billingStateStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public int delete(com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest list) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            _total += deleteAdapter.handle(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }

    /**
     * Inserts the row or fully replaces the one with the same id, in its own transaction, and
     * returns the SQLite rowid of the written row, or -1 if the insert fails without throwing.
     */
    public long insert(com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest list) {
        database.assertNotSuspendingTransaction();
        int _total = 0;
        database.beginTransaction();
        try {
            _total += updateAdapter.handle(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }
}
