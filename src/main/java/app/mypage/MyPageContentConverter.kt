/*
 * Builds a my-page list item from a stored content record with its optional episode, and merges
 * two item lists into one. Both methods are defaults, so implementers inherit them unchanged, and
 * mergeList takes lists built by convertContentToViewData.
 */
package app.mypage

import app.common.model.toUseType
import localdb.relation.ContentWithEpisodes
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData

interface MyPageContentConverter {

    /**
     * When episodes is null, the title falls back to the content title, lastEpisodeNumber becomes
     * 0 and episodeUseType comes from toUseType called on null; episodeId always comes from the
     * content's lastEpisodeId.
     */
    fun convertContentToViewData(contentWithEpisodes: ContentWithEpisodes, alarmOn: Boolean = false): MyPageContentViewData {
        return MyPageContentViewData(
            contentId = contentWithEpisodes.content.contentId,
            id = contentWithEpisodes.content.contentId,
            title = contentWithEpisodes.episodes?.episodeTitle ?: contentWithEpisodes.content.title,
            contentImageUrl = contentWithEpisodes.content.contentImageUrl,
            titleImageUrl = contentWithEpisodes.content.titleImageUrl,
            bgImageUrl = contentWithEpisodes.content.bgImageUrl,
            bgColor = contentWithEpisodes.content.bgColor,
            language = contentWithEpisodes.content.language,
            episodeId = contentWithEpisodes.content.lastEpisodeId,
            lastEpisodeNumber = contentWithEpisodes.episodes?.episodeNumber ?: 0,
            episodeUseType = contentWithEpisodes.episodes?.useType.toUseType(),
            readDate = contentWithEpisodes.content.lastReadDate,
            isAdult = contentWithEpisodes.content.adult,
            alarmOn = alarmOn
        )
    }

    /**
     * Deduplicates listA and listB together by contentId, keeping the last entry for each id, then orders the result
     * by readDate.
     */
    fun mergeList(listA: List<MyPageContentViewData>, listB: List<MyPageContentViewData>): List<MyPageContentViewData> =
        (listA + listB).associateBy { it.contentId }
            .values
            .toMutableList()
            .apply {
                // Most recently read first
                sortWith { contentA, contentB ->
                    val contentTimeA = contentA.readDate?.time ?: 0L
                    val contentTimeB = contentB.readDate?.time ?: 0L
                    // A missing readDate counts as 0, so times 5, null, 9 sort to 9, 5, null.
                    // Equal times return 0 and the list sort is stable, so ties keep associateBy's
                    // order, where a duplicated id keeps its first position but takes the later
                    // listB value.
                    when {
                        contentTimeA < contentTimeB -> 1
                        contentTimeA == contentTimeB -> 0
                        else -> -1
                    }
                }
            }
}
