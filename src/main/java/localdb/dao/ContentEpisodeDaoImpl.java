/*
 * Stores and reads content and episode rows in a local SQLite database through Room, tracking what
 * was read, where reading stopped and when an adult check was done. Writes go through insertion
 * and update adapters or shared UPDATE and DELETE templates, and each write runs in its own
 * transaction; some methods run at once on the calling thread and others are wrapped in an RxJava
 * Single, so they run only on subscribe. The two read-history queries on content also load a
 * summary of each row's last episode. A first pass over the cursor gathers lastEpisodeId keys, a
 * helper fills them from episode_table with IN queries, and a second pass pairs each content row
 * with its summary. Read progress is set by updateContentReadHistory and updateEpisodeReadHistory
 * and zeroed by the clear methods, and this is what the lastReadDate > 0 and readDate > 0 filters
 * of the read queries test.
 */
package localdb.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters;
import com.jalvania.kakaowebtoon.localdb.entity.DbContent;
import com.jalvania.kakaowebtoon.localdb.entity.DbContentReadHistory;
import com.jalvania.kakaowebtoon.localdb.entity.DbContentUpdate;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeCipherKey;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeImage;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeLast;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberAndViewPosition;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeReadHistory;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeUpdate;
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeViewPosition;
import localdb.relation.ContentWithEpisodes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Implements the abstract EpisodeDao methods against one RoomDatabase. Every adapter and statement
 * template is built once in the constructor and reused on each call. A SharedSQLiteStatement lends
 * its cached statement to one caller at a time and compiles a fresh one for concurrent callers. A
 * null region is bound as SQL NULL, and because "region = NULL" is never true in SQL, any
 * statement filtered on region then matches no rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentEpisodeDaoImpl extends EpisodeDao {
  // The database that every adapter, statement template and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes a whole DbContent row with INSERT OR REPLACE, so on a uniqueness conflict the stored
  // row is replaced by the bound values, lastEpisodeId, lastReadDate and adultCheckDateTime
  // included.
  private final EntityInsertionAdapter<DbContent> __insertionAdapterOfDbContent;

  // Writes a whole DbEpisode row with INSERT OR REPLACE, so a conflicting stored row loses its
  // position, readDate, isViewedEpisode and sync flags to whatever the passed object carries.
  private final EntityInsertionAdapter<DbEpisode> __insertionAdapterOfDbEpisode;

  // Same columns and binding as __insertionAdapterOfDbContent, but INSERT OR IGNORE: on a conflict
  // the stored row is kept exactly as it was and nothing is written.
  private final EntityInsertionAdapter<DbContent> __insertionAdapterOfDbContent_1;

  // Episode counterpart of the OR IGNORE content adapter; insertIgnore(List) uses it, so existing
  // episodes keep their stored read progress.
  private final EntityInsertionAdapter<DbEpisode> __insertionAdapterOfDbEpisode_1;

  // Writes one DbEpisodeImage row with INSERT OR REPLACE into episode_image.
  private final EntityInsertionAdapter<DbEpisodeImage> __insertionAdapterOfDbEpisodeImage;

  // Updates a content row matched on contentId and region, setting only the columns
  // DbContentUpdate carries; lastEpisodeId, lastReadDate, ageLimit, seoId, updateDate and
  // adultCheckDateTime keep their stored values.
  private final EntityDeletionOrUpdateAdapter<DbContentUpdate> __updateAdapterOfDbContentUpdate;

  // Updates an episode row matched on episodeId and region; position, readDate, downloadDate,
  // isViewedEpisode, adult, historySync and loginHistory are not in its SET list and keep their
  // stored values.
  private final EntityDeletionOrUpdateAdapter<DbEpisodeUpdate> __updateAdapterOfDbEpisodeUpdate;

  // Template that zeroes isViewedEpisode, position and readDate for every episode of one contentId
  // and region.
  private final SharedSQLiteStatement __preparedStmtOfResetEpisodeRead2;

  // Template that deletes every episode row of a contentId, whatever its region.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesByContent;

  // Template that zeroes lastEpisodeId and lastReadDate of the content row matched on contentId
  // and region.
  private final SharedSQLiteStatement __preparedStmtOfResetContentRead2;

  // Template that records the last read episode and read time on one content row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContentRead;

  // Template that marks one episode as viewed and stores its position, read time and the
  // loginHistory and historySync flags.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEpisodeRead;

  // Template that stores adultCheckDateTime on one content row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAdultCheck;

  // Template that sets historySync to 1 on every episode of one contentId and region.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistorySync;

  // Template that empties episode_table; content_table and episode_image are not touched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEpisodes;

  // One converter instance, used for every Date, boolean and badge-map conversion in both the bind
  // methods and the cursor reads below.
  private final LocalDbTypeConverters __localDbTypeConverters = new LocalDbTypeConverters();

  // Builds each adapter and statement template once. Every bind method fills its placeholders by
  // position, so the column lists in the SQL strings and the bind indexes must stay in step
  // whenever a column is added, removed or reordered.
  public ContentEpisodeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbContent = new EntityInsertionAdapter<DbContent>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders; bind below fills them in the same order. The
        // OR IGNORE twin repeats the list, so a change here needs the same change there.
        return "INSERT OR REPLACE INTO `content_table` (`contentId`,`region`,`title`,`contentImageUrl`,`titleImageUrl`,`bgImageUrl`,`bgColor`,`badgeList`,`language`,`lastEpisodeId`,`lastReadDate`,`adult`,`ageLimit`,`seoId`,`updateDate`,`adultCheckDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbContent value) {
        // Nullable strings are checked first because SupportSQLiteStatement.bindString does not
        // take null; primitives and converter results are bound directly.
        stmt.bindLong(1, value.getContentId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentImageUrl());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleImageUrl());
        }
        if (value.getBgImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgImageUrl());
        }
        stmt.bindLong(7, value.getBgColor());
        // The badge map is turned into one string by the converter and stored in badgeList; a null
        // converter result is stored as SQL NULL.
        final String _tmp = __localDbTypeConverters.badgeToString(value.getBadgeMap());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        stmt.bindLong(10, value.getLastEpisodeId());
        // lastReadDate and updateDate go through toLong and adult through toInt, so these columns
        // hold integers whatever the converter maps them to.
        stmt.bindLong(11, __localDbTypeConverters.toLong(value.getLastReadDate()));
        stmt.bindLong(12, __localDbTypeConverters.toInt(value.getAdult()));
        stmt.bindLong(13, value.getAgeLimit());
        if (value.getSeoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeoId());
        }
        stmt.bindLong(15, __localDbTypeConverters.toLong(value.getUpdateDate()));
        stmt.bindLong(16, value.getAdultCheckDateTime());
      }
    };
    this.__insertionAdapterOfDbEpisode = new EntityInsertionAdapter<DbEpisode>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders, filled in this order by bind below. The OR IGNORE
        // episode adapter repeats the same list and bind sequence, so both must change together.
        return "INSERT OR REPLACE INTO `episode_table` (`episodeId`,`region`,`contentId`,`episodeTitle`,`contentImageUrl`,`aid`,`zid`,`fileCount`,`position`,`episodeSize`,`episodeNumber`,`isAlive`,`language`,`readDate`,`downloadDate`,`expireDate`,`purchasedDateTime`,`serialStartDateTime`,`isViewedEpisode`,`readable`,`seasonEpisodeNo`,`seasonNo`,`seoId`,`status`,`useType`,`useTypeImageKey`,`bgm`,`externalVideoKey`,`externalVideoFrom`,`externalVideoLocation`,`defaultView`,`adult`,`ageLimit`,`hasMargin`,`scrollView`,`turningPageDirection`,`turningPageView`,`historySync`,`loginHistory`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEpisode value) {
        stmt.bindLong(1, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        stmt.bindLong(3, value.getContentId());
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisodeTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentImageUrl());
        }
        if (value.getAid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZid());
        }
        stmt.bindLong(8, value.getFileCount());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getEpisodeSize());
        stmt.bindLong(11, value.getEpisodeNumber());
        // Boolean fields (isAlive, isViewedEpisode, readable and the viewer flags below) are
        // stored as integers through toInt.
        stmt.bindLong(12, __localDbTypeConverters.toInt(value.isAlive()));
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        // The five Date fields pass through toLong into integer columns 14 to 18.
        stmt.bindLong(14, __localDbTypeConverters.toLong(value.getReadDate()));
        stmt.bindLong(15, __localDbTypeConverters.toLong(value.getDownloadDate()));
        stmt.bindLong(16, __localDbTypeConverters.toLong(value.getExpireDate()));
        stmt.bindLong(17, __localDbTypeConverters.toLong(value.getPurchasedDateTime()));
        stmt.bindLong(18, __localDbTypeConverters.toLong(value.getSerialStartDateTime()));
        stmt.bindLong(19, __localDbTypeConverters.toInt(value.isViewedEpisode()));
        stmt.bindLong(20, __localDbTypeConverters.toInt(value.getReadable()));
        stmt.bindLong(21, value.getSeasonEpisodeNo());
        stmt.bindLong(22, value.getSeasonNo());
        if (value.getSeoId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSeoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getUseType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUseType());
        }
        if (value.getUseTypeImageKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUseTypeImageKey());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBgm());
        }
        if (value.getExternalVideoKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExternalVideoKey());
        }
        if (value.getExternalVideoFrom() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExternalVideoFrom());
        }
        if (value.getExternalVideoLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExternalVideoLocation());
        }
        if (value.getDefaultView() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDefaultView());
        }
        stmt.bindLong(32, __localDbTypeConverters.toInt(value.getAdult()));
        stmt.bindLong(33, value.getAgeLimit());
        stmt.bindLong(34, __localDbTypeConverters.toInt(value.getHasMargin()));
        stmt.bindLong(35, __localDbTypeConverters.toInt(value.getScrollView()));
        stmt.bindLong(36, __localDbTypeConverters.toInt(value.getTurningPageDirection()));
        stmt.bindLong(37, __localDbTypeConverters.toInt(value.getTurningPageView()));
        stmt.bindLong(38, __localDbTypeConverters.toInt(value.getHistorySync()));
        stmt.bindLong(39, __localDbTypeConverters.toInt(value.getLoginHistory()));
        stmt.bindLong(40, __localDbTypeConverters.toLong(value.getUpdateDate()));
      }
    };
    this.__insertionAdapterOfDbContent_1 = new EntityInsertionAdapter<DbContent>(__db) {
      @Override
      public String createQuery() {
        // Differs from the REPLACE content query only in its conflict clause; the bind body below
        // is the same, index for index.
        return "INSERT OR IGNORE INTO `content_table` (`contentId`,`region`,`title`,`contentImageUrl`,`titleImageUrl`,`bgImageUrl`,`bgColor`,`badgeList`,`language`,`lastEpisodeId`,`lastReadDate`,`adult`,`ageLimit`,`seoId`,`updateDate`,`adultCheckDateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbContent value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentImageUrl());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleImageUrl());
        }
        if (value.getBgImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgImageUrl());
        }
        stmt.bindLong(7, value.getBgColor());
        final String _tmp = __localDbTypeConverters.badgeToString(value.getBadgeMap());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        stmt.bindLong(10, value.getLastEpisodeId());
        stmt.bindLong(11, __localDbTypeConverters.toLong(value.getLastReadDate()));
        stmt.bindLong(12, __localDbTypeConverters.toInt(value.getAdult()));
        stmt.bindLong(13, value.getAgeLimit());
        if (value.getSeoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeoId());
        }
        stmt.bindLong(15, __localDbTypeConverters.toLong(value.getUpdateDate()));
        stmt.bindLong(16, value.getAdultCheckDateTime());
      }
    };
    this.__insertionAdapterOfDbEpisode_1 = new EntityInsertionAdapter<DbEpisode>(__db) {
      @Override
      public String createQuery() {
        // Differs from the REPLACE episode query only in its conflict clause; the bind body below
        // is the same, index for index.
        return "INSERT OR IGNORE INTO `episode_table` (`episodeId`,`region`,`contentId`,`episodeTitle`,`contentImageUrl`,`aid`,`zid`,`fileCount`,`position`,`episodeSize`,`episodeNumber`,`isAlive`,`language`,`readDate`,`downloadDate`,`expireDate`,`purchasedDateTime`,`serialStartDateTime`,`isViewedEpisode`,`readable`,`seasonEpisodeNo`,`seasonNo`,`seoId`,`status`,`useType`,`useTypeImageKey`,`bgm`,`externalVideoKey`,`externalVideoFrom`,`externalVideoLocation`,`defaultView`,`adult`,`ageLimit`,`hasMargin`,`scrollView`,`turningPageDirection`,`turningPageView`,`historySync`,`loginHistory`,`updateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEpisode value) {
        stmt.bindLong(1, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        stmt.bindLong(3, value.getContentId());
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisodeTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentImageUrl());
        }
        if (value.getAid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZid());
        }
        stmt.bindLong(8, value.getFileCount());
        stmt.bindLong(9, value.getPosition());
        stmt.bindLong(10, value.getEpisodeSize());
        stmt.bindLong(11, value.getEpisodeNumber());
        stmt.bindLong(12, __localDbTypeConverters.toInt(value.isAlive()));
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        stmt.bindLong(14, __localDbTypeConverters.toLong(value.getReadDate()));
        stmt.bindLong(15, __localDbTypeConverters.toLong(value.getDownloadDate()));
        stmt.bindLong(16, __localDbTypeConverters.toLong(value.getExpireDate()));
        stmt.bindLong(17, __localDbTypeConverters.toLong(value.getPurchasedDateTime()));
        stmt.bindLong(18, __localDbTypeConverters.toLong(value.getSerialStartDateTime()));
        stmt.bindLong(19, __localDbTypeConverters.toInt(value.isViewedEpisode()));
        stmt.bindLong(20, __localDbTypeConverters.toInt(value.getReadable()));
        stmt.bindLong(21, value.getSeasonEpisodeNo());
        stmt.bindLong(22, value.getSeasonNo());
        if (value.getSeoId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSeoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getUseType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUseType());
        }
        if (value.getUseTypeImageKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUseTypeImageKey());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBgm());
        }
        if (value.getExternalVideoKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExternalVideoKey());
        }
        if (value.getExternalVideoFrom() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExternalVideoFrom());
        }
        if (value.getExternalVideoLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getExternalVideoLocation());
        }
        if (value.getDefaultView() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDefaultView());
        }
        stmt.bindLong(32, __localDbTypeConverters.toInt(value.getAdult()));
        stmt.bindLong(33, value.getAgeLimit());
        stmt.bindLong(34, __localDbTypeConverters.toInt(value.getHasMargin()));
        stmt.bindLong(35, __localDbTypeConverters.toInt(value.getScrollView()));
        stmt.bindLong(36, __localDbTypeConverters.toInt(value.getTurningPageDirection()));
        stmt.bindLong(37, __localDbTypeConverters.toInt(value.getTurningPageView()));
        stmt.bindLong(38, __localDbTypeConverters.toInt(value.getHistorySync()));
        stmt.bindLong(39, __localDbTypeConverters.toInt(value.getLoginHistory()));
        stmt.bindLong(40, __localDbTypeConverters.toLong(value.getUpdateDate()));
      }
    };
    this.__insertionAdapterOfDbEpisodeImage = new EntityInsertionAdapter<DbEpisodeImage>(__db) {
      @Override
      public String createQuery() {
        // Nine columns; contentId, episodeId, width and height are bound as longs and the five
        // strings as text or NULL.
        return "INSERT OR REPLACE INTO `episode_image` (`contentId`,`episodeId`,`imageId`,`imageWidth`,`imageHeight`,`aid`,`zid`,`url`,`remoteUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEpisodeImage value) {
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getEpisodeId());
        if (value.getImageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageId());
        }
        stmt.bindLong(4, value.getImageWidth());
        stmt.bindLong(5, value.getImageHeight());
        if (value.getAid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZid());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteUrl());
        }
      }
    };
    this.__updateAdapterOfDbContentUpdate = new EntityDeletionOrUpdateAdapter<DbContentUpdate>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause repeats the key columns, so contentId is bound at positions 1 and 11
        // and region at 2 and 12. Both come from the same getters, so this adapter cannot move a
        // row to a new key. OR ABORT makes a constraint failure raise an exception from handle,
        // and the transaction around it is rolled back.
        return "UPDATE OR ABORT `content_table` SET `contentId` = ?,`region` = ?,`title` = ?,`contentImageUrl` = ?,`titleImageUrl` = ?,`bgImageUrl` = ?,`bgColor` = ?,`badgeList` = ?,`language` = ?,`adult` = ? WHERE `contentId` = ? AND `region` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbContentUpdate value) {
        stmt.bindLong(1, value.getContentId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentImageUrl());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleImageUrl());
        }
        if (value.getBgImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBgImageUrl());
        }
        stmt.bindLong(7, value.getBgColor());
        final String _tmp = __localDbTypeConverters.badgeToString(value.getBadgeMap());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        // adult is the last SET column; the two placeholders after it belong to the WHERE clause.
        stmt.bindLong(10, __localDbTypeConverters.toInt(value.getAdult()));
        // The key values are bound again for the WHERE clause. With a null region, "region = NULL"
        // matches nothing and handle returns 0.
        stmt.bindLong(11, value.getContentId());
        if (value.getRegion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRegion());
        }
      }
    };
    this.__updateAdapterOfDbEpisodeUpdate = new EntityDeletionOrUpdateAdapter<DbEpisodeUpdate>(__db) {
      @Override
      public String createQuery() {
        // Thirty-three SET placeholders plus two WHERE placeholders make 35; episodeId is bound at
        // positions 1 and 34 and region at 2 and 35.
        return "UPDATE OR ABORT `episode_table` SET `episodeId` = ?,`region` = ?,`contentId` = ?,`episodeTitle` = ?,`contentImageUrl` = ?,`aid` = ?,`zid` = ?,`fileCount` = ?,`episodeSize` = ?,`episodeNumber` = ?,`isAlive` = ?,`language` = ?,`expireDate` = ?,`purchasedDateTime` = ?,`serialStartDateTime` = ?,`readable` = ?,`seasonEpisodeNo` = ?,`seasonNo` = ?,`seoId` = ?,`status` = ?,`useType` = ?,`useTypeImageKey` = ?,`bgm` = ?,`externalVideoKey` = ?,`externalVideoFrom` = ?,`externalVideoLocation` = ?,`defaultView` = ?,`ageLimit` = ?,`hasMargin` = ?,`scrollView` = ?,`turningPageDirection` = ?,`turningPageView` = ?,`updateDate` = ? WHERE `episodeId` = ? AND `region` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEpisodeUpdate value) {
        stmt.bindLong(1, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegion());
        }
        stmt.bindLong(3, value.getContentId());
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisodeTitle());
        }
        if (value.getContentImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentImageUrl());
        }
        if (value.getAid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAid());
        }
        if (value.getZid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZid());
        }
        stmt.bindLong(8, value.getFileCount());
        // Index 9 here is episodeSize, not position, because position is absent from this SET
        // list; the indexes from here on are shifted compared with the insert adapters.
        stmt.bindLong(9, value.getEpisodeSize());
        stmt.bindLong(10, value.getEpisodeNumber());
        stmt.bindLong(11, __localDbTypeConverters.toInt(value.isAlive()));
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        stmt.bindLong(13, __localDbTypeConverters.toLong(value.getExpireDate()));
        stmt.bindLong(14, __localDbTypeConverters.toLong(value.getPurchasedDateTime()));
        stmt.bindLong(15, __localDbTypeConverters.toLong(value.getSerialStartDateTime()));
        stmt.bindLong(16, __localDbTypeConverters.toInt(value.getReadable()));
        stmt.bindLong(17, value.getSeasonEpisodeNo());
        stmt.bindLong(18, value.getSeasonNo());
        if (value.getSeoId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSeoId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        if (value.getUseType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUseType());
        }
        if (value.getUseTypeImageKey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUseTypeImageKey());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBgm());
        }
        if (value.getExternalVideoKey() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExternalVideoKey());
        }
        if (value.getExternalVideoFrom() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getExternalVideoFrom());
        }
        if (value.getExternalVideoLocation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExternalVideoLocation());
        }
        if (value.getDefaultView() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDefaultView());
        }
        // ageLimit follows defaultView directly because adult is left out of this update.
        stmt.bindLong(28, value.getAgeLimit());
        stmt.bindLong(29, __localDbTypeConverters.toInt(value.getHasMargin()));
        stmt.bindLong(30, __localDbTypeConverters.toInt(value.getScrollView()));
        stmt.bindLong(31, __localDbTypeConverters.toInt(value.getTurningPageDirection()));
        stmt.bindLong(32, __localDbTypeConverters.toInt(value.getTurningPageView()));
        stmt.bindLong(33, __localDbTypeConverters.toLong(value.getUpdateDate()));
        // WHERE binding: the same episodeId and region as the SET part, so the row is located by
        // its unchanged key.
        stmt.bindLong(34, value.getEpisodeId());
        if (value.getRegion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRegion());
        }
      }
    };
    this.__preparedStmtOfResetEpisodeRead2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroing these three columns removes the content's episodes from
        // selectReadHistoryEpisodes and selectReadHistoryEpisodesList, which require
        // isViewedEpisode = 1 and readDate > 0.
        final String _query = "UPDATE episode_table SET isViewedEpisode = 0, position = 0, readDate = 0 WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodesByContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on contentId only, so rows of the same contentId in every region are deleted.
        final String _query = "DELETE  FROM episode_table WHERE contentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetContentRead2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting lastReadDate to 0 removes the row from selectReadHistoryContent and
        // selectReadHistoryContentById, which both require lastReadDate > 0.
        final String _query = "UPDATE content_table SET lastEpisodeId = 0, lastReadDate = 0 WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContentRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is lastEpisodeId, lastReadDate, contentId, region, which differs from
        // the parameter order of updateContentReadHistory.
        final String _query = "UPDATE content_table SET lastEpisodeId = ?, lastReadDate = ? WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEpisodeRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isViewedEpisode is fixed to 1 here; the six placeholders are position, readDate,
        // loginHistory, historySync, episodeId and region, in that order.
        final String _query = "UPDATE episode_table SET isViewedEpisode = 1, position = ?, readDate = ?, loginHistory = ?, historySync = ? WHERE episodeId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAdultCheck = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the new adultCheckDateTime first, then contentId and region.
        final String _query = "UPDATE content_table SET adultCheckDateTime = ? WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistorySync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is written for all episodes of the content and region at once, viewed or not.
        final String _query = "UPDATE episode_table SET historySync = 1 WHERE contentId = ? AND region = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every episode row is deleted.
        final String _query = "DELETE FROM episode_table";
        return _query;
      }
    };
  }

  // Inserts or replaces one content row and returns the row ID reported by insertAndReturnId. If
  // the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
  // back.
  @Override
  public long insert(final DbContent content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDbContent.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same flow as insert(DbContent), but a conflicting row is left as stored. Android's SQLite
  // statement reports -1 as the row ID when no row was inserted, so callers can tell an ignored
  // insert from a new one.
  @Override
  public long insertIgnore(final DbContent content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDbContent_1.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one episode row in its own transaction and returns the new row ID.
  @Override
  public long insert(final DbEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDbEpisode.insertAndReturnId(episode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All episodes of the list are written inside one transaction; an exception on any of them skips
  // setTransactionSuccessful, so none of the list is kept. An empty list writes nothing.
  @Override
  public void insertIgnore(final List<DbEpisode> episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbEpisode_1.insert(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one image row and returns its row ID, in a transaction of its own.
  @Override
  public long insertViewerCacheEpisodeImage(final DbEpisodeImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDbEpisodeImage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows changed, which is 0 when no row matches the contentId and
  // region, including when region is null.
  @Override
  public int updateContent(final DbContentUpdate content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbContentUpdate.handle(content);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of episode rows changed, which is 0 when no row matches the episodeId and
  // region.
  @Override
  public int updateEpisode(final DbEpisodeUpdate episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbEpisodeUpdate.handle(episode);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in finally after it ends,
  // so it goes back to the template even when the delete throws.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEpisodes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEpisodes.release(_stmt);
    }
  }

  // Binds only contentId, so matching episodes of all regions are deleted rather than having their
  // read columns reset.
  @Override
  public void clearContentAllReadHistory2(final long contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodesByContent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEpisodesByContent.release(_stmt);
    }
  }

  // Nothing runs until the Single is subscribed, and each subscription runs the reset again on the
  // subscribing thread. It emits the number of content rows changed, 0 when contentId and region
  // match nothing.
  @Override
  public Single<Integer> clearContentReadHistory(final long contentId, final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The template is acquired inside call so that every subscription binds its own values and
        // returns the statement in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetContentRead2.acquire();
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
          __preparedStmtOfResetContentRead2.release(_stmt);
        }
      }
    });
  }

  // Resets the read state of every episode of the content and region, and emits how many episode
  // rows changed. Like the other Single writes, it runs once per subscription.
  @Override
  public Single<Integer> clearContentAllReadHistory(final long contentId, final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetEpisodeRead2.acquire();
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
          __preparedStmtOfResetEpisodeRead2.release(_stmt);
        }
      }
    });
  }

  // Writes lastEpisodeId and lastReadDate on one content row. Binding follows the SQL order, not
  // the parameter order: episodeId goes to placeholder 1 and contentId to 3. For example,
  // (contentId 7, episodeId 42, lastReadDate 1000) sets lastEpisodeId 42 and lastReadDate 1000 on
  // the row with contentId 7. The Single emits the number of rows changed.
  @Override
  public Single<Integer> updateContentReadHistory(final long contentId, final long episodeId,
      final long lastReadDate, final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentRead.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastReadDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 4;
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
          __preparedStmtOfUpdateContentRead.release(_stmt);
        }
      }
    });
  }

  // Marks one episode as viewed and stores its position and readDate. The int position is widened
  // to long, and the booleans are bound as 1 or 0. For example, (episodeId 5, position 12,
  // readDate 2000, loginHistory true, historySync false) binds 12, 2000, 1, 0, 5 and then the
  // region.
  @Override
  public Single<Integer> updateEpisodeReadHistory(final long episodeId, final int position,
      final long readDate, final String region, final boolean loginHistory,
      final boolean historySync) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEpisodeRead.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, position);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, readDate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, loginHistory ? 1 : 0);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, historySync ? 1 : 0);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 6;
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
          __preparedStmtOfUpdateEpisodeRead.release(_stmt);
        }
      }
    });
  }

  // Emits the number of content rows whose adultCheckDateTime was set; it is 0 when contentId and
  // region match nothing.
  @Override
  public Single<Integer> updateAdultCheckDateTime(final long contentId, final String region,
      final long adultCheckDateTime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAdultCheck.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, adultCheckDateTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        _argIndex = 3;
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
          __preparedStmtOfUpdateAdultCheck.release(_stmt);
        }
      }
    });
  }

  // Emits how many episode rows of the content and region now have historySync = 1.
  @Override
  public Single<Integer> updateHistorySync(final long contentId, final String region) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistorySync.acquire();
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
          __preparedStmtOfUpdateHistorySync.release(_stmt);
        }
      }
    });
  }

  // The query is acquired and bound here, outside the callable, so every subscription reruns the
  // same bound statement. It is handed back to Room's query pool only in finalize. Results are
  // newest first by lastReadDate, and rows with lastReadDate 0 (never read, or reset) are left
  // out.
  @Override
  public Single<List<ContentWithEpisodes>> selectReadHistoryContent(final String region) {
    final String _sql = "SELECT contentId, region, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, badgeList, language, lastEpisodeId, lastReadDate, adult FROM content_table WHERE lastReadDate > 0 AND region = ? ORDER BY lastReadDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<ContentWithEpisodes>>() {
      @Override
      public List<ContentWithEpisodes> call() throws Exception {
        // The transaction spans both the content query and the episode lookups in
        // fillEpisodeSummaries, so each content row is paired with episode data read from the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
            final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
            final int _cursorIndexOfBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfBadgeList = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeList");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfLastEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeId");
            final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
            final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
            // First pass collects the distinct lastEpisodeId values as keys with null values.
            // Duplicates collapse: rows with lastEpisodeId 42, 42 and 0 give the keys {0, 42}.
            final LongSparseArray<DbEpisodeLast> _collectionLastEpisode = new LongSparseArray<DbEpisodeLast>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfLastEpisodeId);
              _collectionLastEpisode.put(_key, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Replaces the null values with DbEpisodeLast objects for every key that has an
            // episode row; keys with no matching row stay null.
            fillEpisodeSummaries(_collectionLastEpisode);
            final List<ContentWithEpisodes> _result = new ArrayList<ContentWithEpisodes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentWithEpisodes _item;
              final DbContentReadHistory _tmpContent;
              // A DbContentReadHistory is built unless all twelve selected columns are NULL; a row
              // with any non-null column gets an object, with its NULL strings read as null.
              if (! (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContentImageUrl) && _cursor.isNull(_cursorIndexOfTitleImageUrl) && _cursor.isNull(_cursorIndexOfBgImageUrl) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfBadgeList) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLastEpisodeId) && _cursor.isNull(_cursorIndexOfLastReadDate) && _cursor.isNull(_cursorIndexOfAdult))) {
                final long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
                final Map<String, String> _tmpBadgeMap;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBadgeList);
                // badgeList text is turned back into the map by the converter, the reverse of
                // badgeToString in the bind methods.
                _tmpBadgeMap = __localDbTypeConverters.toBadgeMap(_tmp);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                final long _tmpLastEpisodeId;
                _tmpLastEpisodeId = _cursor.getLong(_cursorIndexOfLastEpisodeId);
                final Date _tmpLastReadDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadDate);
                // lastReadDate is read as a long and turned into a Date by the converter; adult is
                // read as an int and turned into a boolean below.
                _tmpLastReadDate = __localDbTypeConverters.toDate(_tmp_1);
                final boolean _tmpAdult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
                _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_2);
                _tmpContent = new DbContentReadHistory(_tmpContentId,_tmpRegion,_tmpTitle,_tmpContentImageUrl,_tmpTitleImageUrl,_tmpBgImageUrl,_tmpBgColor,_tmpBadgeMap,_tmpLanguage,_tmpLastEpisodeId,_tmpLastReadDate,_tmpAdult);
              } else {
                _tmpContent = null;
              }
              // The summary is found by the same lastEpisodeId key. It is null when no episode row
              // had that id, for example after resetting set lastEpisodeId to 0, unless some
              // episode has id 0. Rows that share a lastEpisodeId share the same DbEpisodeLast
              // instance.
              final DbEpisodeLast _tmpLastEpisode;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLastEpisodeId);
              _tmpLastEpisode = _collectionLastEpisode.get(_tmpKey);
              _item = new ContentWithEpisodes(_tmpContent,_tmpLastEpisode);
              _result.add(_item);
            }
            // The transaction only reads, but it must still be marked successful; otherwise
            // endTransaction would end it as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Because the Single may be subscribed more than once, the bound query is released only when
      // this callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass loading as selectReadHistoryContent, restricted to one contentId. The Single
  // fails when nothing matches instead of emitting null.
  @Override
  public Single<ContentWithEpisodes> selectReadHistoryContentById(final long contentId,
      final String region) {
    final String _sql = "SELECT contentId, region, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, badgeList, language, lastEpisodeId, lastReadDate, adult FROM content_table WHERE contentId=? AND lastReadDate > 0 AND region = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<ContentWithEpisodes>() {
      @Override
      public ContentWithEpisodes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
            final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
            final int _cursorIndexOfBgImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageUrl");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfBadgeList = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeList");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfLastEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisodeId");
            final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
            final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
            final LongSparseArray<DbEpisodeLast> _collectionLastEpisode = new LongSparseArray<DbEpisodeLast>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfLastEpisodeId);
              _collectionLastEpisode.put(_key, null);
            }
            _cursor.moveToPosition(-1);
            fillEpisodeSummaries(_collectionLastEpisode);
            final ContentWithEpisodes _result;
            // Only the first row is mapped; if the filter matches several rows, the others are
            // ignored.
            if(_cursor.moveToFirst()) {
              final ContentWithEpisodes _item;
              final DbContentReadHistory _tmpContent;
              if (! (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfContentImageUrl) && _cursor.isNull(_cursorIndexOfTitleImageUrl) && _cursor.isNull(_cursorIndexOfBgImageUrl) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfBadgeList) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfLastEpisodeId) && _cursor.isNull(_cursorIndexOfLastReadDate) && _cursor.isNull(_cursorIndexOfAdult))) {
                final long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
                final Map<String, String> _tmpBadgeMap;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBadgeList);
                _tmpBadgeMap = __localDbTypeConverters.toBadgeMap(_tmp);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                final long _tmpLastEpisodeId;
                _tmpLastEpisodeId = _cursor.getLong(_cursorIndexOfLastEpisodeId);
                final Date _tmpLastReadDate;
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastReadDate);
                _tmpLastReadDate = __localDbTypeConverters.toDate(_tmp_1);
                final boolean _tmpAdult;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAdult);
                _tmpAdult = __localDbTypeConverters.toBoolean(_tmp_2);
                _tmpContent = new DbContentReadHistory(_tmpContentId,_tmpRegion,_tmpTitle,_tmpContentImageUrl,_tmpTitleImageUrl,_tmpBgImageUrl,_tmpBgColor,_tmpBadgeMap,_tmpLanguage,_tmpLastEpisodeId,_tmpLastReadDate,_tmpAdult);
              } else {
                _tmpContent = null;
              }
              final DbEpisodeLast _tmpLastEpisode;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLastEpisodeId);
              _tmpLastEpisode = _collectionLastEpisode.get(_tmpKey);
              _item = new ContentWithEpisodes(_tmpContent,_tmpLastEpisode);
              _result = _item;
            } else {
              _result = null;
            }
            // No matching row, which includes lastReadDate being 0 and a null region, ends in
            // EmptyResultSetException. The exception leaves call before setTransactionSuccessful,
            // and the Single reports it as an error.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the viewed episodes of one content and region, with readDate > 0, in ascending
  // episodeNumber order. The query reads one table in one statement and runs without a
  // transaction.
  @Override
  public Single<List<DbEpisodeReadHistory>> selectReadHistoryEpisodes(final long contentId,
      final String region) {
    final String _sql = "SELECT episodeId, region, isAlive, fileCount, readDate, position, isViewedEpisode FROM episode_table WHERE contentId = ? AND region = ? AND isViewedEpisode = 1 AND readDate > 0 ORDER BY episodeNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<DbEpisodeReadHistory>>() {
      @Override
      public List<DbEpisodeReadHistory> call() throws Exception {
        // The false flag asks DBUtil for the plain cursor; the rows are walked only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
          final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "readDate");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsViewedEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedEpisode");
          // The list is pre-sized from the cursor count; with no matching episodes the Single
          // emits an empty list, not an error.
          final List<DbEpisodeReadHistory> _result = new ArrayList<DbEpisodeReadHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbEpisodeReadHistory _item;
            final long _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final boolean _tmpIsAlive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp);
            final int _tmpFileCount;
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
            final Date _tmpReadDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfReadDate);
            _tmpReadDate = __localDbTypeConverters.toDate(_tmp_1);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpIsViewedEpisode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsViewedEpisode);
            _tmpIsViewedEpisode = __localDbTypeConverters.toBoolean(_tmp_2);
            // Constructor order is episodeId, region, isAlive, fileCount, readDate, position,
            // isViewedEpisode, matching the SELECT list.
            _item = new DbEpisodeReadHistory(_tmpEpisodeId,_tmpRegion,_tmpIsAlive,_tmpFileCount,_tmpReadDate,_tmpPosition,_tmpIsViewedEpisode);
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

  // Runs synchronously on the calling thread and returns the first matching viewed episode with
  // readDate > 0, or null when there is none.
  @Override
  public DbEpisodeReadHistory selectReadHistoryEpisodesList(final long contentId,
      final long episodeId, final String region) {
    final String _sql = "SELECT episodeId, region, isAlive, fileCount, readDate, position, isViewedEpisode FROM episode_table WHERE contentId = ? AND episodeId=? AND region = ? AND isViewedEpisode = 1 AND readDate > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 3;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the query is executed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCount");
      final int _cursorIndexOfReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "readDate");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsViewedEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedEpisode");
      final DbEpisodeReadHistory _result;
      if(_cursor.moveToFirst()) {
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final boolean _tmpIsAlive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlive);
        _tmpIsAlive = __localDbTypeConverters.toBoolean(_tmp);
        final int _tmpFileCount;
        _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        final Date _tmpReadDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfReadDate);
        _tmpReadDate = __localDbTypeConverters.toDate(_tmp_1);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsViewedEpisode;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsViewedEpisode);
        _tmpIsViewedEpisode = __localDbTypeConverters.toBoolean(_tmp_2);
        _result = new DbEpisodeReadHistory(_tmpEpisodeId,_tmpRegion,_tmpIsAlive,_tmpFileCount,_tmpReadDate,_tmpPosition,_tmpIsViewedEpisode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once here, so it goes back to Room's pool right after the cursor closes,
      // unlike the Single-based reads that release it in finalize.
      _statement.release();
    }
  }

  // Emits one entry per matching content row; with no row the list is empty, and a NULL
  // adultCheckDateTime becomes a null entry rather than 0.
  @Override
  public Single<List<Long>> selectAdultCheckDateTime(final long contentId, final String region) {
    final String _sql = "SELECT adultCheckDateTime FROM content_table WHERE contentId = ? AND region = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _tmp;
            // Column 0 is read directly because adultCheckDateTime is the only selected column.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result.add(_tmp);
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

  // Returns position and viewed flag of one episode synchronously. Unlike the read-history
  // queries, it does not require isViewedEpisode = 1, so unread episodes are returned too. It
  // returns null when no row matches.
  @Override
  public DbEpisodeViewPosition selectEpisodeViewPosition(final long episodeId,
      final String region) {
    final String _sql = "SELECT episodeId, region, position, isViewedEpisode FROM episode_table WHERE episodeId = ? AND region = ?";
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
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsViewedEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedEpisode");
      final DbEpisodeViewPosition _result;
      if(_cursor.moveToFirst()) {
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpIsViewedEpisode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsViewedEpisode);
        _tmpIsViewedEpisode = __localDbTypeConverters.toBoolean(_tmp);
        _result = new DbEpisodeViewPosition(_tmpEpisodeId,_tmpRegion,_tmpPosition,_tmpIsViewedEpisode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns episodeId, region, aid and zid of one episode synchronously, or null when episodeId
  // and region match no row.
  @Override
  public DbEpisodeCipherKey selectEpisodeCipherKey(final long episodeId, final String region) {
    final String _sql = "SELECT episodeId, region, aid, zid FROM episode_table WHERE episodeId = ? AND region = ?";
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
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final DbEpisodeCipherKey _result;
      if(_cursor.moveToFirst()) {
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        final String _tmpZid;
        _tmpZid = _cursor.getString(_cursorIndexOfZid);
        _result = new DbEpisodeCipherKey(_tmpEpisodeId,_tmpRegion,_tmpAid,_tmpZid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns episode number and position of one episode synchronously, or null when nothing
  // matches.
  @Override
  public DbEpisodeNumberAndViewPosition selectEpisodeNumberAndPosition(final long episodeId,
      final String region) {
    final String _sql = "SELECT episodeId, region, position, episodeNumber FROM episode_table WHERE episodeId = ? AND region = ?";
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
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
      final DbEpisodeNumberAndViewPosition _result;
      if(_cursor.moveToFirst()) {
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpEpisodeNumber;
        _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
        // The constructor takes episodeNumber before position, the reverse of the SELECT order, so
        // swapping these arguments would compile silently.
        _result = new DbEpisodeNumberAndViewPosition(_tmpEpisodeId,_tmpRegion,_tmpEpisodeNumber,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first episode_image row of a content, or null. The query has no ORDER BY, so when
  // several images share the contentId it does not fix which of them comes back.
  @Override
  public DbEpisodeImage selectViewerCacheEpisodeImage(final long contentId) {
    final String _sql = "SELECT * FROM episode_image WHERE contentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfAid = CursorUtil.getColumnIndexOrThrow(_cursor, "aid");
      final int _cursorIndexOfZid = CursorUtil.getColumnIndexOrThrow(_cursor, "zid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
      final DbEpisodeImage _result;
      if(_cursor.moveToFirst()) {
        final long _tmpContentId;
        _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
        final long _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
        final String _tmpImageId;
        _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        final int _tmpImageWidth;
        _tmpImageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
        final int _tmpImageHeight;
        _tmpImageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        final String _tmpZid;
        _tmpZid = _cursor.getString(_cursorIndexOfZid);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRemoteUrl;
        _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
        _result = new DbEpisodeImage(_tmpContentId,_tmpEpisodeId,_tmpImageId,_tmpImageWidth,_tmpImageHeight,_tmpAid,_tmpZid,_tmpUrl,_tmpRemoteUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the values of the given map in place, keyed by episodeId, with DbEpisodeLast rows from
  // episode_table. It does not open a transaction of its own; the read-history callers call it
  // inside theirs. Keys with no matching row keep their null value.
  private void fillEpisodeSummaries(final LongSparseArray<DbEpisodeLast> __tmpMap) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (__tmpMap.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in chunks that fit the bind-parameter limit.
    if(__tmpMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks hold 999 keys. For 2500 keys the loop below makes recursive calls with 999, 999 and
      // 502 keys, and each chunk is small enough to take the direct query path.
      LongSparseArray<DbEpisodeLast> __tmpInnerMap = new LongSparseArray<DbEpisodeLast>(999);
      int __tmpIndex = 0;
      int __tmpInnerIndex = 0;
      final int __tmpLimit = __tmpMap.size();
      while(__tmpIndex < __tmpLimit) {
        // keyAt walks the outer map in index order. The indexes stay valid because every key put
        // back through putAll already exists in the outer map, so only values change and the size
        // stays the same.
        __tmpInnerMap.put(__tmpMap.keyAt(__tmpIndex), null);
        __tmpInnerIndex++;
        // A full chunk is loaded and copied back before a new empty chunk is started.
        if(__tmpInnerIndex == 999) {
          fillEpisodeSummaries(__tmpInnerMap);
          // Copies loaded summaries, and the null values of keys not found, into the outer map.
          __tmpMap.putAll(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<DbEpisodeLast>(999);
          __tmpInnerIndex = 0;
        }
        __tmpIndex++;
      }
      // Loads the last partial chunk; for 2500 keys this is the 502 keys left after two full
      // chunks.
      if(__tmpInnerIndex > 0) {
        fillEpisodeSummaries(__tmpInnerMap);
        __tmpMap.putAll(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the seven columns needed for DbEpisodeLast are selected; rows are matched on episodeId
    // alone, with no region condition.
    _stringBuilder.append("SELECT `episodeId`,`episodeTitle`,`useType`,`episodeNumber`,`position`,`fileCount`,`contentImageUrl` FROM `episode_table` WHERE `episodeId` IN (");
    final int _inputSize = __tmpMap.size();
    // Adds one comma-separated placeholder per key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order, matching the placeholders one to one.
    for (int i = 0; i < __tmpMap.size(); i++) {
      long _item = __tmpMap.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's thread and inside the caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "episodeId");
      // Without an episodeId column no row can be matched to a key, so every value in the map
      // stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column, and each field below then falls back to 0
      // or null instead of throwing.
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndex(_cursor, "episodeId");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndex(_cursor, "episodeTitle");
      final int _cursorIndexOfUseType = CursorUtil.getColumnIndex(_cursor, "useType");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndex(_cursor, "episodeNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfFileCount = CursorUtil.getColumnIndex(_cursor, "fileCount");
      final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndex(_cursor, "contentImageUrl");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose episodeId is not among the keys are skipped.
        if (__tmpMap.containsKey(_tmpKey)) {
          final DbEpisodeLast _item_1;
          final long _tmpEpisodeId;
          if (_cursorIndexOfEpisodeId == -1) {
            _tmpEpisodeId = 0;
          } else {
            _tmpEpisodeId = _cursor.getLong(_cursorIndexOfEpisodeId);
          }
          final String _tmpEpisodeTitle;
          if (_cursorIndexOfEpisodeTitle == -1) {
            _tmpEpisodeTitle = null;
          } else {
            _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
          }
          final String _tmpUseType;
          if (_cursorIndexOfUseType == -1) {
            _tmpUseType = null;
          } else {
            _tmpUseType = _cursor.getString(_cursorIndexOfUseType);
          }
          final int _tmpEpisodeNumber;
          if (_cursorIndexOfEpisodeNumber == -1) {
            _tmpEpisodeNumber = 0;
          } else {
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          }
          final int _tmpPosition;
          if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final int _tmpFileCount;
          if (_cursorIndexOfFileCount == -1) {
            _tmpFileCount = 0;
          } else {
            _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
          }
          final String _tmpContentImageUrl;
          if (_cursorIndexOfContentImageUrl == -1) {
            _tmpContentImageUrl = null;
          } else {
            _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
          }
          _item_1 = new DbEpisodeLast(_tmpEpisodeId,_tmpEpisodeTitle,_tmpUseType,_tmpEpisodeNumber,_tmpPosition,_tmpFileCount,_tmpContentImageUrl);
          // Replaces the null value for this key. If two rows share an episodeId, for example in
          // different regions, the one read last is kept.
          __tmpMap.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so it is freed even when an early return or an exception
      // leaves the loop.
      _cursor.close();
    }
  }
}
