/*
 * Room access to downloaded_episode_table, the local record of downloaded episodes keyed by
 * episodeId and region. An episode counts as readable only when reserveDelete is 0 and
 * downloadStatus is 2. Most selects apply both filters, so rows flagged for deletion or not yet
 * finished drop out of the lists and the viewer before they are physically removed. The
 * reserveDelete* and updateReserveDeleteInfo* methods only flag rows,
 * selectReserveDeleteDownloadedEpisodes lists flagged or unfinished rows, and the delete methods
 * remove rows by episode or content. Methods returning Single run through RxJava, while the Sync
 * and plain-Int methods run on the calling thread.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeCompactInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeContentInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeInfoForViewer
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisodeShortInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeDownloadStatusInfo
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeNumberInfo
import com.jalvania.kakaowebtoon.localdb.entity.ReserveDeleteInfo
import io.reactivex.Single

@Dao
interface DownloadedEpisodeDao {
    /**
     * REPLACE rewrites the whole conflicting row, so reserveDelete and downloadStatus also take
     * the passed entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(episode: DbDownloadEpisode): Long

    @Update
    fun update(episode: DbDownloadEpisode): Int

    @Delete
    fun delete(episode: DbDownloadEpisode): Int

    /**
     * Lists one content's finished, unflagged episodes in one region in reading order, lowest
     * episodeNumber first; emits an empty list, not an error, when none match.
     */
    @Query("SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive FROM downloaded_episode_table WHERE contentId = :contentId AND region = :region AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC")
    fun selectDownloadedEpisodes(contentId: Long, region: String): Single<List<DbDownloadEpisodeInfo>>

    /**
     * Fails with EmptyResultSetException when the row is reserved for deletion or its downloadStatus
     * is not 2.
     */
    @Query("SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive, status, ageLimit, readable, downloadDate FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC")
    fun selectDownloadedEpisode(episodeId: Long, region: String): Single<DbDownloadEpisodeInfoForViewer>

    /**
     * Viewer variant of selectDownloadedEpisode that adds the layout, background, aid/zid, path
     * and other display columns; the filters are the same, so it also fails when the row is
     * flagged or unfinished.
     */
    @Query("SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive, status, ageLimit, readable, bgColor, bgImageUrl,badgeMap,seoId,bgm,title, externalVideoFrom, externalVideoKey, externalVideoLocation, aid, zid ,scrollView,turningPageView,turningPageDirection,hasMargin, read, titleImageUrl, downloadPath, defaultView, downloadDate, contentImageUrl FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC")
    fun selectDownloadedEpisodeCompact(episodeId: Long, region: String): Single<DbDownloadEpisodeCompactInfoForViewer>

    // 다운로드된 목록에서 EpisodeId 에 대한 EpisodeNumber 조회
    @Query("SELECT episodeNumber, episodeId, region, reserveDelete, downloadStatus FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region AND reserveDelete = 0 AND downloadStatus = 2")
    fun selectDownloadedEpisodeNumber(episodeId: Long, region: String): DbEpisodeNumberInfo?

    @Query("SELECT episodeId, contentId, episodeTitle, contentEpisodeImageUrl, purchasedDateTime, serialStartDateTime, useType, useTypeImageKey, expireDate, episodeNumber, adult, language, region, fileCount, isAlive FROM downloaded_episode_table WHERE region = :region AND reserveDelete = 0 AND downloadStatus = 2 ORDER BY episodeNumber ASC")
    fun selectAllDownloadedEpisodes(region: String): Single<List<DbDownloadEpisodeInfo>>

    /**
     * Spans every region and content and returns one row per finished episode, newest downloadDate
     * first; rows are not grouped, so a content with three downloaded episodes appears three
     * times.
     */
    @Query("SELECT contentId, title, contentImageUrl, titleImageUrl, bgImageUrl, bgColor, language, badgeMap, adult, episodeId, fileCount, region, downloadDate FROM downloaded_episode_table WHERE reserveDelete = 0 AND downloadStatus = 2 ORDER BY downloadDate DESC")
    fun selectDownloadedEpisodeContentInfoAll(): Single<List<DbDownloadEpisodeContentInfo>>

    /**
     * Unlike the other selects this has no downloadStatus filter, so episodes that are still
     * downloading appear along with their status value, letting callers tell in-progress rows from
     * finished ones.
     */
    @Query("SELECT contentId, episodeId, region, reserveDelete, downloadStatus, episodeNumber FROM downloaded_episode_table WHERE contentId = :contentId AND region = :region AND reserveDelete = 0 ORDER BY episodeNumber ASC")
    fun selectEpisodeDownloadStatus(
        contentId: Long,
        region: String
    ): Single<List<DbEpisodeDownloadStatusInfo>>


    /**
     * Flags instead of deleting, and the row drops out of the downloadStatus = 2 selects at once;
     * the Single emits the number of rows flagged, 0 when nothing matches.
     */
    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE episodeId = :episodeId AND region = :region")
    fun reserveDeleteDownloadedEpisode(episodeId: Long, region: String): Single<Int>

    /**
     * Flags every episode of the content in that region with one statement.
     */
    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE contentId = :contentId AND region = :region")
    fun reserveDeleteDownloadedEpisodesByContent(contentId: Long, region: String): Single<Int>

    /**
     * Blocking twin of reserveDeleteDownloadedEpisode; Room rejects queries on the main thread
     * unless that check is turned off, so call it from a worker thread.
     */
    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE episodeId = :episodeId AND region = :region")
    fun reserveDeleteDownloadedEpisodeSync(episodeId: Long, region: String): Int

    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE contentId = :contentId AND region = :region")
    fun reserveDeleteDownloadedEpisodesByContentSync(contentId: Long, region: String): Int

    /**
     * Physically removes the row whatever its reserveDelete and downloadStatus values are.
     */
    @Query("DELETE FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region")
    fun deleteDownloadedEpisode(episodeId: Long, region: String): Single<Int>

    /**
     * 인자로 전달된 episodeId 를 가진 Item을 삭제 (reserveDelete, downloadStatus은 제외)
     */
    @Query("DELETE FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region")
    fun deleteByReserveInfo(episodeId: Long, region: String): Int

    /**
     * Removes every row of the content in that region, flagged or not.
     */
    @Query("DELETE FROM downloaded_episode_table WHERE contentId = :contentId AND region = :region")
    fun deleteDownloadedEpisodesByContent(contentId: Long, region: String): Single<Int>

    /**
     * Empties the table for all regions and users and returns the number of rows removed.
     */
    @Query("DELETE FROM downloaded_episode_table")
    fun clearDownloadedEpisodes(): Int

    /**
     * Cleanup candidates across all regions: rows flagged for deletion plus rows whose download
     * never reached status 2.
     */
    @Query("SELECT contentId, episodeId, userId, region, reserveDelete FROM downloaded_episode_table WHERE reserveDelete = 1 OR downloadStatus != 2")
    fun selectReserveDeleteDownloadedEpisodes(): Single<List<ReserveDeleteInfo>>

    /**
     * Partial update through the ReserveDeleteInfo projection: Room matches each row by
     * DbDownloadEpisode's primary key and writes only the projection's columns, returning the
     * total number of rows changed.
     */
    @Update(entity = DbDownloadEpisode::class)
    fun updateReserveDeleteInfoList(entity : List<ReserveDeleteInfo>): Int

    /**
     * Flags every episode downloaded at or before time, in every region; for example, with time
     * 1000, rows with downloadDate 999 and 1000 are flagged and a row with 1001 is not. time must
     * use the same unit as downloadDate.
     */
    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1 WHERE downloadDate <= :time")
    fun updateReserveDeleteInfoByDate(time : Long): Int

    /**
     * This overload takes no arguments and flags every row in the table.
     */
    @Query("UPDATE downloaded_episode_table SET reserveDelete = 1")
    fun updateReserveDeleteInfoList(): Int

    /**
     * Does not filter on downloadStatus, so the stored file count of an unfinished download is
     * returned too.
     */
    @Query("SELECT fileCount FROM downloaded_episode_table WHERE episodeId = :episodeId AND region = :region AND reserveDelete = 0")
    fun selectEpisodeFileCount(episodeId: Long, region: String): Int

    /**
     * 기본 다음화 읽기를 위한 쿼리
     */
    @Query("SELECT episodeId, region, contentId, episodeNumber, read, readable, status, adult, useType, ageLimit, isAlive FROM downloaded_episode_table WHERE contentId = :contentId AND episodeNumber > :episodeNumber AND region = :region AND reserveDelete = 0 AND downloadStatus = 2 AND isAlive = 0 ORDER BY episodeNumber ASC LIMIT 1")
    fun getNextDownloadedEpisode(contentId: Long, episodeNumber: Int, region: String): Single<DbDownloadEpisodeShortInfo>

    /**
     * 기본 이전화 읽기를 위한 쿼리
     */
    @Query("SELECT episodeId, region, contentId, episodeNumber, read, readable, status, adult, useType, ageLimit, isAlive FROM downloaded_episode_table WHERE contentId = :contentId AND episodeNumber < :episodeNumber AND region = :region AND reserveDelete = 0 AND downloadStatus = 2 AND isAlive = 0 ORDER BY episodeNumber DESC LIMIT 1")
    fun getPrevDownloadedEpisode(contentId: Long, episodeNumber: Int, region: String): Single<DbDownloadEpisodeShortInfo>

    /**
     * 만료일과 useType 을 업데이트하기 위한 쿼리
     */
    @Query("UPDATE downloaded_episode_table SET expireDate = :date, useType = :useType WHERE episodeId = :episodeId AND region = :region")
    fun updateDownloadedEpisodeExpireDate(episodeId: Long, region: String, date: Long, useType: String): Int

    /**
     * Sets downloadStatus directly; only the value 2 makes a row visible to the viewer and list
     * selects above.
     */
    @Query("UPDATE downloaded_episode_table SET downloadStatus = :status WHERE episodeId = :episodeId AND region = :region")
    fun updateDownloadedEpisodeDownloadStatus(episodeId: Long, region: String, status: Int): Int
}
