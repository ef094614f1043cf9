/*
 * Turns comment API calls into RxJava Singles for a comment list: loading a page, deleting,
 * liking, disliking or cancelling feedback, fetching a comment's cursor and posting a comment.
 * Each public method builds its request inside a block passed to ApiRequestManager.checkResponse,
 * moves to the computation scheduler and flatMaps the ApiResponse through a private helper. Every
 * helper maps Success to a value and Failure to Single.error with an ApiException built from the
 * failure's code, type and message. Page responses go through convertApiDataToViewData, which
 * flattens pagination meta and comment data into CommentListItem rows. The class keeps no fields,
 * so calls share no state.
 */
package app.comment3

import app.api.CommentApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.MessageTargetType
import app.datetime.toDateFormat
import org.koin.java.KoinJavaComponent
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Serves pages through the DataRepository contract in getData; the other public methods are
 * one-off actions that each return their own Single.
 */
class CommentListRepository: DataRepository<CommentListItem, CommentApiData, CommentListApiExtra> {

    // Unknown or missing types fall back to NORMAL
    private fun toCommentType(type: String?): CommentListItem.CommentType {
        // Matching is exact and case-sensitive, so a lowercase "temporary" also lands in the else
        // branch.
        return when (type) {
            "NORMAL"           -> CommentListItem.CommentType.NORMAL
            "AUTHOR_MESSAGE"   -> CommentListItem.CommentType.AUTHOR_MESSAGE
            "ADMIN_DELETE"     -> CommentListItem.CommentType.ADMIN_DELETE
            "TEMPORARY"        -> CommentListItem.CommentType.TEMPORARY
            else               -> CommentListItem.CommentType.NORMAL
        }
    }

    /**
     * Builds the item returned after posting from only the created flag and the ban info. A null
     * response gives created = false and permanentBan = false, with both ban dates taken from
     * toDateFormat on a null value.
     */
    private fun createBannedComment(data: CommentApiData?): CommentListItem.CommentData {
        return CommentListItem.CommentData(
            created = data?.created ?: false,
            bannedFrom = data?.banInfo?.bannedFromDateTime.toDateFormat(),
            bannedTo = data?.banInfo?.bannedToDateTime.toDateFormat(),
            permanentBan =  data?.banInfo?.permanentBan ?: false
        )
    }

