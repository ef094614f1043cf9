/*
 * Declares callbacks a news list reports to its host when a normal news item is shown on screen or
 * tapped, each with that item's data and position.
 */
package com.obnevik.kakaowebtoon.app.popup

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData

interface NewsItemListener {
    fun onItemExposure(newsNormalViewData: GidamooNewsListNormalViewData, itemPosition: Int)
    fun onItemClick(newsNormalViewData: GidamooNewsListNormalViewData, itemPosition: Int)
}
