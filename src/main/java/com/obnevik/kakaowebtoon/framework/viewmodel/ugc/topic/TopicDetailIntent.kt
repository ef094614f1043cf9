/*
 * Lists the actions the topic detail screen can send: load a topic, load its graphics, check
 * publish permission, and like a graphic. The view model maps each action to a presenter call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic

import app.topic.graphic.TopicGraphicApiExtra
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import livedata.UiAction

sealed class TopicDetailIntent : UiAction {

    data class LoadTopicDetailData(val topicId: Long) : TopicDetailIntent()

    data class LoadTopicGraphicData(val topicId: Long, val extra: TopicGraphicApiExtra): TopicDetailIntent()

    data class CheckPublishPermission(val id: Long) : TopicDetailIntent()

    data class FeedbackLike(
        val graphicId: Long,
        val likeStatus: LikeStatus,
        val isLikeClick: Boolean = true
    ): TopicDetailIntent()

}
