package app.home.comment

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.home.CommentApiExtra
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Observable
import io.reactivex.Single

/**
 * 首页评论列表仓库
 * **/
class HomeCommentRepository2 : CachedRepository<HomeComment, CommentApiExtra>{

    /**
     * Holds the total count from the first comment of the last remote page, or 0 when that page
     * came back null or empty. Each remote load overwrites it.
     */
    var totalServerCount = 0
    /**
     * Uses a new HomeCommentCache as the local store and the given HomeCommentRepository as the
     * remote source. The methods below cast remoteDataSource back to HomeCommentRepository to
     * reach its comment calls.
     */
    constructor(remoteDataSource: HomeCommentRepository) : super(HomeCommentCache(), remoteDataSource){

    }

    override fun getKeyPrefix(): String {
        return "home:comment:"
    }

    override fun getAndSaveRemoteDataList(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: CommentApiExtra
    ): Single<List<HomeComment>> {
        // doOnSuccess reads the page without changing what is emitted. For example, if the first
        // item has totalCount 57, totalServerCount becomes 57. The first item must be a
        // HomeComment.HomeCommentData for the cast to succeed.
        val result = super.getAndSaveRemoteDataList(repoKey, dataLoadType, extras).doOnSuccess {
            if (!it.isNullOrEmpty()) {
                totalServerCount = (it[0] as HomeComment.HomeCommentData).totalCount
            }else{
                totalServerCount = 0
            }

        }
        return result
    }

    /**
     * 删除评论
     */
    fun deleteComment(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // An empty cached map fails at once with ApiException 400, and the server is never called.
        // Otherwise the server delete runs first, so the local entry is removed only after that
        // call succeeds.
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            if (cachedData.isEmpty()) {
                emitDeleteError()
            }else{
                (remoteDataSource as HomeCommentRepository).deleteComment(commentId)
                    .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                    .flatMap {
                        // Cache keys are comment ids as strings, so 42L is looked up as "42". If
                        // the id is absent, the cache is left alone and the current list is still
                        // emitted.
                        if (cachedData.containsKey(commentId.toString())) {
                            cachedData.remove(commentId.toString())
                            // The map is changed in place, so saveToLocal is what persists the
                            // removal under repoKey.
                            saveToLocal(repoKey)
                        }
                        // Turns the map's values into a Single list, in the map's iteration order.
                        Observable.fromIterable(cachedData.values).toList()
                    }
            }
        }
    }

    /**
     * 删除评论刷新后
     */
    fun deleteCommentRefresh(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // Performs the same local removal and empty-cache error as deleteComment but makes no
        // server call. It only touches the cache.
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            if (cachedData.isEmpty()) {
                emitRefreshDeleteError()
            }else{
                if (cachedData.containsKey(commentId.toString())) {
                    cachedData.remove(commentId.toString())
                    saveToLocal(repoKey)
                }
                Observable.fromIterable(cachedData.values).toList()
            }
        }
    }

    /**
     * 点击剧透评论
     */
    fun spoilClick(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // Local-only update: the entry is replaced with a copy whose isSpoiler is false. The entry
        // must exist and be a HomeCommentData, because the cast does not accept null.
        return loadLocalMap(repoKey, extra).flatMap { cachedData ->
            val homeComment = cachedData[commentId.toString()] as HomeComment.HomeCommentData
            cachedData[commentId.toString()] = homeComment.copy(isSpoiler = false)
            saveToLocal(repoKey)
            Observable.fromIterable(cachedData.values).toList()
        }
    }


    /**
     * 评论点赞
     */
    fun feedbackLike(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // The server like call runs first, and the cache is changed only after it succeeds. For
        // example, likeCount 10, dislikeCount 3 and isDisliked true become 11, 2 and false, with
        // isLiked set to true.
        return (remoteDataSource as HomeCommentRepository).feedbackLike(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    val homeComment = cachedData[commentId.toString()] as HomeComment.HomeCommentData
                    if (homeComment.isDisliked) {
                        //将踩的状态取消更改
                        cachedData[commentId.toString()] = homeComment.copy(isLiked = true, likeCount = homeComment.likeCount + 1, dislikeCount = homeComment.dislikeCount - 1, isDisliked = false)
                    } else {
                        //赞的状态改变
                        cachedData[commentId.toString()] = homeComment.copy(isLiked = true, likeCount = homeComment.likeCount + 1)
                    }
                    saveToLocal(repoKey)
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    /**
     * 取消评论点赞
     */
    fun feedbackLikeCancel(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // Shares the feedbackCancel server call with feedbackDislikeCancel. Locally it sets
        // isLiked to false and lowers likeCount by one, for example 11 to 10, without checking
        // isLiked first.
        return (remoteDataSource as HomeCommentRepository).feedbackCancel(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    val homeComment = cachedData[commentId.toString()] as HomeComment.HomeCommentData
                    //赞取消
                    cachedData[commentId.toString()] = homeComment.copy(isLiked = false, likeCount = homeComment.likeCount - 1)
                    saveToLocal(repoKey)
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    /**
     * 踩评论
     */
    fun feedbackDislike(repoKey : String, commentId : Long = 0, extra: CommentApiExtra): Single<List<HomeComment>> {
        // commentId defaults to 0 when omitted. For a liked comment with likeCount 11 and
        // dislikeCount 2, the result is 10 and 3, with isLiked false and isDisliked true.
        return (remoteDataSource as HomeCommentRepository).feedbackDislike(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    val homeComment = cachedData[commentId.toString()] as HomeComment.HomeCommentData
                    if (homeComment.isLiked) {
                        //赞的状态取消变为踩
                        cachedData[commentId.toString()] = homeComment.copy(isLiked = false, likeCount = homeComment.likeCount - 1, dislikeCount = homeComment.dislikeCount + 1, isDisliked = true)
                    } else {
                        //默认状态变为踩
                        cachedData[commentId.toString()] = homeComment.copy(isDisliked = true, dislikeCount = homeComment.dislikeCount + 1)
                    }
                    saveToLocal(repoKey)
                    Observable.fromIterable(cachedData.values).toList()
                }
            }
    }

    /**
     * 取消评论踩
     */
    fun feedbackDislikeCancel(repoKey : String, commentId : Long, extra: CommentApiExtra): Single<List<HomeComment>> {
        // Makes the same server call as feedbackLikeCancel, and only the local change differs.
        // isDisliked becomes false and dislikeCount drops by one, for example 3 to 2.
        return (remoteDataSource as HomeCommentRepository).feedbackCancel(commentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap {
                loadLocalMap(repoKey, extra).flatMap { cachedData ->
                    val homeComment = cachedData[commentId.toString()] as HomeComment.HomeCommentData
                    //踩取消
                    cachedData[commentId.toString()] = homeComment.copy(isDisliked = false, dislikeCount = homeComment.dislikeCount - 1)
                    saveToLocal(repoKey)
                    Observable.fromIterable(cachedData.values).toList()
                }
            }

    }

    /**
     * Both helpers build a Single that fails as soon as it is subscribed, with ApiException code
     * 400. They are used when the cached map for the key is empty.
     */
    companion object{
        //缓存数据为空
        private fun emitDeleteError(): Single<List<HomeComment>> {
            return Single.create { emitter ->
                emitter.onError(ApiException(400, "Please data selected"))
            }
        }

        //缓存数据为空
        private fun emitRefreshDeleteError(): Single<List<HomeComment>> {
            return Single.create { emitter ->
                emitter.onError(ApiException(400, "Please data selected"))
            }
        }
    }
}
