/*
 * Wraps the remote reply source in a file-backed cache and exposes reply loading, posting, like
 * and dislike feedback and deletion as RxJava Singles. Each remote call switches to the
 * computation scheduler before its result is processed. Dislike and dislike-cancel update the
 * cached map in place, keyed by the comment id as a string, then call saveToLocal and return every
 * cached value. Posting a reply refreshes and clears the cache, reloads a page with a null cursor,
 * and splices the new reply into that list. The remote source is cast to CommentReplyRepository on
 * every call, and the constructor takes exactly that type.
 */
package app.comment4

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyApiExtra
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.util.AppContextHolder
import network.error.BannedException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

class CommentReplyRepository2(remoteDataSource: CommentReplyRepository) :
    CachedRepository<CommentItem, CommentReplyApiExtra>(
        CommentReplyCache(),
        remoteDataSource
    ) {
    var totalServerCount = 0

    override fun getKeyPrefix() = "comment:reply"

    override fun getAndSaveRemoteDataList(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: CommentReplyApiExtra,
    ): Single<List<CommentItem>> {

        // An empty remote page is passed through unchanged. Otherwise the result is rebuilt from
        // all values of the local map, which is loaded with a fresh default CommentReplyApiExtra
        // rather than the caller's extras.
        return super.getAndSaveRemoteDataList(repoKey, dataLoadType, extras).flatMap { listData ->
            if (listData.isEmpty()) {
                Single.just(listData)
            } else {
                loadLocalMap(repoKey, CommentReplyApiExtra()).flatMap { toCachedList(it) }
            }
        }
    }

    fun writeReplyComment(
        repoKey: String,
        extras: CommentReplyApiExtra,
    ): Single<List<CommentItem>> {
        return (remoteDataSource as CommentReplyRepository).writeReplyComment(extras)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { commentItem ->
                val replyComment = commentItem as CommentItem.ReplyComment
                // A reply that was not created becomes a BannedException with code 403, the ban
                // window and the permanence flag taken from the response, and the localized
                // regulated-popup title.
                if (!replyComment.created) {
                    Single.create {
                        it.onError(
                            BannedException(
                                403,
                                replyComment.bannedFrom,
                                replyComment.bannedTo,
                                replyComment.permanentBan,
                                AppContextHolder.getContext()
                                    .getString(R.string.comment_regulated_popup_title)
                            )
                        )
                    }
                } else {
                    // Refresh and clear run before getData so the reload starts from an emptied
                    // cache with a null cursor instead of returning the cached list.
                    this.refreshData()
                    this.clearCacheData()
                    this.getData(
                        repoKey,
                        PagingKey.Cursor2(null, extras.pageSize),
                        extras
                    )
                        .flatMap { items ->
                            val list = arrayListOf<CommentItem>()
                            if (items.isNotEmpty()) {
                                items.forEach {
                                    // Every CommentData in the list overwrites isReplyUser, so the
                                    // last one decides it. It is set true when that comment is not
                                    // the reply's parent.
                                    if (it is CommentItem.CommentData) {
                                        replyComment.isReplyUser =
                                            it.commentId != replyComment.parentCommentId
                                    }
                                    if (it is CommentItem.ReplyComment) {
                                        // The reloaded page may already hold the new reply.
                                        // Dropping its copy here stops it from showing twice once
                                        // it is inserted below.
                                        if (it.commentId != replyComment.commentId) {
                                            list.add(it)
                                        }
                                    } else {
                                        list.add(it)
                                    }
                                }

                                // Example: the page is [C7, R9, R12] and the new reply has id 12
                                // with parent 7. isReplyUser becomes false, the list is filtered
                                // to [C7, R9] and the index is 0, so the result is [C7, new R12,
                                // R9]. If there is no CommentData at all, the new reply is left
                                // out.
                                val globalCommentInsertIndex = list.indexOfFirst { it is CommentItem.CommentData }
                                if (globalCommentInsertIndex != -1) {
                                    // 插入到第一条一级评论之后
                                    list.add(globalCommentInsertIndex + 1, commentItem)
                                }
                            } else {
                                // An empty reload yields a list holding only the new reply.
                                list.add(commentItem)
                            }
                            Single.just(list)
                        }
                }
            }
    }

    fun getCommentReplyListByComment(
        repoKey: String, commentId: Long,
        extra: CommentReplyApiExtra,
    ): Single<List<CommentItem>> {
        // A failed cursor lookup is replaced by an empty-string cursor instead of ending the
        // chain. The cursor is also stored on extra before the page is loaded.
        return (remoteDataSource as CommentReplyRepository).getCommentReplyCursor(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .onErrorReturn { "" }
            .flatMap { cursor ->
                extra.cursor = cursor
                getData(repoKey, PagingKey.Cursor2(cursor, extra.pageSize), extra)
            }

    }

    fun feedbackLike(commentId: Long): Single<List<CommentItem>> {
        // The server result is thrown away and an empty list is emitted, so the cache is not
        // touched here.
        return (remoteDataSource as CommentReplyRepository).feedbackLike(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { Single.just(emptyList()) }
    }

    fun feedbackLikeCancel(commentId: Long): Single<List<CommentItem>> {
        return (remoteDataSource as CommentReplyRepository).feedbackCancel(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { Single.just(emptyList()) }
    }

    fun feedbackDislike(
        repoKey: String,
        commentId: Long,
        isParentComment: Boolean,
        extra: CommentReplyApiExtra,
    ): Single<List<CommentItem>> {
        // After the server accepts the dislike, the cached entry for commentId is rewritten. The
        // id must be in the map with the type that matches isParentComment, or the cast throws.
        return (remoteDataSource as CommentReplyRepository).feedbackDislike(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                this.loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    if (isParentComment) {
                        val comment = cachedData[commentId.toString()] as CommentItem.CommentData
                        // A liked comment switches its vote. For example, likes 5 and dislikes 2
                        // become likes 4 and dislikes 3 with isLiked false and isDisliked true. If
                        // it was not liked, only the dislike side changes.
                        if (comment.isLiked) {
                            cachedData[commentId.toString()] = comment.copy(
                                isLiked = false,
                                likeCount = comment.likeCount.minus(1),
                                isDisliked = true,
                                dislikeCount = comment.dislikeCount.plus(1)
                            )
                        } else {
                            cachedData[commentId.toString()] = comment.copy(
                                isDisliked = true,
                                dislikeCount = comment.dislikeCount.plus(1),
                            )
                        }
                        this.saveToLocal(repoKey)
                    } else {
                        val commentReply = cachedData[commentId.toString()] as CommentItem.ReplyComment
                        if (commentReply.isLiked) {
                            cachedData[commentId.toString()] = commentReply.copy(
                                isLiked = false,
                                likeCount = commentReply.likeCount.minus(1),
                                isDisliked = true,
                                dislikeCount = commentReply.dislikeCount.plus(1)
                            )
                        } else {
                            cachedData[commentId.toString()] = commentReply.copy(
                                isDisliked = true,
                                dislikeCount = commentReply.dislikeCount.plus(1)
                            )
                        }
                        this.saveToLocal(repoKey)
                    }
                    // Returns every cached item in the map's iteration order, not only the changed
                    // one.
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    fun feedbackDislikeCancel(
        repoKey: String,
        commentId: Long,
        isParentComment: Boolean,
        extra: CommentReplyApiExtra,
    ): Single<List<CommentItem>> {
        // Uses the same cancel endpoint as feedbackLikeCancel, then clears isDisliked and lowers
        // dislikeCount by one whatever the current flag is.
        return (remoteDataSource as CommentReplyRepository).feedbackCancel(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                this.loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    if (isParentComment) {
                        val comment = cachedData[commentId.toString()] as CommentItem.CommentData
                        cachedData[commentId.toString()] = comment.copy(
                            isDisliked = false,
                            dislikeCount = comment.dislikeCount.minus(1)
                        )
                        this.saveToLocal(repoKey)
                    } else {
                        val commentReply = cachedData[commentId.toString()] as CommentItem.ReplyComment
                        cachedData[commentId.toString()] = commentReply.copy(
                            isDisliked = false,
                            dislikeCount = commentReply.dislikeCount.minus(1)
                        )
                        this.saveToLocal(repoKey)
                    }
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    fun deleteParentComment(commentId: Long): Single<Int> {
        // Returns the server's Int unchanged and leaves the cache as it is. deleteReplyComment
        // makes the same call.
        return (remoteDataSource as CommentReplyRepository).deleteComment(commentId)
    }

    fun deleteReplyComment(commentId: Long): Single<Int> {
        return (remoteDataSource as CommentReplyRepository).deleteComment(commentId)
    }

    /**
     * Flattens the values of the cached map into a list in map order. The keys are dropped.
     */
    private fun toCachedList(cachedData: Map<String, CommentItem>): SingleSource<List<CommentItem>> {
        return Observable.fromIterable(cachedData.values).toList()
    }
}
