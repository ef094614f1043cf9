/*
 * Holds the red-dot flag under a fixed data source key.
 */
package app.home.more

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class HomeMoreViewData(
    val isRedDot: Boolean = false
) : RepositoryItem() {

    override val dataSourceKey get() = "home.more.red.dot"
}
