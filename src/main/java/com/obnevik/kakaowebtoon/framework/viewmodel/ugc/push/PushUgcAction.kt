/*
 * Defines the closed set of UiAction messages for posting user content; each subclass carries one
 * request's arguments, and the sealed hierarchy lets a when over PushUgcAction cover every case
 * without an else.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import livedata.UiAction

sealed class PushUgcAction: UiAction {

    /**
     * A single shared object, since this action carries no data.
     */
    object Initial : PushUgcAction()

    /**
     * Both arguments are nullable, so this action can be built before edit data or works exist.
     */
    data class LoadViewerEditModeData(val editData: UgcEditViewData?, val works: VelteViaItem.UgcWorksViewData?) : PushUgcAction()
    data class RequestCosToken2(val list: List<UgcEditViewData.UgcPictureMedia>) : PushUgcAction()

    data class LoadUgcWorks(val maxSize: Int): PushUgcAction()
    data class LoadUgcTopic(val id: Long): PushUgcAction()

    data class PushUgcTopic(val data: UgcEditViewData, val isEditMode: Boolean): PushUgcAction()
    /**
     * The check before a push; [params] is the post's {"topics":[..],"comics_ids":[..]}.
     */
    data class CheckContentAny(val params: String) : PushUgcAction()
    data class LoadEditModeData(val ugcId: Long) : PushUgcAction()
    data class UgcMine(val isRefresh: Boolean, val cursor: String, val pageSize: Int) : PushUgcAction()
    /**
     * Callers that omit the last two arguments send a like click with NORMAL status.
     */
    data class FeedbackLike(val graphicId: Long, val likeStatus: LikeStatus, val isLikeClick: Boolean = true, val status: GraphicStatus = GraphicStatus.NORMAL) : PushUgcAction()
}
