/*
 * The three actions the collection detail screen can send;
 * MyCollectionDetailViewModel.processUseCase maps each one to a single use-case call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection

import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import app.mypage.MyPageViewData
import livedata.UiAction

sealed class DetailIntent : UiAction {
    /**
     * Both fields have defaults, so LoadData() asks for contentId 0 without forcing a reload.
     */
    data class LoadData(
        val contentId: Long = 0,
        val forceLoad: Boolean = false
    ) : DetailIntent()

    data class ViewerStart(val data: MyPageViewData) : DetailIntent()
    data class GoPass(val passData: ViewerPassManager.PassData) : DetailIntent()
}