    /**
     * Success yields the constant 1 whatever its payload holds, so subscribers learn only that the
     * call succeeded.
     */
    private fun toDeleteResult(response: ApiResponse<*>): SingleSource<Int> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(1)
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    /**
     * Same mapping as toDeleteResult; the three feedback helpers differ only in which public
     * method uses them.
     */
    private fun toFeedbackCancelResult(response: ApiResponse<*>): SingleSource<Int> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(1)
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    private fun toFeedbackDislikeResult(response: ApiResponse<*>): SingleSource<Int> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(1)
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }
    private fun toFeedbackLikeResult(response: ApiResponse<*>): SingleSource<Int> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(1)
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    /**
     * A Success whose result is null becomes an empty string, so subscribers get "" rather than a
     * null cursor.
     */
    private fun toCursorResult(response: ApiResponse<*>): SingleSource<String> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(response.result as String? ?: "")
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    /**
     * Passes the request's relationType through, so every row carries the target type the page was
     * fetched for.
     */
    private fun toCommentListResult(extras: CommentListApiExtra, response: ApiResponse<*>): SingleSource<List<CommentListItem>> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(convertApiDataToViewData(response.result as CommentApiData?, response.meta, extras.relationType))
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    /**
     * The response is reduced to the fields createBannedComment reads; the posted text and id are
     * not copied into the item.
     */
    private fun toWriteCommentResult(response: ApiResponse<*>): SingleSource<CommentListItem> {
        return when (response) {
            is ApiResponse.Success<*>   -> Single.just(createBannedComment(response.result as CommentApiData?))
            is ApiResponse.Failure    -> Single.error(ApiException(response.errorCode, response.errorType, response.errorMessage))
        }
    }

    // Header item with the paging info, followed by one item per comment
    fun convertApiDataToViewData(data: CommentApiData?, meta: ApiResult.Meta?, relationType: MessageTargetType): List<CommentListItem> {
        val list = ArrayList<CommentListItem>()

        // A null payload returns an empty list with no header, so callers cannot assume index 0 is
        // a CommentListHeader.
        if (data == null) {
            return list
        }

        // Missing pagination treats the page as the only one: meta = null gives cursor "",
        // firstCursor "", first = true, last = true and totalCount 0.
        list.add(CommentListItem.CommentListHeader(
            cursor = meta?.pagination?.cursor ?: "",
            firstCursor = meta?.pagination?.firstCursor ?: "",
            first = meta?.pagination?.first ?: true,
            last = meta?.pagination?.last ?: true,
            totalCount = meta?.pagination?.totalCount ?: 0
        ))

        // Each comment repeats the page's totalCount, cursor and last flag, so a row knows the
        // paging state without the header. Unlike the header, a missing last flag defaults to
        // false here. Example: meta = null and two comments give three items, the header plus two
        // rows with nextCursor null and isLast false. A null commentList leaves only the header.
        data.commentList?.map {
            // Feedback arrives as a string: "LIKE" sets only isLiked, "DISLIKE" sets only
            // isDisliked, and a null my or any other value leaves both false. Null ids and counts
            // become 0, and exposedReply, when present, becomes a CommentReplyData whose id also
            // defaults to 0.
            list.add(CommentListItem.CommentData(
                totalCount = meta?.pagination?.totalCount ?: 0,
                nextCursor = meta?.pagination?.cursor,
                isLast = meta?.pagination?.last ?: false,
                commentId = it.id ?: 0,
                relationType = relationType,
                itemType = toCommentType(it.type),
                userName = it.writer,
                likeCount = it.likeCount ?: 0,
                dislikeCount = it.dislikeCount ?: 0,
                replyCount = it.totalReplyCount ?: 0,
                regDate = it.createdDateTime,
                content = it.text,
                isSpoiler = it.spoiling,
                isMine = it.my?.mine ?: false,
                isBest = it.best,
                isWithdraw = it.withdraw,
                isLiked = it.my?.feedback == "LIKE",
                isDisliked = it.my?.feedback == "DISLIKE",
                commentableTitle = it.commentableTitle,
                contentTitle = it.contentTitle,
                replyData = it.exposedReply?.let { item ->
                    CommentReplyData(
                        commentId = item.id ?: 0,
                        userName = item.writer,
                        content = item.text
                    )
                }
            ))
        }
        return list
    }


    /**
     * Loads one page; the ApiResponse from checkResponse is mapped by toCommentListResult using
     * the same extras.
     */
    override fun getData(repoKey: String,
                         dataLoadType: PagingKey,
                         extras: CommentListApiExtra
    ): Single<List<CommentListItem>> {
        return ApiRequestManager.checkResponse<CommentApiData> {
            // CommentApi is resolved from Koin inside the block, once each time the block runs.
            val api = KoinJavaComponent.get<CommentApi>(CommentApi::class.java)
            // Loading the previous page sends preCursor as firstCursor; otherwise cursor is sent
            // to move forward. Both branches send the same relation, sort type and page size.
            if (extras.isLoadPrePage) {
                api.getCommentList(extras.relationId, extras.relationType.type,
                    extras.sortType.typeString, firstCursor = extras.preCursor, limit = extras.pageSize)
            } else {
                api.getCommentList(extras.relationId, extras.relationType.type,
                    extras.sortType.typeString, cursor = extras.cursor, limit = extras.pageSize)
            }
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<List<CommentListItem>> { toCommentListResult(extras, it) }
    }

    /**
     * The response is typed as CommentApiData, but toDeleteResult uses only success or failure,
     * giving 1 or an ApiException.
     */
    fun deleteComment(commentId: Long): Single<Int> {
        return ApiRequestManager.checkResponse<CommentApiData> { ServiceLocator.getObj(CommentApi::class.java).deleteComment(commentId) }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<Int> { toDeleteResult(it) }
    }

    /**
     * Sends feedback CANCEL for the comment. feedbackDislike and feedbackLike build the same body
     * with DISLIKE and LIKE, and all three resolve to 1 on success.
     */
    fun feedbackCancel(commentId: Long): Single<Int> {
        return ApiRequestManager.checkResponse<Void> {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                // If addProperty throws JsonParseException, it is only printed. The request is still sent,
                // possibly without a feedback property.
                try {
                    addProperty("feedback", "CANCEL")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<Int> { toFeedbackCancelResult(it) }
    }

    fun feedbackDislike(commentId: Long): Single<Int> {
        return ApiRequestManager.checkResponse<Void> {
            // CommentApi is resolved here through ServiceLocator.getObj, while feedbackCancel asks
            // Koin directly.
            ServiceLocator.getObj(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                try {
                    addProperty("feedback", "DISLIKE")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<Int> { toFeedbackDislikeResult(it) }
    }

    fun feedbackLike(commentId: Long): Single<Int> {
        return ApiRequestManager.checkResponse<Void> {
            ServiceLocator.getObj(CommentApi::class.java).feedback(commentId, JsonObject().apply {
                try {
                    addProperty("feedback", "LIKE")
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<Int> { toFeedbackLikeResult(it) }
    }

    /**
     * Requests a cursor string for commentId, sending only the sort type from extras; the relation
     * fields in extras are not sent.
     */
    fun getCommentCursor(commentId: Long, extras: CommentListApiExtra): Single<String> {
        return ApiRequestManager.checkResponse<String> {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).getCommentCursor(commentId, extras.sortType.typeString)
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<String> { toCursorResult(it) }
    }

    /**
     * Posts a comment whose body takes contentId from webtoonId, plus relation id and type, the
     * spoiler flag and the text, all read from extras. Success gives the item from
     * createBannedComment.
     */
    fun writeComment(extras: CommentListApiExtra): Single<CommentListItem> {
        return ApiRequestManager.checkResponse<CommentApiData> {
            KoinJavaComponent.get<CommentApi>(CommentApi::class.java).writeComment(JsonObject().apply {
                // The properties are added in order. If JsonParseException is thrown partway, the properties
                // after it are missing, yet the comment is still posted.
                try {
                    addProperty("contentId", extras.webtoonId)
                    addProperty("relationId", extras.relationId)
                    addProperty("relationType",  extras.relationType.type)
                    addProperty("spoiling", extras.spoil)
                    addProperty("text", extras.text)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            })
        }
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap<CommentListItem> { toWriteCommentResult(it) }
    }
}
