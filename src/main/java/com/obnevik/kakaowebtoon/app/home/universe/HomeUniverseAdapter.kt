/*
 * Adapter for the universe carousel whose holders all share one click listener.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

internal class HomeUniverseAdapter : BaseAdapter<HomeWebtoonViewData.UniverseInfo>() {
    /**
     * Read only when a holder is created, so setting it later does not reach holders that already
     * exist.
     */
    var universeClickHolder: UniverseClickListener? = null
    /**
     * Holders read this flag on every bind to decide whether to start their image loop animation.
     */
    var isAnimationStartOnBind = false
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return HomeUniverseItemViewHolder(parent, universeClickHolder)
    }
}
