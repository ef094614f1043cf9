/*
 * Binds a recommended work through the common content holder, then forces every item view to a
 * fixed size.
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder.CommonContentItemClickListener
import com.tencent.podoteng.R
import app.home.HomeInfoRecAuthorViewData

class HomeInfoRecommendViewHolder(
        parent: ViewGroup,
        clickHolder: CommonContentItemClickListener<HomeInfoRecAuthorViewData>? = null
) : CommonContentNormalViewHolder<HomeInfoRecAuthorViewData>(parent, clickHolder) {

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoRecAuthorViewData, position: Int) {
        super.onBind(adapter, data, position)
        itemView.run {
            // Sets the size after super.onBind, so the fixed width and height from the dimension
            // resources replace whatever the inflated layout or base binding set.
            val lp = layoutParams
            lp.width = resources.getDimensionPixelSize(R.dimen.dimen_110)
            lp.height = resources.getDimensionPixelSize(R.dimen.dimen_220)
            layoutParams = lp
        }
    }
}
