/*
 * User actions that the special screen sends as UiAction values. Because the class is sealed, the
 * when in MainSpecialViewModel.processUseCase must cover each subclass.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.special

import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import livedata.UiAction

sealed class MainSpecialIntent : UiAction{
    /**
     * forceLoad is true unless the caller passes false.
     */
    data class LoadData(val forceLoad:Boolean =true): MainSpecialIntent()
    data class TickerDataLoad(val isNew:Boolean=false): MainSpecialIntent()
    data class LoadSpecialData(val topicId:String): MainSpecialIntent()
    data class LoadSpecialViewerData(val adminId:Long): MainSpecialIntent()
    data class GoViewer(val viewer:String?): MainSpecialIntent()
    data class ToLoadImage(val canLoadImage:Boolean,val curList:List<SpecialViewData>): MainSpecialIntent()
}
