/*
 * Loads comment pages from CommentApi and turns them into HomeComment items, and sends delete and
 * like, dislike or cancel feedback for single comments. Each call resolves CommentApi from Koin
 * inside ApiRequestManager.checkResponse, moves to the computation scheduler, then hands the
 * ApiResponse to a companion mapper. A Failure becomes a Single error carrying an ApiException
 * with the server's code, type and message. A Success yields the converted list for getData, or
 * the constant 1 for the action calls.
 */
package app.home.comment

import app.api.CommentApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.comment3.CommentReplyData
import app.common.model.MessageTargetType
import app.util.LazyArgValue
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import org.koin.java.KoinJavaComponent
import io.reactivex.Single

class HomeCommentRepository: DataRepository<HomeComment, CommentApiData, CommentApiExtra> {

    companion object {
        /**
         * A Success becomes 1 whatever its payload holds. The other action mappers below follow
         * the same rule.
         */
        private fun toFeedbackLikeResult(feedbackLike: ApiResponse<*>): Single<Int> {

            return when (feedbackLike) {
                is ApiResponse.Success -> {
                    Single.just(1)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(feedbackLike.errorCode, feedbackLike.errorType, feedbackLike.errorMessage))
                }
            }
        }
        private fun toFeedbackDislikeResult(feedbackDislike: ApiResponse<*>): Single<Int> {

            return when (feedbackDislike) {
                is ApiResponse.Success -> {
                    Single.just(1)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(feedbackDislike.errorCode, feedbackDislike.errorType, feedbackDislike.errorMessage))
                }
            }
        }
        private fun toFeedbackCancelResult(feedbackCancel: ApiResponse<*>): Single<Int> {

            return when (feedbackCancel) {
                is ApiResponse.Success -> {
                    Single.just(1)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(feedbackCancel.errorCode, feedbackCancel.errorType, feedbackCancel.errorMessage))
                }
            }
        }
        private fun toDeleteResult(deleteResponse: ApiResponse<*>): Single<Int> {

            return when (deleteResponse) {
                is ApiResponse.Success -> {
                    Single.just(1)
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(deleteResponse.errorCode, deleteResponse.errorType, deleteResponse.errorMessage))
                }
            }
        }
        /**
         * Unlike the action mappers, a Success is converted by the given repository's
         * convertApiDataToViewData, which uses both the result and the pagination meta.
         */
        private fun toCommentListResult(repository: HomeCommentRepository, response: ApiResponse<CommentApiData>): Single<List<HomeComment>> {

            return when (response) {
                is ApiResponse.Success -> {
                    Single.just(repository.convertApiDataToViewData(response.result, response.meta))
                }
                is ApiResponse.Failure -> {
                    Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
                }
            }
        }
    }

    /**
     * Null and unrecognised values, for example BEST, fall back to NORMAL. The return inside let
     * exits the whole function, so the last line runs only for null.
     */
    private fun parseCommentType(type: String?): HomeComment.ItemType {
        type?.let {
            return when (it) {
                "NORMAL" -> {
                    HomeComment.ItemType.NORMAL
                }
                "AUTHOR_MESSAGE" -> {
                    HomeComment.ItemType.AUTHOR_MESSAGE
                }
                "ADMIN_DELETE" -> {
                    HomeComment.ItemType.ADMIN_DELETE
                }
                "TEMPORARY" -> {
                    HomeComment.ItemType.TEMPORARY
                }
                else -> {
                    HomeComment.ItemType.NORMAL
                }
            }
        }
        return HomeComment.ItemType.NORMAL
    }

    /**
     * Builds one HomeCommentData per entry in data.commentList, keeping server order. A null data
     * or a null list gives an empty list, and relationType is always CONTENT.
     */
    fun convertApiDataToViewData(data: CommentApiData?, meta: ApiResult.Meta?): List<HomeComment> {
        val commentList = mutableListOf<HomeComment>()
        data?.let { commentApiData ->
            commentApiData.commentList?.let {
                it.forEach {
                    // A comment without an id gets 0, so several such comments in one page share
                    // the id 0.
                    val commentId = it.id ?: 0
                    // Pagination values from meta are copied onto every item, so all items of a
                    // page carry the same totalCount, nextCursor and isLast; with no meta these
                    // are 0, null and false. isLiked and isDisliked are true only when my.feedback
                    // is exactly LIKE or DISLIKE, so a missing my leaves both false. replyData is
                    // built only when exposedReply is present.
                    commentList.add(
                        HomeComment.HomeCommentData(
                            commentId = commentId,
                            relationType = MessageTargetType.CONTENT,
                            itemType = parseCommentType(it.type),
                            userName = it.writer,
                            likeCount = it.likeCount ?: 0L,
                            dislikeCount = it.dislikeCount ?: 0L,
                            replyCount = it.totalReplyCount ?: 0,
                            regDate = it.createdDateTime,
                            content = it.text,
                            isSpoiler = it.spoiling,
                            isMine = it.my?.mine ?: false,
                            isBest = it.best,
                            isWithdraw = it.withdraw,
                            totalCount = meta?.pagination?.totalCount?.toInt() ?: 0,
                            nextCursor = meta?.pagination?.cursor,
                            isLast = meta?.pagination?.last ?: false,
                            isLiked = it.my?.feedback == "LIKE",
                            isDisliked = it.my?.feedback == "DISLIKE",
                            replyData = it.exposedReply?.let { data -> CommentReplyData(data.id ?: 0, data.writer, data.text)},
                            commentableTitle = it.commentableTitle,
                            contentTitle = it.contentTitle
                        )
                    )
                }
            }
        }
        return commentList
    }

    /**
     * dataLoadType must be a PagingKey.Cursor2, or the cast throws ClassCastException. The cast
     * also lets pageSize be read from the same key as the cursor.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: CommentApiExtra): Single<List<HomeComment>> {
        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).getCommentList(extras.webtoonId, extras.relationType.type, extras.sortType.typeString, (dataLoadType as PagingKey.Cursor2).cursor, limit = dataLoadType.pageSize)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {

            // Conversion comes after observeOn, so it runs on the computation scheduler rather
            // than on the thread that delivered the response.
            toCommentListResult(this, it)
        }
    }

    /**
     * Emits 1 when the delete succeeds and an ApiException error when it fails.
     */
    fun deleteComment(commentId: Long): Single<Int> {

        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).deleteComment(commentId)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toDeleteResult(it)
        }
    }

    /**
     * Sends a body like {"feedback":"CANCEL"}. feedbackDislike and feedbackLike differ only in
     * that value and in their mapper.
     */
    fun feedbackCancel(commentId: Long): Single<Int> {

        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                try {
                    addProperty("feedback", "CANCEL")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toFeedbackCancelResult(it)
        }
    }

    /**
     * Emits 1 on success and an ApiException error on failure.
     */
    fun feedbackDislike(commentId: Long): Single<Int> {

        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                try {
                    addProperty("feedback", "DISLIKE")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toFeedbackDislikeResult(it)
        }
    }

    /**
     * Same request and result rules as feedbackDislike, with the value LIKE.
     */
    fun feedbackLike(commentId: Long): Single<Int> {

        return ApiRequestManager.checkResponse {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                try {
                    addProperty("feedback", "LIKE")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toFeedbackLikeResult(it)
        }
    }
}
