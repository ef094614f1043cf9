package com.obnevik.kakaowebtoon.framework.repository.news.my

import app.comment3.CommentListRepository
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.news.NewsMyNewsReadRequest
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single
/**
 * Every query goes straight to the remote source or to other repositories; only the key prefix is
 * set here for MyNewsCacheRepository.
 */
class MyNewsRepository2(
    remoteDataSource: MyNewsRepository
) : CachedRepository<MyNewsViewData, Unit>(MyNewsCacheRepository(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "news:mynews"
    }

    /**
     * history of comment
     * @param newsType 用户评论状态列表的查询类型
     * @param cursor 分页游标
     * @param size 每页大小
     * @return ViewData List
     */
    fun getCommentHistoryList(
        newsType: String,
        cursor: String,
        size: Int
    ): Single<List<MyNewsViewData>> {
        // The constructor only takes a MyNewsRepository, so this cast relies on the base class
        // keeping that same instance as remoteDataSource.
        return (remoteDataSource as MyNewsRepository).getCommentHistoryList(
            newsType,
            cursor, size
        )
    }

    /**
     * received message 通知的收到回复/红心的未读个数
     */
    fun getCommentNoReadCount(): Single<HasReplyViewData> {
        return (remoteDataSource as MyNewsRepository).getCommentNoReadCount()
    }

    /**
     * 通知的收到回复/红心列表
     * @param newsType 收到回复/红心
     * @param page 页码
     * @param size 每页大小
     * @param pId 下一页的锚点id（用来做定位）
     * @return ViewData List
     */
    fun getCommentTypeList(
        newsType: String,
        page: Int,
        size: Int,
        pId: Long
    ): Single<List<MyNewsViewData>> {
        return (remoteDataSource as MyNewsRepository).getCommentTypeList(newsType, page, size, pId)
    }

    /**
     * 评论的一级话题列表
     * @return ViewData List
     */
    fun getNewsCommentTopic(): Single<List<CommentTopicViewData>> {
        // Topics come from VelteViaRepository, looked up through ServiceLocator on every call, and
        // are then handed to the computation scheduler before the caller sees them.
        return ServiceLocator.getObj(VelteViaRepository::class.java).getNewsCommentTopic()
            .observeOn(
                DelegatingSchedulerProvider.getInstance()
                    .computation()
            )
    }

    /**
     * received message 未读被点赞数量
     */
    fun getReceiveLikeCount(): Single<HasReplyViewData> {
        return (remoteDataSource as MyNewsRepository).getReceiveLikeCount()
    }

    /**
     * 我的通知列表
     * @param noticeCursor 下一页的锚点id（用来做定位）
     * @param size 每页大小
     * @param receivedTimeStamp 接收时间戳
     * @param isReLoad 是否刷新
     * @return ViewData List
     */
    fun getSystemNews(
        noticeCursor: String,
        size: Int,
        receivedTimeStamp: Long,
        isReLoad: Boolean
    ): Single<List<MyNewsViewData>> {
        // Like getNewsCommentTopic, results move to the computation scheduler; the other remote
        // calls here keep the source's own threading.
        return (remoteDataSource as MyNewsRepository).getSystemNews(
            noticeCursor,
            size,
            receivedTimeStamp,
            isReLoad
        )
            .observeOn(
                DelegatingSchedulerProvider.getInstance()
                    .computation()
            )
    }

    /**
     * 查看是否有未读我的通知的回复和点赞
     */
    fun hasNoReadMyNewReply(): Single<HasReplyViewData> {
        return (remoteDataSource as MyNewsRepository).hasNoReadMyNewReply()
    }

    /**
     * 查看某类通知是否已读
     */
    fun hasReadMyNewsReply(newsType: String): Single<MyNewsReadViewData> {
        return (remoteDataSource as MyNewsRepository).hasReadMyNewsReply(newsType)
    }

    /**
     * 标记我的通知对应部分的全部已读
     */
    fun postAllNewsRead(): Single<Int> {
        return (remoteDataSource as MyNewsRepository).postMyNewsAllRead()
    }

    /**
     * 我的通知被评论红点 某一项或几项已读
     * @param extra 已读请求参数
     */
    fun postBatchNewsRead(extra: NewsMyNewsReadRequest): Single<Int> {
        return (remoteDataSource as MyNewsRepository).postMyNewsBatchRead(extra)
    }

    /**
     * 上报最后阅读时间
     * @param extra 已读请求参数
     */
    fun postLastReadTime(extra: NewsMyNewsReadRequest): Single<Int> {
        return (remoteDataSource as MyNewsRepository).postMyNewsRead(extra)
    }

    /**
     * 某个Item对应的红点已读
     */
    fun upCommentItemRedDot(position: Int, commentId: Long): Single<ItemOperationResult> {
        return (remoteDataSource as MyNewsRepository).upCommentItemRedDot(position, commentId)
    }

    /**
     * 删除评论
     * @param id 评论 id
     * @return 成功or失败状态码
     */
    fun deleteComment(id: Long): Single<Int> {
        // Comment actions go to CommentListRepository from ServiceLocator, not to this
        // repository's remote source.
        return ServiceLocator.getObj(CommentListRepository::class.java).deleteComment(id)
    }

    /**
     * 取消赞
     * @param commentId  评论 id
     * @return 成功or失败状态码
     */
    fun feedbackDislike(commentId: Long): Single<Int> {
        // "Dislike" here cancels the earlier like through feedbackCancel; it is not a separate
        // negative vote.
        return ServiceLocator.getObj(CommentListRepository::class.java).feedbackCancel(commentId)
    }

    fun feedbackLike(commentId: Long): Single<Int> {
        return ServiceLocator.getObj(CommentListRepository::class.java).feedbackLike(commentId)
    }
}
