/*
 * Builds the view holders for the subscription list, which has header and footer spacers, a tip
 * row, titles and content rows, and reports whether more pages exist. onCreateVH maps the view
 * type to a MyPageItemType the same way the other My Page adapters do. hasMoreData implements
 * MoreDataChecker by reading only the last item of currentList.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.common.FooterItemViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.EnumValueCache
import app.paging.MoreDataChecker
import app.util.DensityUtils
import app.mypage.MyPageViewData

class SubscribeChildAdapter : BaseAdapter<MyPageViewData>(),MoreDataChecker{
    var clickHolder: MyPageItemListener? = null

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum values once so the view type can be mapped back to its item type
        if (EnumValueCache.getEnumMap()[MyPageItemType::class.java] == null) {
            EnumValueCache.getEnumMap()[MyPageItemType::class.java] = MyPageItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemTypes = EnumValueCache.getEnumMap()[MyPageItemType::class.java] as Array<MyPageItemType>
        return when (itemTypes[viewType]) {
            MyPageItemType.HEADER -> {
                HeaderItemViewHolder(parent).apply {
                    // The 100 dp height is applied once, when the holder is created, so a recycled
                    // header keeps it without any work in bind. The footer below does the same.
                    itemView.updateLayoutParams {
                        height = DensityUtils.dpToPx(100f)
                    }
                }
            }
            MyPageItemType.FOOTER -> {
                FooterItemViewHolder(parent).apply {
                    itemView.updateLayoutParams {
                        height = DensityUtils.dpToPx(100f)
                    }
                }
            }
            MyPageItemType.HEADER_TIP -> SubscribeHeaderTipViewHolder(parent)
            MyPageItemType.TITLE -> SubscribeTitleViewHolder(parent)
            MyPageItemType.CONTENT -> SubscribeContentViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

    /**
     * Only the last item's flag counts, so the loader has to put hasMoreData on the last item of
     * the list. An empty list gives false, so no further load is reported.
     */
    override fun hasMoreData(): Boolean {
        return currentList.lastOrNull()?.hasMoreData ?: false
    }
}
