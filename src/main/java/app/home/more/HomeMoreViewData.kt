package app.home.more

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class HomeMoreViewData(
    val isRedDot: Boolean = false
) : RepositoryItem() {

    /**
     * Same key for every instance, whatever the red-dot value.
     */
    override fun getDataSourceKey() = "home.more.red.dot"
}
