/*
 * Carries a webtoon id with its universe content list; equality compares both values.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

data class HomeChangeWebtoon(val webtoonId: String, val universeContentList: List<HomeWebtoonViewData.UniverseContent>)
