/*
 * Pairs a read-history row with the episode whose episodeId equals its lastEpisodeId, through a
 * Room relation that loads only the listed columns into DbEpisodeLast. It is null when no episode
 * row matches.
 */
package localdb.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvania.kakaowebtoon.localdb.entity.DbContentReadHistory
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeLast

data class ContentWithEpisodes(
    @Embedded val content: DbContentReadHistory,
    @Relation(
        entity = DbEpisode::class,
        entityColumn = "episodeId",
        parentColumn = "lastEpisodeId",
        projection = ["episodeId", "episodeTitle", "useType", "episodeNumber", "position", "fileCount", "contentImageUrl"]
    )
    val episodes: DbEpisodeLast?
)
