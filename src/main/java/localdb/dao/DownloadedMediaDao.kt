/*
 * Room access to downloaded_episode_media_table, where each row holds one downloaded image file of
 * an episode with its size and paths. Rows can be read or removed by episode and region, by
 * content and region, or by folderPath. Most operations come both as an RxJava Single and as a
 * Sync twin that blocks and returns the row count.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import io.reactivex.Single

@Dao
interface DownloadedMediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(episodeMediaFile: DownloadedEpisodeMedia): Long

    @Update
    fun update(episodeMediaFile: DownloadedEpisodeMedia): Int

    @Delete
    fun delete(episodeMediaFile: DownloadedEpisodeMedia): Int

    /**
     * Sorts filePath as text, so page order follows string comparison: a file named 10 sorts
     * before one named 2 unless the names are zero-padded to equal length.
     */
    @Query("SELECT contentId, episodeId, region, imageWidth, imageHeight, filePath, folderPath FROM downloaded_episode_media_table WHERE episodeId = :episodeId AND region = :region ORDER BY filePath ASC")
    fun selectDownloadedEpisodes(episodeId: Long, region: String): Single<List<DownloadedEpisodeMedia>>

    /**
     * Same rows and order as selectDownloadedEpisodes, but returned directly on the calling
     * thread.
     */
    @Query("SELECT contentId, episodeId, region, imageWidth, imageHeight, filePath, folderPath FROM downloaded_episode_media_table WHERE episodeId = :episodeId AND region = :region ORDER BY filePath ASC")
    fun selectDownloadedEpisodesSync(episodeId: Long, region: String): List<DownloadedEpisodeMedia>

    @Query("DELETE FROM downloaded_episode_media_table WHERE episodeId = :episodeId AND region = :region")
    fun deleteEpisodeMediaFiles(episodeId: Long, region: String): Single<Int>

    @Query("DELETE FROM downloaded_episode_media_table WHERE contentId = :contentId AND region = :region")
    fun deleteEpisodeMediaFilesByContent(contentId: Long, region: String): Single<Int>

    @Query("DELETE FROM downloaded_episode_media_table WHERE contentId = :contentId AND region = :region")
    fun deleteEpisodeMediaFilesByContentSync(contentId: Long, region: String): Int

    @Query("DELETE FROM downloaded_episode_media_table WHERE episodeId = :episodeId AND region = :region")
    fun deleteEpisodeMediaFilesSync(episodeId: Long, region: String): Int


    /**
     * Removes media rows for every region and content.
     */
    @Query("DELETE FROM downloaded_episode_media_table")
    fun clearDownloadMediaFiles(): Int

    /**
     * Matches folderPath exactly rather than as a prefix, so rows stored under a subfolder of that
     * path are kept.
     */
    @Query("DELETE FROM downloaded_episode_media_table WHERE folderPath = :folderPath")
    fun deleteEpisodeMediaFilesByPath(folderPath: String): Single<Int>

    @Query("DELETE FROM downloaded_episode_media_table WHERE folderPath = :folderPath")
    fun deleteEpisodeMediaFilesByPathSync(folderPath: String): Int
}
