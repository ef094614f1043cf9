/*
 * Holds one snapshot of the push screen's state. uiState says which case applies, and the other
 * fields carry the payload that case needs, left at their defaults otherwise. As a data class, a
 * new state can be derived with copy.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/**
 * Only uiState has to be given. Every payload defaults to null, graphicId to -1, likeStatus to
 * NORMAL and isLikeClick to true, so a state built from uiState alone carries no payload.
 */
data class VelteViaViewState(
    val uiState: VelteViaUiState?,
    val worksData: List<VelteViaItem.UgcWorksViewData>? = null,
    val cosToken: VelteViaItem.UgcCosTokenViewData? = null,
    val ugcMineData: List<UgcMineViewData>? = null,
    val ugcCheckResult: VelteViaItem.UgcCheckResultViewData? = null,
    val ugcTopicList: List<VelteViaItem.UgcTopicViewData>? = null,
    val ugcEditData: UgcEditViewData? = null,
    val result: VelteViaItem.VelteViaResultViewData? = null,
    val position: Int? = null,
    val graphicId: Long = -1,
    val likeStatus: LikeStatus = LikeStatus.NORMAL,
    val isLikeClick: Boolean = true
) {
    /**
     * Several cases come as success and failure pairs: works, push, check, mine refresh and mine
     * more. The mine like cases form a three-way set with cancel.
     */
    enum class VelteViaUiState {
        // 去登录
        UI_DATA_NEED_LOGIN,
        // Loading
        UI_DATA_LOADING,
        // 作品列表
        UI_DATA_WORKS,
        // 作品列表失败
        UI_DATA_WORKS_FAIL,
        // Topic列表
        UI_DATA_TOPIC,
        // 失败
        UI_DATA_FAIL,
        // 直接上传
        UI_DATA_SKIP_COS,
        // Cos
        UI_DATA_COS_TOKEN,
        // 上传成功
        UI_DATA_PUSH_OK,
        // 上传失败
        UI_DATA_PUSH_FAIL,

        UI_DATA_UP_OK,

        UI_DATA_CHECK_OK,
        UI_DATA_CHECK_FAIL,
        UI_DATA_MINE_EMPTY,

        UI_DATA_MINE_REFRESH_OK,
        UI_DATA_MINE_REFRESH_FAIL,

        UI_DATA_MINE_MORE_OK,
        UI_DATA_MINE_MORE_FAIL,

        UI_DATA_EDIT,

        UI_DATA_MINE_LIKE_OK,
        UI_DATA_MINE_LIKE_CANCEL,
        UI_DATA_MINE_LIKE_FAIL,

        UI_DATA_START_PUSH

    }
}
