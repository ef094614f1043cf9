/*
 * Callback a universe holder calls with itself and its bound data when tapped.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

internal interface UniverseClickListener {
    fun onClick(holder: HomeUniverseItemViewHolder, data: HomeWebtoonViewData.UniverseInfo)
}
