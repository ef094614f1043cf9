/*
 * Implements WebViewDao over a Room database for the db_web_view table, whose rows hold the
 * strings refer, web_key, value, pKey and ext. The constructor builds reusable insertion, deletion
 * and update adapters plus two shared DELETE statements. Each write method wraps its adapter or
 * statement in a transaction that commits only when setTransactionSuccessful runs before
 * endTransaction. Reads bind refer (and web_key) into a pooled RoomSQLiteQuery, map each cursor
 * row to a DbWebViewData through column indexes looked up by name, and release the cursor and
 * query in finally. Delete and update match rows on pKey, while deleteByRefer and both queries
 * match on refer.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData;

import java.util.ArrayList;
import java.util.List;

public final class WebViewDataDao_Impl implements WebViewDao {
  /**
   * Database shared by every adapter and statement; each method first asserts it is not inside a
   * suspending transaction before using it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbWebViewData> __insertionAdapterOfDbWebViewData;

  private final EntityDeletionOrUpdateAdapter<DbWebViewData> __deletionAdapterOfDbWebViewData;

  private final EntityDeletionOrUpdateAdapter<DbWebViewData> __updateAdapterOfDbWebViewData;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRefer;

  public WebViewDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key instead of
    // failing, so insert and insertData both behave as upserts.
    this.__insertionAdapterOfDbWebViewData = new EntityInsertionAdapter<DbWebViewData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `db_web_view` (`refer`,`web_key`,`value`,`pKey`,`ext`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbWebViewData value) {
        // Each field binds to the placeholder at its position in the column list; a null field
        // binds SQL NULL, because bindString does not accept null.
        if (value.getRefer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRefer());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPKey());
        }
        if (value.getExt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExt());
        }
      }
    };
    // Matches on pKey alone and ignores the object's other fields, so an object with the right
    // pKey but stale values still removes the row.
    this.__deletionAdapterOfDbWebViewData = new EntityDeletionOrUpdateAdapter<DbWebViewData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_web_view` WHERE `pKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbWebViewData value) {
        if (value.getPKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPKey());
        }
      }
    };
    // UPDATE OR ABORT fails the statement on a constraint conflict rather than replacing the row;
    // the target row is chosen by pKey.
    this.__updateAdapterOfDbWebViewData = new EntityDeletionOrUpdateAdapter<DbWebViewData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `db_web_view` SET `refer` = ?,`web_key` = ?,`value` = ?,`pKey` = ?,`ext` = ? WHERE `pKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbWebViewData value) {
        if (value.getRefer() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRefer());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPKey());
        }
        if (value.getExt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExt());
        }
        // Placeholder 6 is the WHERE value and comes from the same getter as placeholder 4, so an
        // update never changes a row's pKey: the SET and WHERE values are always equal.
        if (value.getPKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPKey());
        }
      }
    };
    // Shared statements are compiled once and reused through acquire and release, so each caller
    // must release the statement it acquired.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_web_view";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRefer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_web_view WHERE refer=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbWebViewData vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the insert; setTransactionSuccessful is skipped if the
      // insert throws, so endTransaction rolls back.
      final long _result = __insertionAdapterOfDbWebViewData.insertAndReturnId(vo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbWebViewData vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed, which is 0 when no row has that pKey, so
      // callers can detect a missing row.
      _total += __deletionAdapterOfDbWebViewData.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbWebViewData vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Number of rows changed; 0 when no stored row has the given pKey.
      _total += __updateAdapterOfDbWebViewData.handle(vo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final DbWebViewData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replacing insert as insert, but the row id is discarded.
      __insertionAdapterOfDbWebViewData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final DbWebViewData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbWebViewData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction inside finally, so the
    // shared statement is returned even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByRefer(final String refer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRefer.acquire();
    int _argIndex = 1;
    // A null refer binds NULL, and refer=NULL is never true in SQL, so a null argument deletes no
    // rows.
    if (refer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refer);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRefer.release(_stmt);
    }
  }

  @Override
  public List<DbWebViewData> getAllDataByRefer(final String refer) {
    final String _sql = "SELECT * FROM db_web_view WHERE refer=?";
    // Acquires a pooled query sized for one bind argument; the release in finally hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (refer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfRefer = CursorUtil.getColumnIndexOrThrow(_cursor, "refer");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "web_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      // The list is pre-sized to the row count; no match yields an empty list, never null, and a
      // null refer also matches nothing.
      final List<DbWebViewData> _result = new ArrayList<DbWebViewData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbWebViewData _item;
        final String _tmpRefer = _cursor.getString(_cursorIndexOfRefer);
        final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpPKey = _cursor.getString(_cursorIndexOfPKey);
        final String _tmpExt = _cursor.getString(_cursorIndexOfExt);
        // Constructor argument order is refer, key, value, pKey, ext, the same order used by the
        // insert binding.
        _item = new DbWebViewData(_tmpRefer,_tmpKey,_tmpValue,_tmpPKey,_tmpExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbWebViewData getData(final String refer, final String key) {
    final String _sql = "SELECT * FROM db_web_view WHERE refer=? AND web_key=?";
    // Two bind arguments: refer at index 1 and web_key at index 2, in the order they appear in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (refer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refer);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRefer = CursorUtil.getColumnIndexOrThrow(_cursor, "refer");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "web_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final DbWebViewData _result;
      // Only the first row is read, so if several rows share refer and web_key the rest are
      // ignored; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpRefer = _cursor.getString(_cursorIndexOfRefer);
        final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpPKey = _cursor.getString(_cursorIndexOfPKey);
        final String _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result = new DbWebViewData(_tmpRefer,_tmpKey,_tmpValue,_tmpPKey,_tmpExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
