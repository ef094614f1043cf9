/*
 * Supplies the list adapter for the alive viewer. It turns each view type back into a
 * ViewerItemType and builds either a data holder or a placeholder holder for it. It also lets the
 * fragment fetch the AliveData behind a position. View types are treated as ViewerItemType
 * ordinals throughout, the same rule getAliveData checks.
 */
package com.obnevik.kakaowebtoon.app.viewer.alive

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.viewer.alive.viewholder.ViewerAliveDataViewHolder
import com.obnevik.kakaowebtoon.app.viewer.alive.viewholder.ViewerAliveNothingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import enums.EnumValueCache
import app.util.DensityUtils

internal class ViewerAliveAdapter : BaseAdapter<ViewerWebtoonViewData>() {
    /**
     * Returns null unless the view type at the position is ALIVE_DATA's ordinal and the item
     * really is AliveData, so callers can skip footer or info rows with an elvis return.
     */
    fun getAliveData(position: Int): ViewerWebtoonViewData.AliveData? {
        if (getItemViewType(position) == ViewerItemType.ALIVE_DATA.ordinal) {
            val data = getItem(position)
            if (data is ViewerWebtoonViewData.AliveData) {
                return data
            }
        }
        return null
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached per class so the view type can be mapped back to its item type
        if (EnumValueCache.getEnumMap()[ViewerItemType::class.java] == null) {
            EnumValueCache.getEnumMap()[ViewerItemType::class.java] = ViewerItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (EnumValueCache.getEnumMap()[ViewerItemType::class.java] as Array<ViewerItemType>)[viewType]
        return when (itemType) {
            ViewerItemType.ALIVE_DATA -> ViewerAliveDataViewHolder(parent)
            // The footer placeholder takes the parent's measured height minus 5 dp, e.g. a 1920 px
            // list at 3x density gives a 1905 px footer.
            ViewerItemType.FOOTER -> ViewerAliveNothingViewHolder(parent, parent.measuredHeight - DensityUtils.dpToPx(5))
            else -> ViewerAliveNothingViewHolder(parent)
        }
    }
}
