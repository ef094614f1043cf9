/*
 * Loads graphic posts from GraphicRepository and splices their comment rows into the list right
 * after the post's bottom bar. The first page zips the post data with a separate comment request.
 * A failed comment request turns into an empty list, so only a failure of the post data fails the
 * load. Later pages skip comments entirely. updateCommentData later swaps in a fresh comment list
 * through the same merge step.
 */
package app.comment

import app.comment3.Comment
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

class GraphicCommentRepository(
    private val remoteDataSource: GraphicRepository
) {
    fun loadGraphicData(
        id: Long,
        seed: String,
        insertTestItem: Boolean,
        cursor: String,
        cursorType: Int
    ): Single<List<GraphicItem>> {
        // zipWith waits for both Singles and merges the page with its comments once both have
        // succeeded.
        return remoteDataSource.getGraphicData(id, seed, insertTestItem, cursor, cursorType)
            .zipWith(loadGraphicCommentData(id)) {
                graphicData, commentData ->
                mergeCommentData2(graphicData, commentData)
            }
    }

    fun loadMoreGraphicData(
        id: Long,
        seed: String,
        insertTestItem: Boolean,
        cursor: String,
        cursorType: Int
    ): Single<List<GraphicItem>> {
        return remoteDataSource.getGraphicData(id, seed, insertTestItem, cursor, cursorType)
    }

    fun loadGraphicVideos(size: Int, videoSourceType: Int): Single<List<ExploreItem>> {
        // The map only widens the element type to ExploreItem. Downstream operators then run on
        // the computation scheduler.
        return remoteDataSource.getGraphicVideos(size, videoSourceType).map<List<ExploreItem>> { it }.observeOn(
            DelegatingSchedulerProvider.getInstance().computation()
        )
    }

    fun deleteGraphic(id: Long): Single<Int> {
        return remoteDataSource.deleteGraphic(id)
    }

    fun feedbackLike(id: Long, likeStatus: LikeStatus): Single<Int> {
        return remoteDataSource.feedbackLike(id, likeStatus)
    }

    private fun loadGraphicCommentData(id: Long): Single<List<GraphicItem>> {
        return remoteDataSource.getGraphicCommentData(id).onErrorReturn {
            emptyList()
        }
    }

    fun updateCommentData(
        oldData: List<GraphicItem>?,
        graphicId: Long,
        comments: List<Comment>
    ): Single<List<GraphicItem>> {
        val graphicItems = oldData
        // Null or empty old data short-circuits to an empty list without merging anything.
        if (graphicItems.isNullOrEmpty()) {
            // 初始数据为空，返回空列表。
            return Single.just(emptyList())
        } else {
            // Each comment is wrapped with first/last flags. With 3 comments the flags are
            // (true,false), (false,false), (false,true); a single comment gets (true,true).
            val latestComments = comments.mapIndexed { index, commentItem ->
                GraphicItem.GraphicCommentData(
                    index == 0,
                    index == comments.lastIndex,
                    graphicId,
                    commentItem
                )
            }
            // Existing comment rows are removed before merging, so the new comments replace the
            // old ones rather than being added alongside them.
            return Single.just(
                mergeCommentData2(
                    // 过滤评论
                    graphicItems.filter { it !is GraphicItem.GraphicCommentData },
                    latestComments,
                )
            )
        }
    }

    /**
     * Works on a new list, but the bottom item's likeCount, likeStatus and commentCount are
     * assigned on the object taken from graphicItems itself.
     */
    private fun mergeCommentData2(
        graphicItems: List<GraphicItem>,
        comments: List<GraphicItem>
    ): List<GraphicItem> {
        // copy
        val mergeResult = mutableListOf<GraphicItem>()
        mergeResult.addAll(graphicItems)
        val headerData = graphicItems.filterIsInstance<GraphicItem.GraphicHeaderData>().firstOrNull()
        // If there is no header, the data is treated as visible. A hidden header returns the copy
        // unchanged.
        if (headerData != null && !headerData.isDetailVisible) {
            // 不可见，不用处理了
        } else {
            val result = mergeResult
            var bottomIndex = result.indexOfFirst { it is GraphicItem.GraphicBottomData }
            // If the list has no bottom item, every incoming comment is dropped.
            if (bottomIndex != -1) {
                val orgBottomData = mergeResult.getOrNull(bottomIndex) as? GraphicItem.GraphicBottomData
                comments.forEach {
                    when (it) {
                        is GraphicItem.GraphicBottomData -> {
                            // 更新点赞
                            orgBottomData?.let { bottomData ->
                                bottomData.likeCount = it.likeCount
                                bottomData.likeStatus = it.likeStatus
                            }
                        }

                        is GraphicItem.GraphicCommentData -> {
                            // 更新评论，依次插入到底部数据之后
                            orgBottomData?.commentCount = it.graphicCommentCount
                            // bottomIndex advances before each insert, which keeps the comments in
                            // order. With the bottom bar at 4, three comments land at 5, 6 and 7.
                            // commentCount ends up holding the last comment's graphicCommentCount.
                            bottomIndex += 1
                            result.add(bottomIndex, it)
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
        return mergeResult
    }
}
