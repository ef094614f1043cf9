/*
 * Shared more-click callback that several listeners redeclare, so a class implementing several of
 * them needs only one method.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

interface SchemeMoreListener {
    fun onSchemeMoreClickHolder(position: Int, data: ExploreItem.ExploreRootViewData)
}
