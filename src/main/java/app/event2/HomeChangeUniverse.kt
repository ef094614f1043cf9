package app.event2

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

/** universe 변경 */
data class HomeChangeUniverse(val enterContentId: String, val universeContentList: List<HomeWebtoonViewData.UniverseContent>, val needAnimate: Boolean)
