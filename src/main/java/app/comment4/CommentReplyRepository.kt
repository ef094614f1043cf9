package app.comment4

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.api.CommentApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.common.model.MessageTargetType
import app.datetime.toDateFormat
import network.error.ApiException
import io.reactivex.Single

/**
 * Repository for one reply thread: it loads a parent comment with a page of its replies, writes
 * and deletes replies, and sends like, dislike or cancel feedback. Each public call resolves
 * CommentApi from Koin, wraps the request in ApiRequestManager.checkResponse, moves to the
 * computation scheduler and flatMaps through a private mapper that emits a value on Success or
 * Single.error(ApiException) on Failure.
 */
class CommentReplyRepository :
	DataRepository<CommentItem, CommentApiData, CommentReplyApiExtra> {

	/**
	 * Maps a reply's server type string onto the child variants, so "ADMIN_DELETE" gives
	 * CHILD_ADMIN_DELETE; null or an unknown string falls back to NORMAL.
	 */
	private fun parseChildCommentType(type: String?): CommentItem.ItemType {
		return when (type) {
			"NORMAL" -> CommentItem.ItemType.NORMAL
			"AUTHOR_MESSAGE" -> CommentItem.ItemType.AUTHOR_MESSAGE
			"ADMIN_DELETE" -> CommentItem.ItemType.CHILD_ADMIN_DELETE
			"TEMPORARY" -> CommentItem.ItemType.CHILD_TEMPORARY
			else -> CommentItem.ItemType.NORMAL
		}
	}

	/**
	 * Same strings as parseChildCommentType but for the thread's parent comment, so "TEMPORARY"
	 * gives PARENT_TEMPORARY instead of CHILD_TEMPORARY.
	 */
	private fun parseParentCommentType(type: String?): CommentItem.ItemType {
		return when (type) {
			"NORMAL" -> CommentItem.ItemType.NORMAL
			"AUTHOR_MESSAGE" -> CommentItem.ItemType.AUTHOR_MESSAGE
			"ADMIN_DELETE" -> CommentItem.ItemType.PARENT_ADMIN_DELETE
			"TEMPORARY" -> CommentItem.ItemType.PARENT_TEMPORARY
			else -> CommentItem.ItemType.NORMAL
		}
	}

	/**
	 * Null or an unknown relation string is treated as EPISODE, the same as "EPISODE" itself.
	 */
	private fun parseRelationType(type: String?): MessageTargetType {
		return when (type) {
			"CONTENT" -> MessageTargetType.CONTENT
			"EVENT" -> MessageTargetType.EVENT
			"EPISODE" -> MessageTargetType.EPISODE
			else -> MessageTargetType.EPISODE
		}
	}

	/**
	 * Builds a single reply from a write response and also fills the ban fields, which the list
	 * conversion does not. With null data every id and count becomes 0, every flag false and
	 * relationType EPISODE.
	 */
	private fun toCommentItem(data: CommentApiData?): CommentItem {
		return with(data) {
			// isLiked and isDisliked compare against exact strings, so a null or any other
			// feedback value leaves both false.
			CommentItem.ReplyComment(
				commentId = this?.comment?.id ?: 0L,
				parentCommentId = this?.comment?.parentCommentId ?: 0L,
				itemType = parseChildCommentType(this?.comment?.type),
				relationType = parseRelationType(this?.comment?.relationType),
				userName = this?.comment?.writer,
				receiver = this?.comment?.receiver,
				likeCount = this?.comment?.likeCount ?: 0L,
				dislikeCount = this?.comment?.dislikeCount ?: 0L,
				regDate = this?.comment?.createdDateTime,
				content = this?.comment?.text,
				isMine = this?.comment?.my?.mine ?: false,
				isWithdraw = this?.comment?.withdraw ?: false,
				isLiked = this?.comment?.my?.feedback == "LIKE",
				isDisliked = this?.comment?.my?.feedback == "DISLIKE",
				isSpoiler = this?.comment?.spoiling ?: false,
				bannedFrom = this?.banInfo?.bannedFromDateTime.toDateFormat(),
				bannedTo = this?.banInfo?.bannedToDateTime.toDateFormat(),
				permanentBan = this?.banInfo?.permanentBan ?: false,
				created = this?.created ?: false
			)
		}.apply { this.isCommentData = false }
	}

	/**
	 * On failure only the error message reaches ApiException here, while the other mappers also
	 * pass the error code and type.
	 */
	private fun mapDeleteResponse(deleteResponse: ApiResponse<CommentApiData>): Single<Int> {
		return when (deleteResponse) {
			is ApiResponse.Success -> Single.just(1)
			is ApiResponse.Failure -> Single.error(ApiException(deleteResponse.errorMessage))
		}
	}

	private fun mapFeedbackCancelResponse(feedbackCancel: ApiResponse<Void>): Single<Int> {
		return when (feedbackCancel) {
			is ApiResponse.Success -> Single.just(1)
			is ApiResponse.Failure -> Single.error(
				ApiException(
					feedbackCancel.errorCode,
					feedbackCancel.errorType,
					feedbackCancel.errorMessage
				)
			)
		}
	}

	private fun mapFeedbackDislikeResponse(feedbackDislike: ApiResponse<Void>): Single<Int> {
		return when (feedbackDislike) {
			is ApiResponse.Success -> Single.just(1)
			is ApiResponse.Failure -> Single.error(
				ApiException(
					feedbackDislike.errorCode,
					feedbackDislike.errorType,
					feedbackDislike.errorMessage
				)
			)
		}
	}

	/**
	 * Unlike the cancel and dislike mappers, this passes the successful ApiResponse itself through
	 * instead of the constant 1.
	 */
	private fun mapFeedbackLikeResponse(feedbackLike: ApiResponse<Void>): Single<ApiResponse<Void>> {
		return when (feedbackLike) {
			is ApiResponse.Success -> Single.just(feedbackLike)
			is ApiResponse.Failure -> Single.error(
				ApiException(
					feedbackLike.errorCode,
					feedbackLike.errorType,
					feedbackLike.errorMessage
				)
			)
		}
	}

	private fun mapCommentCursorResponse(response: ApiResponse<String>): Single<String> {
		return when (response) {
			is ApiResponse.Success -> {
				// A successful response with a null result becomes an empty cursor string rather
				// than an error.
				Single.just(response.result ?: "")
			}

			is ApiResponse.Failure -> {
				Single.error(
					ApiException(
						response.errorCode,
						response.errorType,
						response.errorMessage
					)
				)
			}
		}
	}

	/**
	 * The relationType given to the parent row comes from the request extras, not from the
	 * response.
	 */
	private fun mapReplyCommentsResponse(
		extras: CommentReplyApiExtra,
		response: ApiResponse<CommentApiData>
	): Single<List<CommentItem>> {
		return when (response) {
			is ApiResponse.Success -> Single.just(
				convertApiDataToViewData(
					response.result,
					response.meta,
					extras.relationType
				)
			)

			is ApiResponse.Failure -> Single.error(
				ApiException(
					response.errorCode,
					response.errorType,
					response.errorMessage
				)
			)
		}
	}

	private fun mapWriteCommentResponse(writeResponse: ApiResponse<CommentApiData>): Single<CommentItem> {
		return when (writeResponse) {
			is ApiResponse.Success -> Single.just(toCommentItem(writeResponse.result))
			is ApiResponse.Failure -> Single.error(
				ApiException(
					writeResponse.errorCode,
					writeResponse.errorType,
					writeResponse.errorMessage
				)
			)
		}
	}

	/**
	 * Flattens one thread response into the order the list expects: one HeaderData, then the
	 * parent CommentData, then one ReplyComment per reply. For example, a parent with 3 replies
	 * yields 5 items.
	 */
	fun convertApiDataToViewData(
		data: CommentApiData?,
		meta: ApiResult.Meta?,
		relationType: MessageTargetType
	): MutableList<CommentItem> {
		val item = mutableListOf<CommentItem>()
		// A null body or a missing parentComment yields an empty list, so no header is emitted
		// either.
		if (data == null) return item
		val parent = data.parentComment ?: return item
		// Without pagination meta the header reports first and last as true and a total of 0,
		// which treats the page as the only one.
		item.add(
			CommentItem.HeaderData(
				cursor = meta?.pagination?.cursor.orEmpty(),
				firstCursor = meta?.pagination?.firstCursor.orEmpty(),
				first = meta?.pagination?.first ?: true,
				last = meta?.pagination?.last ?: true,
				totalCount = meta?.pagination?.totalCount ?: 0
			)
		)
		// childCount is the pagination totalCount, not the size of commentList, so it counts
		// replies beyond this page.
		item.add(
			CommentItem.CommentData(
				commentId = parent.id ?: 0L,
				itemType = parseParentCommentType(parent.type),
				userName = parent.writer,
				relationType = relationType,
				childCount = meta?.pagination?.totalCount ?: 0,
				likeCount = parent.likeCount ?: 0L,
				dislikeCount = parent.dislikeCount ?: 0L,
				regDate = parent.createdDateTime,
				content = parent.text,
				isArtist = parent.type == "AUTHOR_MESSAGE",
				isSpoiler = parent.spoiling ?: false,
				isMine = parent.my?.mine ?: false,
				isBest = parent.best ?: false,
				isWithdraw = parent.withdraw ?: false,
				isLiked = parent.my?.feedback == "LIKE",
				isDisliked = parent.my?.feedback == "DISLIKE",
				commentableTitle = parent.commentableTitle,
				contentTitle = parent.contentTitle
			).apply { this.isCommentData = true }
		)

		// Every reply carries the same nextCursor taken from this page's pagination. Each reply
		// parses its own relation type, while the parent row uses the caller's value.
		data.commentList?.let { list ->
			list.mapIndexed { index, comment ->
				CommentItem.ReplyComment(
					commentId = comment.id ?: 0L,
					parentCommentId = comment.parentCommentId ?: 0L,
					itemType = parseChildCommentType(comment.type),
					relationType = parseRelationType(comment.relationType),
					nextCursor = meta?.pagination?.cursor,
					userName = comment.writer,
					receiver = comment.receiver,
					likeCount = comment.likeCount ?: 0L,
					replyCount = comment.replyCount ?: 0L,
					dislikeCount = comment.dislikeCount ?: 0L,
					regDate = comment.createdDateTime,
					content = comment.text,
					isMine = comment.my?.mine ?: false,
					isWithdraw = comment.withdraw ?: false,
					isLiked = comment.my?.feedback == "LIKE",
					isDisliked = comment.my?.feedback == "DISLIKE",
					isSpoiler = comment.spoiling ?: false,
					// a reply whose parent is not the thread's parent comment
					isReplyUser = comment.parentCommentId != parent.id
				).apply { this.isCommentData = false }
			}.apply {
				forEach { cmt ->
					item.add(cmt)
				}
			}
		}
		return item
	}

	fun deleteComment(id: Long): Single<Int> {
		return ApiRequestManager.checkResponse {
			// CommentApi is looked up from the Koin container on every call rather than held in a
			// field.
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).deleteComment(
				id
			)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapDeleteResponse(it) }
	}

	/**
	 * Clears the current user's like or dislike on comment id by sending feedback "CANCEL". Emits
	 * 1 on success.
	 */
	fun feedbackCancel(id: Long): Single<Int> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).feedback(
				id, JsonObject().also {
					// If addProperty throws JsonParseException, the trace is printed and the
					// request is still sent with the object as it stands.
					try {
						it.addProperty(
							"feedback",
							"CANCEL"
						)
					} catch (e: JsonParseException) {
						e.printStackTrace()
					}
				}
			)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapFeedbackCancelResponse(it) }
	}

	/**
	 * Sends feedback "DISLIKE" for comment id. Emits 1 on success, or an ApiException that carries
	 * the code, type and message.
	 */
	fun feedbackDislike(id: Long): Single<Int> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).feedback(
				id, JsonObject().also {
					try {
						it.addProperty(
							"feedback",
							"DISLIKE"
						)
					} catch (e: JsonParseException) {
						e.printStackTrace()
					}
				}
			)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapFeedbackDislikeResponse(it) }
	}

	/**
	 * Sends feedback "LIKE" for the comment. Callers receive the raw ApiResponse rather than a
	 * count.
	 */
	fun feedbackLike(id: Long): Single<ApiResponse<Void>> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).feedback(
				id, JsonObject().also {
					try {
						it.addProperty(
							"feedback",
							"LIKE"
						)
					} catch (e: JsonParseException) {
						e.printStackTrace()
					}
				}
			)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapFeedbackLikeResponse(it) }
	}

	/**
	 * Asks the server for the cursor of comment id under the registered-date sort. The returned
	 * string can then seed paging.
	 */
	fun getCommentReplyCursor(id: Long): Single<String> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).getCommentCursor(id, CommentSortType.SORT_TYPE_REGISTERED.typeString)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapCommentCursorResponse(it) }
	}

	/**
	 * Posts a reply under extras.parentCommentId and converts the returned data through
	 * toCommentItem, which marks the result as non-header data.
	 */
	fun writeReplyComment(extras: CommentReplyApiExtra): Single<CommentItem> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).writeComment(
				jsonObject = JsonObject().also {
					// The properties are added in order inside one try, so an exception part way
					// leaves the later fields out of the body.
					try {
						it.addProperty("contentId", extras.contentId)
						it.addProperty("relationId", extras.relationId)
						it.addProperty("relationType", extras.relationType.type)
						it.addProperty("parentCommentId", extras.parentCommentId)
						it.addProperty("text", extras.text)
						it.addProperty("spoiling", extras.spoil)
					} catch (e: JsonParseException) {
						e.printStackTrace()
					}
				}
			)
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapWriteCommentResponse(it) }
	}

	/**
	 * repoKey and dataLoadType do not influence the request. Paging direction and position come
	 * only from extras.
	 */
	override fun getData(
		repoKey: String,
		dataLoadType: PagingKey,
		extras: CommentReplyApiExtra,
	): Single<List<CommentItem>> {
		return ApiRequestManager.checkResponse {
			org.koin.java.KoinJavaComponent.get<CommentApi>(
				CommentApi::class.java
			).let {
				// A previous-page load sends preCursor as firstCursor. Otherwise cursor is sent,
				// with null replaced by an empty string.
				if (extras.isLoadPrePage) {
					it.getReplyComment(
					parentCommentId = extras.parentCommentId, firstCursor = extras.preCursor,
					limit = extras.pageSize
				) } else {
					it.getReplyComment(
					parentCommentId = extras.parentCommentId, cursor = extras.cursor ?: "",
					limit = extras.pageSize
				) }
			}
		}
			.observeOn(DelegatingSchedulerProvider.getInstance().computation())
			.flatMap { mapReplyCommentsResponse(extras, it) }
	}
}
