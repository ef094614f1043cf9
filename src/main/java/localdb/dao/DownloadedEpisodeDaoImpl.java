/*
 * Maps DbDownloadEpisode objects and several smaller projection types to and from rows of
 * downloaded_episode_table in a Room database. Writes come in three forms: entity adapters that
 * bind a whole object, shared prepared statements that change a few columns for one key or one
 * content, and bulk statements with no WHERE clause. Reads fill a pooled RoomSQLiteQuery, walk a
 * cursor and build projection objects by column name, converting booleans, dates and the badge map
 * through one LocalDbTypeConverters instance. Several statements only set reserveDelete to 1, and
 * every read except selectReserveDeleteDownloadedEpisodes skips rows whose reserveDelete is not 0.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode;
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer;
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeContentInfo;
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfo;
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer;
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeShortInfo;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeDownloadStatusInfo;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberInfo;
import com.jalvania.kakaowebtoon.localdb.entity.ReserveDeleteInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Every member works through the one RoomDatabase passed to the constructor. Methods returning
 * int, long or an entity run on the caller's thread, each inside its own transaction. Methods
 * returning Single only prepare their work when called; the SQL runs when the Single is
 * subscribed, on whatever scheduler the subscriber picks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedEpisodeDaoImpl implements DownloadedEpisodeDao {
  // Database handle used for transactions, cursor queries and the thread check that the blocking
  // methods run first; each adapter and shared statement below is also built on it.
  private final RoomDatabase __db;

  // Writes all 43 columns of a DbDownloadEpisode with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<DbDownloadEpisode> __insertionAdapterOfDbDownloadEpisode;

  // One converter instance handles every value that needs conversion in both directions: flags and
  // dates going into statements, and ints, longs and the badge string coming out of cursors. If
  // its encoding changes, rows that are already stored still read through the new decoding.
  private final LocalDbTypeConverters __localDbTypeConverters = new LocalDbTypeConverters();

  // Deletes one row by the episodeId and region carried in a DbDownloadEpisode; every other field
  // of the object is ignored.
  private final EntityDeletionOrUpdateAdapter<DbDownloadEpisode> __deletionAdapterOfDbDownloadEpisode;

  // Rewrites every column of the row found by the object's episodeId and region.
  private final EntityDeletionOrUpdateAdapter<DbDownloadEpisode> __updateAdapterOfDbDownloadEpisode;

  // Rewrites only contentId, userId and reserveDelete (plus the key columns, set to themselves)
  // for each ReserveDeleteInfo, which lets reserve-flag changes skip the full 43-column rebind.
  private final EntityDeletionOrUpdateAdapter<ReserveDeleteInfo> __updateAdapterOfReserveDeleteInfo;

  // Delete-by-key statement shared by deleteByReserveInfo and the Single-returning
  // deleteDownloadedEpisode; both acquire and release it, so both run the same SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByReserveInfo;

  // Used by both reserveDeleteDownloadedEpisodeSync and the Single-returning
  // reserveDeleteDownloadedEpisode.
  private final SharedSQLiteStatement __preparedStmtOfReserveDeleteDownloadedEpisodeSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedEpisodeByContent;

  // Used by both the blocking and the Single-returning reserve-by-content methods.
  private final SharedSQLiteStatement __preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync;

  private final SharedSQLiteStatement __preparedStmtOfClearDownloadedEpisodes;

  private final SharedSQLiteStatement __preparedStmtOfReserveDeleteReserveList;

  // Backs updateReserveDeleteInfoByDate, which flags rows by download date instead of by key.
  private final SharedSQLiteStatement __preparedStmtOfReserveDelete;

  // Backs updateDownloadedEpisodeExpireDate; it writes two columns in one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpireDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  // Builds each adapter and shared statement once; no SQL runs here, because every createQuery is
  // only called when a statement is first compiled or acquired.
  public DownloadedEpisodeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbDownloadEpisode = new EntityInsertionAdapter<DbDownloadEpisode>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key, or any other unique column, is already present
        // is removed and the new row is written in its place, so inserting the same episode and
        // region twice leaves one row holding the second object's values. The 43 placeholders line
        // up with the column list in order, and bind must fill exactly these positions.
        return "INSERT OR REPLACE INTO `downloaded_episode_table` (`episodeId`,`region`,`contentId`,`title`,`episodeTitle`,`contentImageUrl`,`contentEpisodeImageUrl`,`downloadPath`,`titleImageUrl`,`bgImageUrl`,`defaultView`,`scrollView`,`turningPageView`,`turningPageDirection`,`hasMargin`,`bgColor`,`badgeMap`,`episodeNumber`,`isAlive`,`language`,`bgm`,`downloadDate`,`expireDate`,`purchasedDateTime`,`serialStartDateTime`,`readable`,`read`,`seoId`,`status`,`useType`,`useTypeImageKey`,`adult`,`ageLimit`,`externalVideoFrom`,`externalVideoKey`,`externalVideoLocation`,`downloadStatus`,`updateDate`,`fileCount`,`aid`,`zid`,`reserveDelete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbDownloadEpisode value) {
        // Positions follow the column list: 1 is episodeId, 2 region, 3 contentId, and so on up to
        // 43 for userId. Adding a column means changing the SQL, this bind and the update
        // adapter's bind together, or values land in the wrong columns.
        stmt.bindLong(1, value.getEpisodeId());
        // Reference-typed fields bind SQL NULL when absent, since bindString takes no null. A row
        // stored with a NULL region can never match the adapters' `region = ?` later, because NULL
        // compared with anything is not true in SQLite.
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        stmt.bindLong(3, value.getContentId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpisodeTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentImageUrl());
        }
        if (value.getContentEpisodeImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentEpisodeImageUrl());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadPath());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleImageUrl());
        }
        if (value.getBgImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBgImageUrl());
        }
        if (value.getDefaultView() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultView());
        }
        // Boolean view and flag fields go through toInt before binding, so the stored integer is
        // whatever the converter chooses; the read methods decode it with toBoolean, and the two
        // must stay inverse.
        final int _tmp;
        _tmp = __localDbTypeConverters.toInt(value.getScrollView());
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = __localDbTypeConverters.toInt(value.getTurningPageView());
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __localDbTypeConverters.toInt(value.getTurningPageDirection());
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __localDbTypeConverters.toInt(value.getHasMargin());
        stmt.bindLong(15, _tmp_3);
        // bgColor, episodeNumber, ageLimit and fileCount are primitives taken from the getters and
        // bound with no conversion.
        stmt.bindLong(16, value.getBgColor());
        final String _tmp_4;
        // The badge map is stored as one string produced by badgeToString; when that string is
        // null the column holds NULL, and readers turn the text back into a map with toBadgeMap.
        _tmp_4 = __localDbTypeConverters.badgeToString(value.getBadgeMap());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        stmt.bindLong(18, value.getEpisodeNumber());
        final int _tmp_5;
        _tmp_5 = __localDbTypeConverters.toInt(value.isAlive());
        stmt.bindLong(19, _tmp_5);
        if (value.getLanguage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLanguage());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBgm());
        }
        // Each Date field is stored as the long returned by toLong;
        // selectDownloadedEpisodeContentInfoAll orders by this column and
        // updateReserveDeleteInfoByDate compares against it, so both depend on the converter
        // keeping time order.
        final long _tmp_6;
        _tmp_6 = __localDbTypeConverters.toLong(value.getDownloadDate());
        stmt.bindLong(22, _tmp_6);
        final long _tmp_7;
        _tmp_7 = __localDbTypeConverters.toLong(value.getExpireDate());
        stmt.bindLong(23, _tmp_7);
        final long _tmp_8;
        _tmp_8 = __localDbTypeConverters.toLong(value.getPurchasedDateTime());
        stmt.bindLong(24, _tmp_8);
        final long _tmp_9;
        _tmp_9 = __localDbTypeConverters.toLong(value.getSerialStartDateTime());
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = __localDbTypeConverters.toInt(value.getReadable());
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11;
        _tmp_11 = __localDbTypeConverters.toInt(value.getRead());
        stmt.bindLong(27, _tmp_11);
        if (value.getSeoId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSeoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        if (value.getUseType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUseType());
        }
        if (value.getUseTypeImageKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUseTypeImageKey());
        }
        final int _tmp_12;
        _tmp_12 = __localDbTypeConverters.toInt(value.getAdult());
        stmt.bindLong(32, _tmp_12);
        stmt.bindLong(33, value.getAgeLimit());
        if (value.getExternalVideoFrom() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExternalVideoFrom());
        }
        if (value.getExternalVideoKey() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getExternalVideoKey());
        }
        if (value.getExternalVideoLocation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getExternalVideoLocation());
        }
        // downloadStatus is the only boxed number here and can bind NULL. A NULL status never
        // satisfies `downloadStatus = 2` in the read filters, and `downloadStatus != 2` is not
        // true for it either, so such a row shows up in selectReserveDeleteDownloadedEpisodes only
        // when its reserveDelete equals 1.
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDownloadStatus());
        }
        final long _tmp_13;
        _tmp_13 = __localDbTypeConverters.toLong(value.getUpdateDate());
        stmt.bindLong(38, _tmp_13);
        stmt.bindLong(39, value.getFileCount());
        if (value.getAid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getZid());
        }
        final int _tmp_14;
        // The adapter encodes reserveDelete through the converter, while the shared statements
        // write the literal 1 and the reads filter on 0 and 1. These agree only while toInt turns
        // the flag into exactly 0 or 1.
        _tmp_14 = __localDbTypeConverters.toInt(value.getReserveDelete());
        stmt.bindLong(42, _tmp_14);
        if (value.getUserId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfDbDownloadEpisode = new EntityDeletionOrUpdateAdapter<DbDownloadEpisode>(__db) {
      @Override
      public String createQuery() {
        // Matching on episodeId and region removes at most one row when that pair is the table
        // key, which is how both DbDownloadEpisode adapters treat it.
        return "DELETE FROM `downloaded_episode_table` WHERE `episodeId` = ? AND `region` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbDownloadEpisode value) {
        // Only the key is bound; handle then reports how many rows the DELETE removed, 0 when the
        // pair is absent.
        stmt.bindLong(1, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
      }
    };
    this.__updateAdapterOfDbDownloadEpisode = new EntityDeletionOrUpdateAdapter<DbDownloadEpisode>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an exception on a constraint violation
        // instead of replacing rows. Unlike insert, it never adds a row: an object whose key is
        // not stored changes nothing and handle returns 0.
        return "UPDATE OR ABORT `downloaded_episode_table` SET `episodeId` = ?,`region` = ?,`contentId` = ?,`title` = ?,`episodeTitle` = ?,`contentImageUrl` = ?,`contentEpisodeImageUrl` = ?,`downloadPath` = ?,`titleImageUrl` = ?,`bgImageUrl` = ?,`defaultView` = ?,`scrollView` = ?,`turningPageView` = ?,`turningPageDirection` = ?,`hasMargin` = ?,`bgColor` = ?,`badgeMap` = ?,`episodeNumber` = ?,`isAlive` = ?,`language` = ?,`bgm` = ?,`downloadDate` = ?,`expireDate` = ?,`purchasedDateTime` = ?,`serialStartDateTime` = ?,`readable` = ?,`read` = ?,`seoId` = ?,`status` = ?,`useType` = ?,`useTypeImageKey` = ?,`adult` = ?,`ageLimit` = ?,`externalVideoFrom` = ?,`externalVideoKey` = ?,`externalVideoLocation` = ?,`downloadStatus` = ?,`updateDate` = ?,`fileCount` = ?,`aid` = ?,`zid` = ?,`reserveDelete` = ?,`userId` = ? WHERE `episodeId` = ? AND `region` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbDownloadEpisode value) {
        // Positions 1 to 43 repeat the insert adapter's binding one for one, so the SET list and
        // the INSERT column list must keep the same order.
        stmt.bindLong(1, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        stmt.bindLong(3, value.getContentId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpisodeTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentImageUrl());
        }
        if (value.getContentEpisodeImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentEpisodeImageUrl());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadPath());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleImageUrl());
        }
        if (value.getBgImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBgImageUrl());
        }
        if (value.getDefaultView() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultView());
        }
        final int _tmp;
        _tmp = __localDbTypeConverters.toInt(value.getScrollView());
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = __localDbTypeConverters.toInt(value.getTurningPageView());
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __localDbTypeConverters.toInt(value.getTurningPageDirection());
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = __localDbTypeConverters.toInt(value.getHasMargin());
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, value.getBgColor());
        final String _tmp_4;
        _tmp_4 = __localDbTypeConverters.badgeToString(value.getBadgeMap());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        stmt.bindLong(18, value.getEpisodeNumber());
        final int _tmp_5;
        _tmp_5 = __localDbTypeConverters.toInt(value.isAlive());
        stmt.bindLong(19, _tmp_5);
        if (value.getLanguage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLanguage());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBgm());
        }
        final long _tmp_6;
        _tmp_6 = __localDbTypeConverters.toLong(value.getDownloadDate());
        stmt.bindLong(22, _tmp_6);
        final long _tmp_7;
        _tmp_7 = __localDbTypeConverters.toLong(value.getExpireDate());
        stmt.bindLong(23, _tmp_7);
        final long _tmp_8;
        _tmp_8 = __localDbTypeConverters.toLong(value.getPurchasedDateTime());
        stmt.bindLong(24, _tmp_8);
        final long _tmp_9;
        _tmp_9 = __localDbTypeConverters.toLong(value.getSerialStartDateTime());
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = __localDbTypeConverters.toInt(value.getReadable());
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11;
        _tmp_11 = __localDbTypeConverters.toInt(value.getRead());
        stmt.bindLong(27, _tmp_11);
        if (value.getSeoId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSeoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        if (value.getUseType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUseType());
        }
        if (value.getUseTypeImageKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUseTypeImageKey());
        }
        final int _tmp_12;
        _tmp_12 = __localDbTypeConverters.toInt(value.getAdult());
        stmt.bindLong(32, _tmp_12);
        stmt.bindLong(33, value.getAgeLimit());
        if (value.getExternalVideoFrom() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getExternalVideoFrom());
        }
        if (value.getExternalVideoKey() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getExternalVideoKey());
        }
        if (value.getExternalVideoLocation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getExternalVideoLocation());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDownloadStatus());
        }
        final long _tmp_13;
        _tmp_13 = __localDbTypeConverters.toLong(value.getUpdateDate());
        stmt.bindLong(38, _tmp_13);
        stmt.bindLong(39, value.getFileCount());
        if (value.getAid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getZid());
        }
        final int _tmp_14;
        _tmp_14 = __localDbTypeConverters.toInt(value.getReserveDelete());
        stmt.bindLong(42, _tmp_14);
        if (value.getUserId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUserId());
        }
        // Positions 44 and 45 fill the WHERE clause with the object's own key, so the row being
        // rewritten is the one whose key the object already carries. For episodeId 7 and region
        // "x", the key columns are set to 7 and "x" and the row with 7 and "x" is matched.
        stmt.bindLong(44, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getRegion());
        }
      }
    };
    this.__updateAdapterOfReserveDeleteInfo = new EntityDeletionOrUpdateAdapter<ReserveDeleteInfo>(__db) {
      @Override
      public String createQuery() {
        // Five SET placeholders and two WHERE placeholders, seven in all. Only the flag, contentId
        // and userId can actually change, because episodeId and region are written back with the
        // same values that select the row.
        return "UPDATE OR ABORT `downloaded_episode_table` SET `contentId` = ?,`episodeId` = ?,`userId` = ?,`region` = ?,`reserveDelete` = ? WHERE `episodeId` = ? AND `region` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReserveDeleteInfo value) {
        // Binding order is contentId, episodeId, userId, region, reserveDelete, matching the SET
        // list.
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getEpisodeId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegion());
        }
        final int _tmp;
        _tmp = __localDbTypeConverters.toInt(value.getReserveDelete());
        stmt.bindLong(5, _tmp);
        // Positions 6 and 7 bind the same key for the WHERE clause; a null region leaves the row
        // unmatched.
        stmt.bindLong(6, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
      }
    };
    this.__preparedStmtOfDeleteByReserveInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row for one episodeId and region pair instead of flagging it.
        final String _query = "DELETE FROM downloaded_episode_table WHERE episodeId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReserveDeleteDownloadedEpisodeSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag instead of deleting, so the row stays in the table but drops out of every
        // read that requires reserveDelete = 0.
        final String _query = "UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE episodeId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedEpisodeByContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one contentId in one region, whatever their flag or download
        // status.
        final String _query = "DELETE FROM downloaded_episode_table WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every row of one contentId in one region; rows that already hold 1 still count
        // toward the returned number of changed rows.
        final String _query = "UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDownloadedEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: removes every row in every region.
        final String _query = "DELETE FROM downloaded_episode_table";
        return _query;
      }
    };
    this.__preparedStmtOfReserveDeleteReserveList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: flags every row in every region, including rows that are already
        // flagged.
        final String _query = "UPDATE downloaded_episode_table SET reserveDelete = 1";
        return _query;
      }
    };
    this.__preparedStmtOfReserveDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive cutoff: a row whose stored downloadDate equals the bound value is flagged too.
        final String _query = "UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE downloadDate <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpireDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is expireDate, useType, episodeId, region, and the method binds them
        // in that order.
        final String _query = "UPDATE downloaded_episode_table SET expireDate = ?, useType = ? WHERE episodeId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, episodeId, region.
        final String _query = "UPDATE downloaded_episode_table SET downloadStatus = ? WHERE episodeId = ? AND region = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbDownloadEpisode downloadEpisode) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // comes before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction so a failing insert rolls back through endTransaction without
      // setTransactionSuccessful; the returned long is the SQLite row id of the written row.
      final long _result = __insertionAdapterOfDbDownloadEpisode.insertAndReturnId(downloadEpisode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbDownloadEpisode downloadEpisode) {
    // Returns the number of rows removed: 1 when the key exists, 0 otherwise.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is added to _total, so the method reports
      // that count directly.
      _total +=__deletionAdapterOfDbDownloadEpisode.handle(downloadEpisode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbDownloadEpisode downloadEpisode) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A missing key is not an error here: the UPDATE matches nothing and the method returns 0.
      _total +=__updateAdapterOfDbDownloadEpisode.handle(downloadEpisode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReserveDeleteInfoList(final List<ReserveDeleteInfo> reserveDeleteInfo) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per list item and sums the changed rows; an empty list
      // returns 0. All items share one transaction, so an exception on any item leaves none of the
      // earlier updates committed.
      _total +=__updateAdapterOfReserveDeleteInfo.handleMultiple(reserveDeleteInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByReserveInfo(final long episodeId, final String region) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use;
    // every path must reach the matching release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReserveInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    // A null region binds NULL, and `region = NULL` is never true, so the DELETE then removes
    // nothing and returns 0.
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it, and
    // its result is the number of rows deleted.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction comes before release, so the statement returns to the shared slot only
      // after the transaction has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteByReserveInfo.release(_stmt);
    }
  }

  @Override
  public int reserveDeleteDownloadedEpisodeSync(final long episodeId, final String region) {
    __db.assertNotSuspendingTransaction();
    // Same sequence as deleteByReserveInfo, but the UPDATE flags the row; the result is 1 when the
    // key exists, 0 otherwise.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDeleteDownloadedEpisodeSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfReserveDeleteDownloadedEpisodeSync.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteDownloadedEpisode(final long episodeId, final String region) {
    // Nothing runs until subscription, and each subscription acquires, binds and runs the
    // statement again, so subscribing twice tries the delete twice; the second run returns 0 once
    // the row is gone.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Shares the deleteByReserveInfo statement, so the two methods delete the same row and
        // differ only in being blocking or deferred.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReserveInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        if (region == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, region);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByReserveInfo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> reserveDeleteDownloadedEpisode(final long episodeId, final String region) {
    // Deferred version of reserveDeleteDownloadedEpisodeSync, sharing its statement; an exception
    // thrown inside call reaches the subscriber as an error.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDeleteDownloadedEpisodeSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        if (region == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, region);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReserveDeleteDownloadedEpisodeSync.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteDownloadedEpisodesByContent(final long contentId,
      final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binds contentId then region; the result counts every episode row of that content removed
        // in one region, or 0 when none matched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedEpisodeByContent.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        if (region == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, region);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDownloadedEpisodeByContent.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> reserveDeleteDownloadedEpisodesByContent(final long contentId,
      final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Shares its statement with reserveDeleteDownloadedEpisodesByContentSync, so both flag the
        // same set of rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 2;
        if (region == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, region);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync.release(_stmt);
        }
      }
    });
  }

  @Override
  public int reserveDeleteDownloadedEpisodesByContentSync(final long contentId,
      final String region) {
    // Blocking counterpart of reserveDeleteDownloadedEpisodesByContent; it returns how many rows
    // of the content in that region were flagged.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfReserveDeleteDownloadedEpisodesByContentSync.release(_stmt);
    }
  }

  @Override
  public int clearDownloadedEpisodes() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the transaction wraps a DELETE of the whole table and the result is
    // the number of rows removed, 0 for an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDownloadedEpisodes.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDownloadedEpisodes.release(_stmt);
    }
  }

  @Override
  public int updateReserveDeleteInfoList() {
    __db.assertNotSuspendingTransaction();
    // This no-argument overload flags every row; the list overload above changes only the rows
    // named by its items.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDeleteReserveList.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfReserveDeleteReserveList.release(_stmt);
    }
  }

  @Override
  public int updateReserveDeleteInfoByDate(final long downloadDate) {
    __db.assertNotSuspendingTransaction();
    // The single placeholder is the cutoff. For stored downloadDate values 100, 200 and 300 and a
    // cutoff of 200, the first two rows are flagged and the method returns 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReserveDelete.acquire();
    int _argIndex = 1;
    // The cutoff is bound as a raw long with no converter, so callers must pass it in the same
    // encoding that toLong gives downloadDate when rows are written.
    _stmt.bindLong(_argIndex, downloadDate);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfReserveDelete.release(_stmt);
    }
  }

  @Override
  public int updateDownloadedEpisodeExpireDate(final long episodeId, final String region,
      final long expireDate, final String useType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpireDate.acquire();
    int _argIndex = 1;
    // expireDate is also bound raw here, while the adapters store it through toLong; reads decode
    // the column with toDate, so the caller's long must use that same encoding.
    _stmt.bindLong(_argIndex, expireDate);
    _argIndex = 2;
    if (useType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, useType);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, episodeId);
    _argIndex = 4;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpireDate.release(_stmt);
    }
  }

  @Override
  public int updateDownloadedEpisodeDownloadStatus(final long episodeId, final String region,
      final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    // status is bound as a plain int, so this method can never write the NULL that the entity
    // adapters allow for downloadStatus.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, episodeId);
    _argIndex = 3;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public Single<DbDownloadEpisodeShortInfo> getPrevDownloadedEpisode(final long contentId,
      final int episodeNumber, final String region) {
    // Looks for the nearest lower episode number within one content and region, keeping only
    // unflagged rows with downloadStatus 2 and isAlive 0. For stored numbers 3, 5 and 8 and an
    // input of 5, only 3 is below, and DESC with LIMIT 1 picks it.
    final String _sql = "SELECT episodeId, region, contentId, episodeNumber, read, readable, status, adult, useType, ageLimit, isAlive FROM downloaded_episode_table WHERE contentId = ? AND episodeNumber < ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2 AND isAlive = 0 ORDER BY episodeNumber DESC LIMIT 1";
    // The pooled query is sized for three arguments and filled now, at call time, so the bound
    // values are fixed before any subscriber runs the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    _argIndex = 3;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // createSingle runs the callable per subscription with the same bound statement, and any
    // exception, including the empty-result one below, becomes an error on the Single.
    return RxRoom.createSingle(new Callable<DbDownloadEpisodeShortInfo>() {
      @Override
      public DbDownloadEpisodeShortInfo call() throws Exception {
        // The cursor is read outside any transaction; the finally block closes it on every path,
        // including the empty-result throw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so they don't depend on the SELECT order, and a
          // column missing from the SELECT throws here before any row is read.
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final DbDownloadEpisodeShortInfo _result;
          // At most one row comes back because of LIMIT 1; when there is none, _result stays null
          // and the check below turns that into an error.
          if(_cursor.moveToFirst()) {
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpIsRead = __localDbTypeConverters.toBoolean(_tmp);
            final boolean _tmpReadable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = __localDbTypeConverters.toBoolean(_tmp_1);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_2);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final int _tmpAgeLimit;
            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            final boolean _tmpIsAlive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_3);
            // Arguments go in the constructor's order, not the SELECT's: isAlive comes fifth,
            // before readable and read, so reordering either one needs a matching change here.
            _result = new DbDownloadEpisodeShortInfo(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeNumber,_tmpIsAlive,_tmpReadable,_tmpIsRead,_tmpStatus,_tmpUseType,_tmpAdult,_tmpAgeLimit);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no match becomes EmptyResultSetException, whose message
          // carries the SQL text; callers see the first or last episode as an error, not as an
          // empty value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, which keeps its
      // bindings usable for every subscription as long as the Single is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<DbDownloadEpisodeShortInfo> getNextDownloadedEpisode(final long contentId,
      final int episodeNumber, final String region) {
    // Mirror of getPrevDownloadedEpisode with `>` and ascending order. For stored numbers 3, 5 and
    // 8 and an input of 5 it picks 8; with an input of 8 nothing matches and the Single fails with
    // EmptyResultSetException.
    final String _sql = "SELECT episodeId, region, contentId, episodeNumber, read, readable, status, adult, useType, ageLimit, isAlive FROM downloaded_episode_table WHERE contentId = ? AND episodeNumber > ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2 AND isAlive = 0 ORDER BY episodeNumber ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeNumber);
    _argIndex = 3;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<DbDownloadEpisodeShortInfo>() {
      @Override
      public DbDownloadEpisodeShortInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final DbDownloadEpisodeShortInfo _result;
          if(_cursor.moveToFirst()) {
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpIsRead = __localDbTypeConverters.toBoolean(_tmp);
            final boolean _tmpReadable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = __localDbTypeConverters.toBoolean(_tmp_1);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final boolean _tmpAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_2);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final int _tmpAgeLimit;
            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            final boolean _tmpIsAlive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_3);
            _result = new DbDownloadEpisodeShortInfo(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeNumber,_tmpIsAlive,_tmpReadable,_tmpIsRead,_tmpStatus,_tmpUseType,_tmpAdult,_tmpAgeLimit);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbDownloadEpisodeInfo>> selectAllDownloadedEpisodes(final String region) {
    // Returns every visible episode of one region across all contents, sorted by episodeNumber
    // only, so episodes from different contents interleave by number.
    final String _sql = "SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive FROM downloaded_episode_table WHERE region = ? AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<DbDownloadEpisodeInfo>>() {
      @Override
      public List<DbDownloadEpisodeInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
          final int _cursorIndexOfContentEpisodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEpisodeImageUrl");
          final int _cursorIndexOfPurchasedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedDateTime");
          final int _cursorIndexOfSerialStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStartDateTime");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfUseTypeImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "useTypeImageKey");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          // The list is presized to the cursor's row count; with no matching rows the Single
          // succeeds with an empty list, not an error.
          final List<DbDownloadEpisodeInfo> _result = new ArrayList<DbDownloadEpisodeInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once, in the ORDER
          // BY order.
          while(_cursor.moveToNext()) {
            final DbDownloadEpisodeInfo _item;
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpEpisodeTitle;
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
            final String _tmpContentEpisodeImageUrl;
            _tmpContentEpisodeImageUrl = _cursor.getString(_cursorIndexOfContentEpisodeImageUrl);
            final Date _tmpPurchasedDateTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfPurchasedDateTime);
            _tmpPurchasedDateTime = __localDbTypeConverters.toDate(_tmp);
            final Date _tmpSerialStartDateTime;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSerialStartDateTime);
            _tmpSerialStartDateTime = __localDbTypeConverters.toDate(_tmp_1);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final String _tmpUseTypeImageKey;
            _tmpUseTypeImageKey = _cursor.getString(_cursorIndexOfUseTypeImageKey);
            final Date _tmpExpireDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpireDate);
            _tmpExpireDate = __localDbTypeConverters.toDate(_tmp_2);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpAdult;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_3);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final boolean _tmpIsAlive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_4);
            // Constructor order puts region second and isAlive seventh, unlike the SELECT; the
            // three dates pass in the order expire, purchased, serial start.
            _item = new DbDownloadEpisodeInfo(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeTitle,_tmpContentEpisodeImageUrl,_tmpEpisodeNumber,_tmpIsAlive,_tmpLanguage,_tmpExpireDate,_tmpPurchasedDateTime,_tmpSerialStartDateTime,_tmpUseType,_tmpUseTypeImageKey,_tmpAdult,_tmpFileCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<DbDownloadEpisodeInfoForViewer> selectDownloadedEpisode(final long episodeId,
      final String region) {
    // Keyed on episodeId and region, so at most one row matches; the ORDER BY only matters if more
    // than one did. It adds status, ageLimit, readable and downloadDate to the columns of the list
    // query.
    final String _sql = "SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive, status, ageLimit, readable, downloadDate FROM downloaded_episode_table WHERE episodeId = ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<DbDownloadEpisodeInfoForViewer>() {
      @Override
      public DbDownloadEpisodeInfoForViewer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
          final int _cursorIndexOfContentEpisodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEpisodeImageUrl");
          final int _cursorIndexOfPurchasedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedDateTime");
          final int _cursorIndexOfSerialStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStartDateTime");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfUseTypeImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "useTypeImageKey");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final DbDownloadEpisodeInfoForViewer _result;
          if(_cursor.moveToFirst()) {
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpEpisodeTitle;
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
            final String _tmpContentEpisodeImageUrl;
            _tmpContentEpisodeImageUrl = _cursor.getString(_cursorIndexOfContentEpisodeImageUrl);
            final Date _tmpPurchasedDateTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfPurchasedDateTime);
            _tmpPurchasedDateTime = __localDbTypeConverters.toDate(_tmp);
            final Date _tmpSerialStartDateTime;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSerialStartDateTime);
            _tmpSerialStartDateTime = __localDbTypeConverters.toDate(_tmp_1);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final String _tmpUseTypeImageKey;
            _tmpUseTypeImageKey = _cursor.getString(_cursorIndexOfUseTypeImageKey);
            final Date _tmpExpireDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpireDate);
            _tmpExpireDate = __localDbTypeConverters.toDate(_tmp_2);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpAdult;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_3);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final boolean _tmpIsAlive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_4);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpAgeLimit;
            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            final boolean _tmpReadable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = __localDbTypeConverters.toBoolean(_tmp_5);
            final Date _tmpDownloadDate;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfDownloadDate);
            _tmpDownloadDate = __localDbTypeConverters.toDate(_tmp_6);
            // Built from the first row only; downloadDate goes ninth, ahead of the other three
            // dates, matching the viewer class constructor.
            _result = new DbDownloadEpisodeInfoForViewer(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeTitle,_tmpContentEpisodeImageUrl,_tmpEpisodeNumber,_tmpIsAlive,_tmpLanguage,_tmpDownloadDate,_tmpExpireDate,_tmpPurchasedDateTime,_tmpSerialStartDateTime,_tmpReadable,_tmpStatus,_tmpUseType,_tmpUseTypeImageKey,_tmpAdult,_tmpAgeLimit,_tmpFileCount);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<DbDownloadEpisodeCompactInfoForViewer> selectDownloadedEpisodeCompact(
      final long episodeId, final String region) {
    // Reads almost every column for one visible episode; among the 43 stored columns it leaves out
    // only useful-for-bookkeeping fields such as userId, reserveDelete, downloadStatus and
    // updateDate. Room maps each column by name, so the SELECT list order is free.
    final String _sql = "SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive, status, ageLimit, readable, bgColor, bgImageUrl,badgeMap,seoId,bgm,title, externalVideoFrom, externalVideoKey, externalVideoLocation, aid, zid ,scrollView,turningPageView,turningPageDirection,hasMargin, read, titleImageUrl, downloadPath, defaultView, downloadDate, contentImageUrl FROM downloaded_episode_table WHERE episodeId = ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<DbDownloadEpisodeCompactInfoForViewer>() {
      @Override
      public DbDownloadEpisodeCompactInfoForViewer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
          final int _cursorIndexOfContentEpisodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEpisodeImageUrl");
          final int _cursorIndexOfPurchasedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedDateTime");
          final int _cursorIndexOfSerialStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStartDateTime");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfUseTypeImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "useTypeImageKey");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfReadable = CursorUtil.getColumnIndexOrThrow(_cursor, "readable");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
          final int _cursorIndexOfBadgeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeMap");
          final int _cursorIndexOfSeoId = CursorUtil.getColumnIndexOrThrow(_cursor, "seoId");
          final int _cursorIndexOfBgm = CursorUtil.getColumnIndexOrThrow(_cursor, "bgm");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExternalVideoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVideoFrom");
          final int _cursorIndexOfExternalVideoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVideoKey");
          final int _cursorIndexOfExternalVideoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVideoLocation");
          final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
          final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
          final int _cursorIndexOfScrollView = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollView");
          final int _cursorIndexOfTurningPageView = CursorUtil.getColumnIndexOrThrow(_cursor, "turningPageView");
          final int _cursorIndexOfTurningPageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "turningPageDirection");
          final int _cursorIndexOfHasMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMargin");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
          final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
          final int _cursorIndexOfDefaultView = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultView");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final DbDownloadEpisodeCompactInfoForViewer _result;
          // Like the other single-row reads, a missing, flagged or not-status-2 row yields null
          // here and an EmptyResultSetException below.
          if(_cursor.moveToFirst()) {
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpEpisodeTitle;
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
            final String _tmpContentEpisodeImageUrl;
            _tmpContentEpisodeImageUrl = _cursor.getString(_cursorIndexOfContentEpisodeImageUrl);
            final Date _tmpPurchasedDateTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfPurchasedDateTime);
            _tmpPurchasedDateTime = __localDbTypeConverters.toDate(_tmp);
            final Date _tmpSerialStartDateTime;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSerialStartDateTime);
            _tmpSerialStartDateTime = __localDbTypeConverters.toDate(_tmp_1);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final String _tmpUseTypeImageKey;
            _tmpUseTypeImageKey = _cursor.getString(_cursorIndexOfUseTypeImageKey);
            final Date _tmpExpireDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpireDate);
            _tmpExpireDate = __localDbTypeConverters.toDate(_tmp_2);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpAdult;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_3);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final boolean _tmpIsAlive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_4);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final int _tmpAgeLimit;
            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            final boolean _tmpReadable;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReadable);
            _tmpReadable = __localDbTypeConverters.toBoolean(_tmp_5);
            final int _tmpBgColor;
            _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
            final String _tmpBgImageUrl;
            _tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);
            final Map<String, String> _tmpBadgeMap;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfBadgeMap);
            _tmpBadgeMap = __localDbTypeConverters.toBadgeMap(_tmp_6);
            final String _tmpSeoId;
            _tmpSeoId = _cursor.getString(_cursorIndexOfSeoId);
            final String _tmpBgm;
            _tmpBgm = _cursor.getString(_cursorIndexOfBgm);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpExternalVideoFrom;
            _tmpExternalVideoFrom = _cursor.getString(_cursorIndexOfExternalVideoFrom);
            final String _tmpExternalVideoKey;
            _tmpExternalVideoKey = _cursor.getString(_cursorIndexOfExternalVideoKey);
            final String _tmpExternalVideoLocation;
            _tmpExternalVideoLocation = _cursor.getString(_cursorIndexOfExternalVideoLocation);
            final String _tmpAid;
            _tmpAid = _cursor.getString(_cursorIndexOfAid);
            final String _tmpZid;
            _tmpZid = _cursor.getString(_cursorIndexOfZid);
            final boolean _tmpScrollView;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfScrollView);
            _tmpScrollView = __localDbTypeConverters.toBoolean(_tmp_7);
            final boolean _tmpTurningPageView;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfTurningPageView);
            _tmpTurningPageView = __localDbTypeConverters.toBoolean(_tmp_8);
            final boolean _tmpTurningPageDirection;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTurningPageDirection);
            _tmpTurningPageDirection = __localDbTypeConverters.toBoolean(_tmp_9);
            final boolean _tmpHasMargin;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHasMargin);
            _tmpHasMargin = __localDbTypeConverters.toBoolean(_tmp_10);
            final boolean _tmpRead;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = __localDbTypeConverters.toBoolean(_tmp_11);
            final String _tmpTitleImageUrl;
            _tmpTitleImageUrl = _cursor.getString(_cursorIndexOfTitleImageUrl);
            final String _tmpDownloadPath;
            _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
            final String _tmpDefaultView;
            _tmpDefaultView = _cursor.getString(_cursorIndexOfDefaultView);
            final Date _tmpDownloadDate;
            final long _tmp_12;
            _tmp_12 = _cursor.getLong(_cursorIndexOfDownloadDate);
            _tmpDownloadDate = __localDbTypeConverters.toDate(_tmp_12);
            final String _tmpContentImageUrl;
            _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            // The long argument list follows the viewer class constructor: key and titles first,
            // then images, layout flags, dates, access fields and the external video and id
            // strings, with fileCount last.
            _result = new DbDownloadEpisodeCompactInfoForViewer(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeTitle,_tmpDownloadDate,_tmpTitle,_tmpTitleImageUrl,_tmpContentImageUrl,_tmpContentEpisodeImageUrl,_tmpEpisodeNumber,_tmpIsAlive,_tmpLanguage,_tmpBgColor,_tmpBadgeMap,_tmpBgm,_tmpDefaultView,_tmpScrollView,_tmpTurningPageView,_tmpTurningPageDirection,_tmpHasMargin,_tmpSeoId,_tmpBgImageUrl,_tmpExpireDate,_tmpPurchasedDateTime,_tmpSerialStartDateTime,_tmpReadable,_tmpRead,_tmpStatus,_tmpUseType,_tmpUseTypeImageKey,_tmpAdult,_tmpDownloadPath,_tmpAgeLimit,_tmpExternalVideoFrom,_tmpExternalVideoKey,_tmpExternalVideoLocation,_tmpAid,_tmpZid,_tmpFileCount);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbDownloadEpisodeContentInfo>> selectDownloadedEpisodeContentInfoAll() {
    // No region filter and no grouping: one item per visible episode row in any region, newest
    // downloadDate first, so a content with three downloaded episodes appears three times.
    final String _sql = "SELECT contentId, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, language, badgeMap, adult, episodeId, fileCount, region, downloadDate FROM downloaded_episode_table WHERE reserveDelete = 0 AND downloadStatus = 2 ORDER BY downloadDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DbDownloadEpisodeContentInfo>>() {
      @Override
      public List<DbDownloadEpisodeContentInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
          final int _cursorIndexOfBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfBadgeMap = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeMap");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadDate");
          // An empty table or one with only flagged rows yields an empty list, not an error.
          final List<DbDownloadEpisodeContentInfo> _result = new ArrayList<DbDownloadEpisodeContentInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadEpisodeContentInfo _item;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContentImageUrl;
            _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            final String _tmpTitleImageUrl;
            _tmpTitleImageUrl = _cursor.getString(_cursorIndexOfTitleImageUrl);
            final String _tmpBgImageUrl;
            _tmpBgImageUrl = _cursor.getString(_cursorIndexOfBgImageUrl);
            final int _tmpBgColor;
            _tmpBgColor = _cursor.getInt(_cursorIndexOfBgColor);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final Map<String, String> _tmpBadgeMap;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBadgeMap);
            _tmpBadgeMap = __localDbTypeConverters.toBadgeMap(_tmp);
            final boolean _tmpAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_1);
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final Date _tmpDownloadDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDownloadDate);
            _tmpDownloadDate = __localDbTypeConverters.toDate(_tmp_2);
            // Each item carries its own episodeId, region and downloadDate alongside the
            // content-level fields, which is how duplicates of one content stay distinguishable.
            _item = new DbDownloadEpisodeContentInfo(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpTitle,_tmpContentImageUrl,_tmpTitleImageUrl,_tmpBgImageUrl,_tmpBgColor,_tmpBadgeMap,_tmpLanguage,_tmpDownloadDate,_tmpAdult,_tmpFileCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbDownloadEpisodeInfo>> selectDownloadedEpisodes(final long contentId,
      final String region) {
    // Same columns and mapping as selectAllDownloadedEpisodes, narrowed to one contentId, so the
    // list gives that content's visible episodes in episodeNumber order.
    final String _sql = "SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive FROM downloaded_episode_table WHERE contentId = ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<DbDownloadEpisodeInfo>>() {
      @Override
      public List<DbDownloadEpisodeInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
          final int _cursorIndexOfContentEpisodeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentEpisodeImageUrl");
          final int _cursorIndexOfPurchasedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedDateTime");
          final int _cursorIndexOfSerialStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serialStartDateTime");
          final int _cursorIndexOfUseType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
          final int _cursorIndexOfUseTypeImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "useTypeImageKey");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final List<DbDownloadEpisodeInfo> _result = new ArrayList<DbDownloadEpisodeInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadEpisodeInfo _item;
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final String _tmpEpisodeTitle;
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
            final String _tmpContentEpisodeImageUrl;
            _tmpContentEpisodeImageUrl = _cursor.getString(_cursorIndexOfContentEpisodeImageUrl);
            final Date _tmpPurchasedDateTime;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfPurchasedDateTime);
            _tmpPurchasedDateTime = __localDbTypeConverters.toDate(_tmp);
            final Date _tmpSerialStartDateTime;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSerialStartDateTime);
            _tmpSerialStartDateTime = __localDbTypeConverters.toDate(_tmp_1);
            final String _tmpUseType;
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
            final String _tmpUseTypeImageKey;
            _tmpUseTypeImageKey = _cursor.getString(_cursorIndexOfUseTypeImageKey);
            final Date _tmpExpireDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfExpireDate);
            _tmpExpireDate = __localDbTypeConverters.toDate(_tmp_2);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final boolean _tmpAdult;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAdult);
            _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_3);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final boolean _tmpIsAlive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp_4);
            _item = new DbDownloadEpisodeInfo(_tmpEpisodeId,_tmpRegion,_tmpContentId,_tmpEpisodeTitle,_tmpContentEpisodeImageUrl,_tmpEpisodeNumber,_tmpIsAlive,_tmpLanguage,_tmpExpireDate,_tmpPurchasedDateTime,_tmpSerialStartDateTime,_tmpUseType,_tmpUseTypeImageKey,_tmpAdult,_tmpFileCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbEpisodeDownloadStatusInfo>> selectEpisodeDownloadStatus(final long contentId,
      final String region) {
    // Unlike the other list reads, this one has no downloadStatus filter, so every unflagged row
    // of the content comes back whatever its status, which lets callers see episodes that are not
    // yet at status 2.
    final String _sql = "SELECT contentId, episodeId, region, reserveDelete, downloadStatus, episodeNumber FROM downloaded_episode_table WHERE contentId = ? AND region = ? AND reserveDelete = 0 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<DbEpisodeDownloadStatusInfo>>() {
      @Override
      public List<DbEpisodeDownloadStatusInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfReserveDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveDelete");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final List<DbEpisodeDownloadStatusInfo> _result = new ArrayList<DbEpisodeDownloadStatusInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbEpisodeDownloadStatusInfo _item;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final boolean _tmpReserveDelete;
            final int _tmp;
            // reserveDelete is decoded to a boolean; given the WHERE clause it can only be the
            // decoding of 0 here.
            _tmp = _cursor.getInt(_cursorIndexOfReserveDelete);
            _tmpReserveDelete = __localDbTypeConverters.toBoolean(_tmp);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            _item = new DbEpisodeDownloadStatusInfo(_tmpContentId,_tmpEpisodeId,_tmpEpisodeNumber,_tmpRegion,_tmpReserveDelete,_tmpDownloadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ReserveDeleteInfo>> selectReserveDeleteDownloadedEpisodes() {
    // Takes both flagged rows and rows not at downloadStatus 2, across all regions and contents.
    // Each ReserveDeleteInfo carries episodeId and region, the same key that deleteByReserveInfo
    // and the ReserveDeleteInfo update adapter match on.
    final String _sql = "SELECT contentId, episodeId, userId, region, reserveDelete FROM downloaded_episode_table WHERE reserveDelete = 1 OR downloadStatus != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ReserveDeleteInfo>>() {
      @Override
      public List<ReserveDeleteInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfReserveDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveDelete");
          final List<ReserveDeleteInfo> _result = new ArrayList<ReserveDeleteInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReserveDeleteInfo _item;
            final long _tmpContentId;
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final boolean _tmpReserveDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReserveDelete);
            _tmpReserveDelete = __localDbTypeConverters.toBoolean(_tmp);
            // userId is the only column read here that the other projections don't include; it is
            // passed as a plain string.
            _item = new ReserveDeleteInfo(_tmpContentId,_tmpEpisodeId,_tmpUserId,_tmpRegion,_tmpReserveDelete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DbEpisodeNumberInfo selectDownloadedEpisodeNumber(final long episodeId,
      final String region) {
    // Blocking single-row read with the same visibility filter as the viewer queries: unflagged
    // and downloadStatus 2.
    final String _sql = "SELECT episodeNumber, episodeId, region, reserveDelete, downloadStatus FROM downloaded_episode_table WHERE episodeId = ? AND region = ? AND reserveDelete = 0 AND downloadStatus = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // The thread check runs after binding but before the query; there is no transaction because
    // only one SELECT is executed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfReserveDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveDelete");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final DbEpisodeNumberInfo _result;
      if(_cursor.moveToFirst()) {
        final int _tmpEpisodeNumber;
        _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final boolean _tmpReserveDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReserveDelete);
        _tmpReserveDelete = __localDbTypeConverters.toBoolean(_tmp);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result = new DbEpisodeNumberInfo(_tmpEpisodeId,_tmpEpisodeNumber,_tmpRegion,_tmpReserveDelete,_tmpDownloadStatus);
      } else {
        _result = null;
      }
      // Unlike the Single reads, no match returns null instead of throwing, so callers must check
      // for null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectEpisodeFileCount(final long episodeId, final String region) {
    // Filters on the flag only, not on downloadStatus, so a row still at another status reports
    // its stored fileCount.
    final String _sql = "SELECT fileCount FROM downloaded_episode_table WHERE episodeId = ? AND region = ? AND reserveDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Only one column is selected, so index 0 is fileCount and no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned both when no unflagged row matches and when the stored count is itself 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs synchronously, so the pooled statement is released right away in finally,
      // not in a finalize hook as the Single reads do.
      _statement.release();
    }
  }
}
