/*
 * Holds one immutable snapshot of the news screen's state: a required, nullable uiState tag plus
 * optional payloads such as the news list, error details, unread-reply flags, comment topics and
 * system news. Every field except uiState has a default, so a state can be built by naming only
 * the fields that matter, and the generated copy() keeps the rest. The nested UiState enum groups
 * its tags by screen area, and ErrorInfo carries a failure's code and message.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.my

import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.HasReplyViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.ItemOperationResult
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsReadViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData

/**
 * Equality is generated from all constructor fields, so two states with the same tag and equal
 * payload lists compare equal. readNewsFrom is the only non-null field with a default, falling
 * back to NEWS when the caller does not name a source. The deprecated myNews is still a
 * constructor parameter, so positional calls must keep its slot.
 */
data class MyNewsViewState(
        val uiState: UiState?,
        val errorInfo: ErrorInfo? = null,
        val data: List<MyNewsViewData>? = null,
        val landingUrl: String? = null,
        @Deprecated("V1.6.0废弃")
        val myNews: List<Any>? = null,
        /**
         * 消息未读回复标记
         */
        val hasNoReadReply: HasReplyViewData? = null,
        /**
         * 消息是否包含已读标识
         */
        val myNewsRead: MyNewsReadViewData? = null,
        /**
         * 最新的一条消息
         */
        val newsLastRead: MyNewsListNormalViewData? = null,
        /**评论Item的状态变化**/
        val commentItemOperationMode: ItemOperationResult? = null,
        val commentTopicList: List<CommentTopicViewData>? = null,
        val systemNewsList: List<MyNewsViewData>? = null,
        /**
         * 标识消息被单独读了
         */
        val readNewsFrom: ReadNewsFrom = ReadNewsFrom.NEWS,
) {


    /**
     * 页面当前的交互状态
     */
    enum class UiState {
        /**
         * 页面数据加载中
         */
        UI_DATA_LOADING,

        /**
         * 数据加载更多
         */
        UI_DATA_CHANGED,

        /**
         * 数据加载完成
         */
        UI_DATA_LOAD_COMPLETE,

        /**
         * 数据加载失败
         */
        UI_DATA_LOAD_FAILURE,

        /**
         * 页面数据为空
         */
        UI_DATA_EMPTY,

        /**
         * 需要用户登录
         */
        UI_NEED_LOGIN,

        /**
         * 信息已读完成
         */
        UI_MY_NEWS_READ_POST_COMPLETE,

        /**
         * 信息已读正在请求
         */
        UI_MY_NEWS_READ_POST_LOADING,

        /**
         * 信息已读失败
         */
        UI_MY_NEWS_READ_POST_FAILURE,

        /**
         * 页面数据未改变,一般类目切换的时候需要这个状态..已有的类型加载到底部没有更多数据的时候使用
         */
        UI_DATA_NO_CHANGED,

        /**
         *
         * ----------------回复列表的UI状态
         **/

        /**
         * 回复列表非登录用户时，空布局状态
         */
        UI_DATA_NEWS_REPLY_EMPTY,

        /**
         * 数据发生了变化
         */
        UI_DATA_NEWS_REPLY_DATA_CHANGED,

        /**
         * 回复列表加载更多失败
         */
        UI_DATA_NEWS_REPLY_MORE_FAIL,

        /**
         * 新加入数据是没有未读的
         */
        UI_DATA_NEWS_REPLY_HAS_READ,

        /**
         * 新加入数据是有未读的
         */
        UI_DATA_NEWS_REPLY_HAS_NO_READ,



        /**---------------评论列表的新UI状态布局------------------------**/

        /**
         * 未读数量变化
         */
        UI_DATA_COMMENT_NO_READ_COUNT,

        /**
         * 回复和点赞的未读数量
         */
        UI_DATA_COMMENT_RECEIVE_REPLY_AND_LIKE_COUNT,

        /**
         * 用户信息
         */
        UI_DATA_COMMENT_USER_NAME,

        /**
         * 可能是初始化数据，可能是正常请求动作的数据结果
         */
        UI_DATA_COMMENT_DATA_CHANGE,

        /**
         * 部分数据的状态有刷新，一般是liked/dislike/reply这三种状态
         */
        UI_DATA_COMMENT_ITEM_UP_RED_DOT,

        /**
         * 删除评论
         */
        UI_DATA_COMMENT_DELETE,

        /**
         * 点赞
         */
        UI_DATA_COMMENT_LIKE,

        /**
         * 取消点赞
         */
        UI_DATA_COMMENT_DIS_LIKE,

        /**
         * 举报评论
         */
        UI_DATA_COMMENT_REPORT,

        /**
         * 增加回复
         */
        UI_DATA_COMMENT_REPLY,


        /**--------------评论话题和详情的新界面状态-------------**/

        /**
         * 有话题列表数据
         */
        UI_DATA_COMMENT_TOPIC,

        /**
         * 无话题列表数据
         */
        UI_DATA_COMMENT_TOPIC_EMPTY,



        /**-------------系统消息加载---------------------**/

        UI_DATA_SYSTEM_NEWS_OK,

        /**
         * Like UI_DATA_SYSTEM_NEWS_OK, this tag has no doc comment; the pair marks success and
         * failure of the system news load.
         */
        UI_DATA_SYSTEM_NEWS_FAILURE,




        /**
         * The semicolon closes the constant list. ordinal() and values() follow declaration order,
         * so inserting or reordering a tag shifts the ordinal of every later constant.
         */
        ;
    }

    /**
     * errorCode falls back to 0 when only a message is passed, so ErrorInfo(errorMessage = msg)
     * gives code 0, while errorMessage must always be supplied.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
