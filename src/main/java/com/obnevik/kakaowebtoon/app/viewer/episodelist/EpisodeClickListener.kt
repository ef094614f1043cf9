/*
 * Declares the callback that an episode row uses to report a tap, passing the row's data and its
 * adapter position.
 */
package com.obnevik.kakaowebtoon.app.viewer.episodelist

import app.viewer.episodelist.ViewerEpisodeListViewData

interface EpisodeClickListener{
    fun onClick(data: ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData, position: Int)
}
