/*
 * Acts as a cached repository for comment lists: it sends like, dislike, cancel, delete and write
 * actions through the remote CommentListRepository and moves each result onto the computation
 * scheduler. Dislike and dislike-cancel then load the cached comment map, replace the target
 * comment with an updated copy, save it locally and emit every cached item. Cursor lookup and
 * successful writes both end in the base getData paging call. loadTopicData rotates a topic list
 * using a per-content index kept in PodoLocalPrefs.
 */
package app.comment3

import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.BannedException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

class CommentListRepository2(remoteDataSource: CommentListRepository) :
    CachedRepository<CommentListItem, CommentListApiExtra>(
        CommentListCache(),
        remoteDataSource
    ) {

    /**
     * Fixed key prefix handed to the CachedRepository base class.
     */
    override fun getKeyPrefix(): String {
        return "comment:list"
    }

    /**
     * Precondition: the cached map must hold a CommentData under sid as a string, otherwise the
     * cast throws and the returned Single errors.
     */
    fun feedbackDislike(
        repoKey: String,
        sid: Long = 0L,
        extra: CommentListApiExtra
    ): Single<List<CommentListItem>?> {
        return (remoteDataSource as CommentListRepository).feedbackDislike(sid)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            ).flatMap { lastResult: Int ->
                loadLocalMap(
                    repoKey,
                    extra
                ).flatMap { cachedData: MutableMap<String, CommentListItem> ->
                    val origin = cachedData[sid.toString()] as CommentListItem.CommentData
                    // A comment the user had liked moves its vote over, so 5 likes and 2 dislikes
                    // become 4 and 3, and both flags flip.
                    if (origin.isLiked) {
                        cachedData[sid.toString()] = origin.copy(
                            likeCount = origin.likeCount - 1,
                            dislikeCount = origin.dislikeCount + 1,
                            isLiked = false,
                            isDisliked = true,
                        )
                    } else {
                        // With no prior like, only the dislike side changes, for example 2
                        // dislikes become 3.
                        cachedData[sid.toString()] = origin.copy(
                            dislikeCount = origin.dislikeCount + 1,
                            isDisliked = true,
                        )
                    }

                    // Saving happens after the map entry is replaced, so the stored copy holds the
                    // new counts before the list is emitted.
                    saveToLocal(repoKey)
                    // The emitted list is the whole cached map in its iteration order, not just
                    // the changed comment.
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    fun feedbackDislikeCancel(
        repoKey: String,
        sid: Long,
        extra: CommentListApiExtra
    ): Single<List<CommentListItem>?> {
        return (remoteDataSource as CommentListRepository).feedbackCancel(sid)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            ).flatMap { lastResult: Int ->
                loadLocalMap(
                    repoKey,
                    extra
                ).flatMap { cachedData: MutableMap<String, CommentListItem> ->
                    val dislikedComment = cachedData[sid.toString()] as CommentListItem.CommentData
                    // Only the dislike side is undone, so 3 dislikes become 2; isLiked and
                    // likeCount stay as they were.
                    cachedData[sid.toString()] = dislikedComment.copy(
                        dislikeCount = dislikedComment.dislikeCount - 1,
                        isDisliked = false,
                    )
                    saveToLocal(repoKey)
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    /**
     * The remote Int result is ignored, the cache is not touched, and callers get an empty list.
     */
    fun feedbackLike(sid: Long): Single<List<CommentListItem>?> {
        return (remoteDataSource as CommentListRepository).feedbackLike(sid)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            ).flatMap { lastResult: Int ->
                Single.just(
                    emptyList<CommentListItem>()
                )
            }
    }

    /**
     * This calls the same remote feedbackCancel as feedbackDislikeCancel, but it leaves the cache
     * unchanged and emits an empty list.
     */
    fun feedbackLikeCancel(sid: Long): Single<List<CommentListItem>?> {
        return (remoteDataSource as CommentListRepository).feedbackCancel(sid)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            ).flatMap { lastResult: Int ->
                Single.just(
                    emptyList<CommentListItem>()
                )
            }
    }

    fun getCommentListByComment(
        repoKey: String,
        sid: Long,
        extra: CommentListApiExtra
    ): Single<List<CommentListItem>?> {
        // A failed cursor lookup is turned into an empty-string cursor, so paging still runs. The
        // caller's extra object is changed in place because its cursor is assigned.
        return (remoteDataSource as CommentListRepository).getCommentCursor(sid, extra)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            )
            .onErrorReturn { throwable: Throwable -> "" }
            .flatMap { cursor: String ->
                extra.cursor = cursor
                getData(
                    repoKey,
                    PagingKey.Cursor2(
                        cursor,
                        extra.pageSize
                    ),
                    extra
                )
            }
    }

    var isLast: Boolean = false
    /**
     * Passes the remote Single straight through, with no scheduler switch and no cache change.
     */
    fun deleteComment(sid: Long): Single<Int> {
        return (remoteDataSource as CommentListRepository).deleteComment(sid)
    }

    fun loadTopicData(contentId: String): Single<List<CommentTopicViewData?>?> {
        val repository: VelteViaRepository = ServiceLocator.getObj(VelteViaRepository::class.java)
        return repository.getCommentTopic(contentId)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            )
            .map { commentTopicViewData2: List<CommentTopicViewData?> ->
                if (commentTopicViewData2.size < 2) {
                    // With fewer than two topics, the list is returned unchanged and the prefs are
                    // neither read nor written.
                    return@map commentTopicViewData2
                }

                val lp: PodoLocalPrefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
                var map: HashMap<String, String>? = lp.homeTopic
                // A missing stored map is treated as empty, which gives index 0 for every content.
                if (map == null) {
                    map = HashMap()
                }
                val list: ArrayList<CommentTopicViewData?> = ArrayList()
                var nowIndex = 0
                try {
                    // A stored value that is not numeric throws NumberFormatException, which is
                    // swallowed, so the index stays 0.
                    nowIndex = map[contentId]?.toInt() ?: 0
                } catch (_: Exception) {
                }

                // Wraps around, so a stored index past the last topic starts again at the first.
                if (nowIndex >= commentTopicViewData2.size) {
                    nowIndex = 0
                }
                var index = 0
                // The topic at nowIndex is moved to the front and the others keep their order:
                // [A,B,C] with index 1 becomes [B,A,C].
                for (data in commentTopicViewData2) {
                    if (index++ == nowIndex) {
                        list.add(0, data)
                    } else {
                        list.add(data)
                    }
                }

                // map update
                index = nowIndex
                // Storing nowIndex+1 makes the next call promote the next topic. With 3 topics, a
                // stored 3 wraps back to 0.
                index = index + 1
                map.put(contentId, index.toString())
                // The map is assigned back to the preference so the new index is persisted.
                lp.homeTopic = map
                return@map list
            }
    }

    fun writeComment(
        repoKey: String,
        extras: CommentListApiExtra
    ): Single<List<CommentListItem>?> {
        return (remoteDataSource as CommentListRepository).writeComment(extras)
            .observeOn(
                DelegatingSchedulerProvider.getInstance().computation()
            )
            .flatMap { writeComment ->
                val writeComment = writeComment as CommentListItem.CommentData

                // The cache is refreshed and cleared before fetching, so the first page is
                // reloaded with a null cursor and a fixed page size of 25, ignoring
                // extras.pageSize.
                if (writeComment.created) {
                    refreshData()
                    clearCacheData()
                    return@flatMap getData(
                        repoKey,
                        PagingKey.Cursor2(null, 25),
                        extras
                    )
                }

                // A comment that was not created is reported as a BannedException with code 403,
                // carrying the ban period fields and a localized popup title.
                return@flatMap Single.create { emitter: SingleEmitter<List<CommentListItem>?> ->
                    emitter.onError(
                        BannedException(
                            403,
                            writeComment.bannedFrom,
                            writeComment.bannedTo,
                            writeComment.permanentBan,
                            AppContextHolder.context
                                .getString(R.string.comment_regulated_popup_title)
                        )
                    )
                }
            }
    }
}
