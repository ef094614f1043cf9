/*
 * Sealed set of episode list actions; only LoadData exists, carrying ids and a force-update flag.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist

import livedata.UiAction

sealed class ViewerEpisodeListIntent : UiAction {
    data class LoadData(val forceUpdate: Boolean, val contentId: Long, val episodeId: Long) :
        ViewerEpisodeListIntent()
}
