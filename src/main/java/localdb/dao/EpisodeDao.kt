/*
 * Room access to the read history kept in content_table and episode_table, plus a viewer image
 * cache and adult-check times. Recording a read takes two writes: updateEpisodeReadHistory marks
 * the episode row viewed with its position and date, and updateContentReadHistory stores that
 * episode as the content's last one. The history selects only return content with lastReadDate
 * above 0 and episodes with isViewedEpisode = 1 and readDate above 0. Clearing history resets both
 * tables through clearContentAllReadHistory and clearContentReadHistory.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbContentUpdate
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeCipherKey
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeImage
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberAndViewPosition
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeReadHistory
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeUpdate
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeViewPosition
import localdb.relation.ContentWithEpisodes
import io.reactivex.Single

@Dao
abstract class EpisodeDao {
    @Query("SELECT contentId, region, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, badgeList, language, lastEpisodeId, lastReadDate, adult FROM content_table WHERE lastReadDate > 0 AND region = :region ORDER BY lastReadDate DESC")
    @Transaction
    abstract fun selectReadHistoryContent(region: String): Single<List<ContentWithEpisodes>>

    /**
     * Same filter for one content; fails with EmptyResultSetException when it has no read date in
     * this region.
     */
    @Query("SELECT contentId, region, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, badgeList, language, lastEpisodeId, lastReadDate, adult FROM content_table WHERE contentId=:contentId AND lastReadDate > 0 AND region = :region")
    @Transaction
    abstract fun selectReadHistoryContentById(contentId: Long, region: String): Single<ContentWithEpisodes>

    /**
     * Returns null when no episode row exists for that id and region.
     */
    @Query("SELECT episodeId, region, position, episodeNumber FROM episode_table WHERE episodeId = :episodeId AND region = :region")
    abstract fun selectEpisodeNumberAndPosition(episodeId: Long, region: String): DbEpisodeNumberAndViewPosition?

    @Query("SELECT episodeId, region, position, isViewedEpisode FROM episode_table WHERE episodeId = :episodeId AND region = :region")
    abstract fun selectEpisodeViewPosition(episodeId: Long, region: String): DbEpisodeViewPosition?

    @Query("SELECT episodeId, region, aid, zid FROM episode_table WHERE episodeId = :episodeId AND region = :region")
    abstract fun selectEpisodeCipherKey(episodeId: Long, region: String): DbEpisodeCipherKey?

    @Query("SELECT episodeId, region, isAlive, fileCount, readDate, position, isViewedEpisode FROM episode_table WHERE contentId = :contentId AND region = :region AND isViewedEpisode = 1 AND readDate > 0 ORDER BY episodeNumber ASC")
    abstract fun selectReadHistoryEpisodes(contentId: Long, region: String): Single<List<DbEpisodeReadHistory>>

    /**
     * Returns a single row, or null when the episode is absent or has not been read.
     */
    @Query("SELECT episodeId, region, isAlive, fileCount, readDate, position, isViewedEpisode FROM episode_table WHERE contentId = :contentId AND episodeId=:episodeId AND region = :region AND isViewedEpisode = 1 AND readDate > 0")
    abstract fun selectReadHistoryEpisodesList(contentId: Long, episodeId: Long, region: String): DbEpisodeReadHistory?

    @Query("UPDATE episode_table SET isViewedEpisode = 1, position = :position, readDate = :date, loginHistory = :isLogin, historySync = :historySync WHERE episodeId = :episodeId AND region = :region")
    abstract fun updateEpisodeReadHistory(
        episodeId: Long,
        position: Int,
        date: Long,
        region: String,
        isLogin: Boolean,
        historySync: Boolean
    ): Single<Int>

    /**
     * Pairs with updateEpisodeReadHistory; selectReadHistoryContent hides content whose
     * lastReadDate is 0, so date must be above 0 for the content to appear in history.
     */
    @Query("UPDATE content_table SET lastEpisodeId = :episodeId, lastReadDate = :date WHERE contentId = :contentId AND region = :region")
    abstract fun updateContentReadHistory(
        contentId: Long,
        episodeId: Long,
        date: Long,
        region: String
    ): Single<Int>

    /**
     * Resets every episode of the content to unread with position 0, which drops them from
     * selectReadHistoryEpisodes while keeping the rows.
     */
    @Query("UPDATE episode_table SET isViewedEpisode = 0, position = 0, readDate = 0 WHERE contentId = :contentId AND region = :region")
    abstract fun clearContentAllReadHistory(
        contentId: Long,
        region: String
    ): Single<Int>

    /**
     * Deletes the content's episode rows in every region, unlike the region-scoped reset above.
     */
    @Query("DELETE  FROM episode_table WHERE contentId = :contentId")
    abstract fun clearContentAllReadHistory2(contentId: Long)


    /**
     * Setting lastReadDate to 0 hides the content from both read-history content selects.
     */
    @Query("UPDATE content_table SET lastEpisodeId = 0, lastReadDate = 0 WHERE contentId = :contentId AND region = :region")
    abstract fun clearContentReadHistory(
        contentId: Long,
        region: String
    ): Single<Int>

    /**
     * Sets historySync to 1 on every episode row of the content in that region.
     */
    @Query("UPDATE episode_table SET historySync = 1 WHERE contentId = :contentId AND region = :region")
    abstract fun updateHistorySync(contentId: Long, region: String): Single<Int>

    /**
     * Partial update: Room matches the row by DbEpisode's primary key and changes only the columns
     * that DbEpisodeUpdate carries.
     */
    @Update(entity = DbEpisode::class)
    abstract fun updateEpisode(episode: DbEpisodeUpdate): Int

    @Update(entity = DbContent::class)
    abstract fun updateContent(content: DbContentUpdate): Int

    /**
     * IGNORE returns -1 and leaves the row untouched when the key already exists, so a stored
     * lastReadDate survives.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(content: DbContent): Long

    /**
     * Conflicts are ignored row by row: new episodes are added and existing ones keep their
     * read-history columns.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertIgnore(episode: List<DbEpisode>)

    /**
     * REPLACE rewrites a conflicting row entirely, so read-history columns take the passed
     * entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(episode: DbEpisode): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(content: DbContent): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertViewerCacheEpisodeImage(episodeImage: DbEpisodeImage): Long

    /**
     * Room maps only the first matching row when several share the contentId.
     */
    @Query("SELECT * FROM episode_image WHERE contentId=:contentId")
    abstract fun selectViewerCacheEpisodeImage(contentId: Long): DbEpisodeImage

    /**
     * Empties episode_table only; content_table rows and their lastReadDate stay.
     */
    @Query("DELETE FROM episode_table")
    abstract fun clearAll()

    /**
     * Returns a list, so a missing content gives an empty list instead of an error.
     */
    @Query("SELECT adultCheckDateTime FROM content_table WHERE contentId = :contentId AND region = :region")
    abstract fun selectAdultCheckDateTime(contentId: Long, region: String): Single<List<Long>>

    /**
     * Emits 0 when no content row matches, because an UPDATE never adds rows.
     */
    @Query("UPDATE content_table SET adultCheckDateTime = :adultCheckDateTime WHERE contentId = :contentId AND region = :region")
    abstract fun updateAdultCheckDateTime(contentId: Long, region: String, adultCheckDateTime: Long): Single<Int>
}
