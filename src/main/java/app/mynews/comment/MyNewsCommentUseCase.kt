/*
 * Turns repository calls for the user's messages, comment history, notices, read marks and comment
 * actions into streams of MyNewsViewState for the UI. Many methods first check login and, when
 * logged out, return a single UI_NEED_LOGIN state without calling the repository. Otherwise the
 * repository's Single is mapped to a state, most errors are turned into a failure or fallback
 * state by onErrorReturn, and startWith puts a loading state first, so subscribers see loading
 * before the result. The only field is the injected repository, but feedbackLike and
 * upCommentItemRedDot change the passed model in place before emitting it.
 */
package app.mynews.comment

import app.config.AppSettings
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.news.NewsMyNewsReadRequest
import com.obnevik.kakaowebtoon.framework.repository.news.my.HasReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.ItemOperationResult
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsReadViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsRepository2
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.ReadNewsFrom
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.getErrorCode
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Each call builds a new stream and keeps no per-call state, so the caller decides how and when to
 * subscribe and which thread to observe on.
 */
class MyNewsCommentUseCase(private val repository: MyNewsRepository2) : BaseViewModel2<MyNewsViewData>() {
    fun getCommentData(): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }

        // Single.concat subscribes to the three sources one after another, so the states arrive in
        // a fixed order: received-like count, no-read count, then user name. The two count sources
        // have no error fallback in this method, so their errors reach the subscriber and end the
        // stream. All three results travel in the hasNoReadReply field, and UiState tells them
        // apart.
        return Single.concat(
            repository.getReceiveLikeCount().map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_RECEIVE_REPLY_AND_LIKE_COUNT,
                    hasNoReadReply = it
                )
            },
            repository.getCommentNoReadCount().map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_NO_READ_COUNT,
                    hasNoReadReply = it
                )
            },
            LoginManager.getInstance().loginUser
                .map { it[0].userNick }
                .onErrorReturn { "" }
                .map {
                    // The nick comes from element 0 of the login user result. If that lookup
                    // fails, or the result is empty and index 0 throws, onErrorReturn above has
                    // already replaced the name with an empty string. This name state is therefore
                    // emitted whenever the stream gets this far.
                    MyNewsViewState(
                        MyNewsViewState.UiState.UI_DATA_COMMENT_USER_NAME,
                        hasNoReadReply = HasReplyViewData(userName = it)
                    )
                }
        )
    }

    /**
     * A blank cursor marks the first page. With cursor "" and an empty list the result is
     * UI_DATA_NEWS_REPLY_EMPTY. With cursor "abc" and an empty list it is
     * UI_DATA_COMMENT_DATA_CHANGE with empty data, so an existing list is kept and paging simply
     * adds nothing.
     */
    fun getCommentHistoryList(newsType: String, cursor: String, count: Int): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }

        return repository.getCommentHistoryList(newsType, cursor, count)
            .map {
                if (cursor.isBlank() && it.isEmpty()) {
                    MyNewsViewState(MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_EMPTY)
                } else {
                    MyNewsViewState(
                        MyNewsViewState.UiState.UI_DATA_COMMENT_DATA_CHANGE,
                        data = it
                    )
                }
            }
            .onErrorReturn {
                MyNewsViewState(
                    if (cursor.isBlank()) {
                        MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_EMPTY
                    } else {
                        MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_MORE_FAIL
                    },
                    errorInfo = MyNewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * Works like getCommentHistoryList, except that page == 0 marks the first page. nextCursor is
     * passed through to the repository unchanged and does not affect which state is chosen.
     */
    fun getCommentTypeList(newsType: String, page: Int, size: Int, nextCursor:Long): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }

        return repository.getCommentTypeList(newsType, page, size, nextCursor)
            .map {
                if (page == 0 && it.isEmpty()) {
                    MyNewsViewState(MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_EMPTY)
                } else {
                    MyNewsViewState(
                        MyNewsViewState.UiState.UI_DATA_COMMENT_DATA_CHANGE,
                        data = it
                    )
                }
            }
            .onErrorReturn {
                MyNewsViewState(
                    if (page == 0) {
                        MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_EMPTY
                    } else {
                        MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_MORE_FAIL
                    },
                    errorInfo = MyNewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    fun getNewsCommentTopic(): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }

        // When AppSettings.isPost() is false, no request is made and only TOPIC_EMPTY is emitted,
        // with no loading state. When it is true, observeOn moves the map and everything
        // downstream onto the computation scheduler. No error mapping is applied here, so a
        // repository error arrives as onError.
        return if (AppSettings.isPost()) {
            repository.getNewsCommentTopic()
                .observeOn(DelegatingSchedulerProvider.getInstance().computation())
                .map { topicList ->
                    if (topicList.isNotEmpty()) {
                        MyNewsViewState(
                            MyNewsViewState.UiState.UI_DATA_COMMENT_TOPIC,
                            commentTopicList = topicList
                        )
                    } else {
                        MyNewsViewState(MyNewsViewState.UiState.UI_DATA_COMMENT_TOPIC_EMPTY)
                    }
                }
                .toFlowable()
                .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
        } else {
            Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_DATA_COMMENT_TOPIC_EMPTY))
        }
    }

    /**
     * 获取系统公告
     */
    fun getSystemNews(
        noticeCursor: String,
        noticeCount: Int,
        launchAt: Long,
        clearTime: Boolean
    ): Flowable<MyNewsViewState> {
        // No login check is made here. The four arguments go straight to the repository. A failure
        // gives UI_DATA_SYSTEM_NEWS_FAILURE without errorInfo, so the UI cannot tell why it
        // failed.
        return repository.getSystemNews(noticeCursor, noticeCount, launchAt, clearTime)
            .map {
                MyNewsViewState(MyNewsViewState.UiState.UI_DATA_SYSTEM_NEWS_OK, systemNewsList = it)
            }
            .onErrorReturn { MyNewsViewState(MyNewsViewState.UiState.UI_DATA_SYSTEM_NEWS_FAILURE) }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * 检查“我的消息” 中是否有未读消息
     */
    fun hasNoReadMyNewReply(): Flowable<MyNewsViewState> {
        // There is no loading state, and a failure is reported as HasReplyViewData(false, false),
        // the same as having nothing unread. The caller therefore always gets exactly one
        // UI_DATA_NEWS_REPLY_HAS_NO_READ state.
        return repository.hasNoReadMyNewReply()
            .map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_HAS_NO_READ,
                    hasNoReadReply = it
                )
            }
            .onErrorReturn {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_HAS_NO_READ,
                    hasNoReadReply = HasReplyViewData(false, false)
                )
            }
            .toFlowable()
    }

    fun hasReadMyNewsReply(newsType: String): Flowable<MyNewsViewState> {
        // On error the repository's answer is replaced by MyNewsReadViewData(newsType, false). The
        // UI still learns which newsType the check was for.
        return repository.hasReadMyNewsReply(newsType)
            .map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_HAS_READ,
                    myNewsRead = it
                )
            }
            .onErrorReturn {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_NEWS_REPLY_HAS_READ,
                    myNewsRead = MyNewsReadViewData(newsType, false)
                )
            }
            .toFlowable()
    }

    /**
     * With refresh set, repository data and cache are reset before the login check runs, so a
     * logged-out refresh still clears them. The first page is detected with isEmpty, not isBlank
     * as in getCommentHistoryList, so a cursor of " " counts as a later page. Unlike the comment
     * lists, this method starts with UI_DATA_LOADING, not the read-post loading state.
     */
    fun loadMyNewsList(refresh: Boolean, cursor: String,pageSize:Int): Flowable<MyNewsViewState> {
        if (refresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }
        return repository.getData(repository.getRepoKey(), PagingKey.Cursor2(cursor,pageSize), Unit)
            .map {
                if (cursor.isEmpty() && it.isEmpty()) {
                    MyNewsViewState(MyNewsViewState.UiState.UI_DATA_EMPTY)
                } else {
                    MyNewsViewState(MyNewsViewState.UiState.UI_DATA_CHANGED, data = it)
                }
            }
            .onErrorReturn {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = MyNewsViewState.ErrorInfo(it.getErrorCode(), it.message ?: "error")
                )
            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * The success state carries ReadNewsFrom.ONE_KEY_READ so the UI can tell a mark-all from a
     * single or batch read. A failure gives UI_MY_NEWS_READ_POST_FAILURE.
     */
    fun postAllNewsRead(): Flowable<MyNewsViewState> {
        return repository.postAllNewsRead()
            .map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_COMPLETE,
                    readNewsFrom = ReadNewsFrom.ONE_KEY_READ
                )
            }
            .onErrorReturn { MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_FAILURE) }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    fun postBatchNewsRead(
        data: MyNewsListNormalViewData,
        readNewsFrom: ReadNewsFrom
    ): Flowable<MyNewsViewState> {
        // Only items flagged isNew are sent. If mergedNewsList is null, unreadIds is null. If no
        // item is new, an empty list is still posted. For example, three items with isNew true,
        // false, true send two ids.
        val unreadIds = data.mergedNewsList?.filter { it.isNew }?.map { it.id }
        return repository.postBatchNewsRead(
            NewsMyNewsReadRequest(
                LoginManager.getInstance().userId,
                myNewsIds = unreadIds
            )
        )
            .map {
                // The whole data object, not only the sent ids, is returned as newsLastRead,
                // together with the caller's readNewsFrom.
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_COMPLETE,
                    newsLastRead = data, readNewsFrom = readNewsFrom
                )
            }
            .onErrorReturn { MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_FAILURE) }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    fun postLastReadTime(
        data: MyNewsListNormalViewData,
        readNewsFrom: ReadNewsFrom
    ): Flowable<MyNewsViewState> {
        // The item's own id is the request's second argument. landingUrl is passed on only after
        // the post succeeds, so on failure the UI gets a plain failure state and no URL.
        return repository.postLastReadTime(NewsMyNewsReadRequest(LoginManager.getInstance().userId, data.id))
            .map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_COMPLETE,
                    landingUrl = data.landingUrl,
                    newsLastRead = data, readNewsFrom = readNewsFrom
                )
            }
            .onErrorReturn { MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_FAILURE) }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * Like and unlike are sent by model.commentId, while deleteComment and upCommentItemRedDot use
     * model.id.
     */
    fun feedbackLike(
        position: Int,
        model: MyCommentReplyViewData,
        like: Boolean
    ): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }
        return (if (like) {
            repository.feedbackLike(model.commentId)
        } else {
            repository.feedbackDislike(model.commentId)
        })
            .map {
                // The model is changed in place, and only after the request succeeds. Liking adds
                // one. Unliking subtracts one but never goes below zero: a likeCount of 3 becomes
                // 4 on like, and a likeCount of 0 stays 0 on unlike.
                model.apply {
                    this.feedLike = like
                    this.likeCount = if (like) (likeCount + 1) else (likeCount - 1).coerceAtLeast(0)
                }
                MyNewsViewState(
                    if (like) MyNewsViewState.UiState.UI_DATA_COMMENT_LIKE else MyNewsViewState.UiState.UI_DATA_COMMENT_DIS_LIKE,
                    commentItemOperationMode = ItemOperationResult(
                        true,
                        position,
                        model
                    )
                )
            }
            .onErrorReturn {
                // A failure emits the same like or dislike state with result false and the model
                // left unchanged. The UI uses position to find the row and can restore it.
                MyNewsViewState(
                    if (like) MyNewsViewState.UiState.UI_DATA_COMMENT_LIKE else MyNewsViewState.UiState.UI_DATA_COMMENT_DIS_LIKE,
                    commentItemOperationMode = ItemOperationResult(
                        result = false,
                        position = position,
                        model = model
                    )
                )
            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * 我的消息页面：留言删除接口
     */
    fun deleteComment(model: MyCommentReplyViewData, position: Int): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }
        // On success the result carries both position and model. On failure only position is set,
        // so the model keeps whatever default ItemOperationResult gives it.
        return repository.deleteComment(model.id)
            .map {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_DELETE,
                    commentItemOperationMode = ItemOperationResult(
                        true,
                        position,
                        model
                    )
                )
            }
            .onErrorReturn {
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_DELETE,
                    commentItemOperationMode = ItemOperationResult(
                        result = false,
                        position = position
                    )
                )
            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * No request is made; the state only tells the UI to open the reply flow for this model. Here
     * loading is put first even when logged out, so the logged-out path emits two states, unlike
     * the methods that return early.
     */
    fun replyComment(model: MyCommentReplyViewData): Flowable<MyNewsViewState> {
        return (if (!LoginManager.getInstance().isLogin) {
            Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        } else {
            Flowable.just(
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_REPLY,
                    commentItemOperationMode = ItemOperationResult(
                        result = true,
                        model = model
                    )
                )
            )
        }).startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * Built the same way as replyComment: no request is made, loading comes first in every case,
     * and the model is passed on with result true.
     */
    fun reportComment(model: MyCommentReplyViewData): Flowable<MyNewsViewState> {
        return (if (!LoginManager.getInstance().isLogin) {
            Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        } else {
            Flowable.just(
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_REPORT,
                    commentItemOperationMode = ItemOperationResult(
                        result = true,
                        model = model
                    )
                )
            )
        }).startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }

    /**
     * After success, readComment is set on the caller's model. The repository's
     * ItemOperationResult is then copied with position and model replaced. No error mapping is
     * applied, so a failure reaches the subscriber as onError and leaves the model unchanged.
     */
    fun upCommentItemRedDot(
        position: Int,
        model: MyCommentReplyViewData
    ): Flowable<MyNewsViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(MyNewsViewState(MyNewsViewState.UiState.UI_NEED_LOGIN))
        }
        return repository.upCommentItemRedDot(position, model.id)
            .map {
                model.readComment = true
                MyNewsViewState(
                    MyNewsViewState.UiState.UI_DATA_COMMENT_ITEM_UP_RED_DOT,
                    commentItemOperationMode = it.copy(
                        position = position,
                        model = model
                    )
                )

            }
            .toFlowable()
            .startWith(MyNewsViewState(MyNewsViewState.UiState.UI_MY_NEWS_READ_POST_LOADING))
    }
}
