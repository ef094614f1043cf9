/*
 * Callbacks for like, item and related-content taps on a user-generated push item; each passes the
 * view data and its list position.
 */
package ugc.pushlistener

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData

interface PushItemClickListener {
    fun onLikeClick(viewData: UgcMineViewData, position: Int)
    fun itemClick(viewData: UgcMineViewData, position: Int)
    fun relatedContentClick(viewData: UgcMineViewData, position: Int)
}
