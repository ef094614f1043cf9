/*
 * Turns each my-news intent into a stream of view states from an injected use case. The intents
 * cover paging news and comments, marking news read, red dots, comment actions and system news.
 * processUseCase picks the use-case call for the intent, then folds that call's emissions through
 * reduce with scan. The merged state carries lists and flags over from earlier emissions, while
 * one-shot values such as the landing url only last for the emission that set them. The use case
 * is fetched from ServiceLocator through a holder that the repository getter reads on each access.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.my

import app.mynews.comment.MyNewsCommentUseCase
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MyNewsViewModel : BaseViewModel<MyNewsViewData, MyNewsIntent, MyNewsViewState>() {

    companion object {
        // Takes the new ui state, error info, landing url, last read news and read source, keeps the previous values of the rest where the new state has none
        private fun reduce(prev: MyNewsViewState, next: MyNewsViewState): MyNewsViewState {
            // Like uiState and errorInfo, landingUrl, newsLastRead and readNewsFrom are copied
            // even when null, so they clear on the next emission. Every other field keeps its
            // previous value when the new one is null. For example, prev hasNoReadReply true and
            // next null stays true, while a landing url set earlier becomes null.
            return with(next) {
                prev.copy(
                    uiState = uiState,
                    errorInfo = errorInfo,
                    data = data ?: prev.data,
                    landingUrl = landingUrl,
                    myNews = myNews ?: prev.myNews,
                    hasNoReadReply = hasNoReadReply ?: prev.hasNoReadReply,
                    myNewsRead = myNewsRead ?: prev.myNewsRead,
                    newsLastRead = newsLastRead,
                    commentItemOperationMode = commentItemOperationMode ?: prev.commentItemOperationMode,
                    commentTopicList = commentTopicList ?: prev.commentTopicList,
                    systemNewsList = systemNewsList ?: prev.systemNewsList,
                    readNewsFrom = readNewsFrom
                )
            }
        }
    }


    private val repositoryLazy = ServiceLocator.inject(MyNewsCommentUseCase::class.java)
    private val repository: MyNewsCommentUseCase
        get() = repositoryLazy.value

    override fun processUseCase(intent: MyNewsIntent): Flowable<MyNewsViewState> {
        // This when is an expression with no else branch, so every MyNewsIntent type needs a
        // branch here or the code will not compile.
        val flowable = when (intent) {
            is MyNewsIntent.LoadData -> {
                // 获取我的新鲜事
                repository.loadMyNewsList(intent.forceLoad, intent.cursor, intent.pageSize)
            }

            is MyNewsIntent.PostMyNewsReadData -> {
                // 发送最后一条阅读消息
                repository.postLastReadTime(intent.data, intent.readNewsFrom)
            }
            is MyNewsIntent.PostMyNewsBatchReadData -> {
                repository.postBatchNewsRead(
                    intent.data,
                    intent.readNewsFrom
                )
            }
            is MyNewsIntent.LoadMyReplyData -> {
                // 获取评论信息
                repository.getCommentTypeList(intent.newsType,
                    intent.page,
                    intent.pageSize,
                    intent.receivedTimeStamp)
            }
            is MyNewsIntent.LoadCommentHistoryData -> {
                // 获取评论历史信息
                repository.getCommentHistoryList(intent.newsType, intent.cursor, intent.pageSize)
            }
            is MyNewsIntent.HasReadMyReplyData -> {
                // 有没有人回复自己红点的处理
                repository.hasReadMyNewsReply(intent.newsType)
            }

            is MyNewsIntent.IdleAction -> {
                repository.hasNoReadMyNewReply()
            }

            is MyNewsIntent.ReadyAction -> {
                repository.getCommentData()
            }

            is MyNewsIntent.NoopAction -> {
                repository.postAllNewsRead()
            }
            is MyNewsIntent.ClearAction -> {
                repository.getNewsCommentTopic()
            }


            is MyNewsIntent.UpCommentItemRedDot -> {
                // This call takes the position first and the model second.
                repository.upCommentItemRedDot(intent.position, intent.model)
            }
            is MyNewsIntent.DeleteComment -> {
                // Here the order is reversed: the model comes first, then the position.
                repository.deleteComment(intent.model, intent.position)
            }
            is MyNewsIntent.FeedbackLikeComment -> {
                // The position comes first here too, then the model, then the like value.
                repository.feedbackLike(intent.position, intent.model, intent.feedLike)
            }
            is MyNewsIntent.ReportComment -> {
                repository.reportComment(intent.model)
            }
            is MyNewsIntent.ReplyComment -> {
                repository.replyComment(intent.model)
            }

            is MyNewsIntent.SystemNews -> {
                // The cursor, page size, timestamp and history flag are passed on in that order.
                repository.getSystemNews(intent.noticeCursor, intent.pageSize, intent.receivedTimeStamp, intent.isHistoryData)
            }
        }
        // The first emission passes through as is. Because each call starts its own scan, values
        // carry over only within this intent's stream.
        return flowable.scan { prev, next ->
            reduce(prev, next)
        }
    }
}
