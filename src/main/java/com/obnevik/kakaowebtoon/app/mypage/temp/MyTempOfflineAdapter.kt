/*
 * Creates the view holders for a temp-storage offline list, turning each integer view type into a
 * MyPageItemType by using it as an index into the enum's values. The values array is built once
 * and kept in the map returned by EnumValueCache.getEnumMap. clickHolder is passed to each holder
 * constructed with it.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.mypage.temp.viewholder.MyTempOfflineContentViewHolder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageMoreViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType

import enums.EnumValueCache
import app.mypage.click.MyPageItemListener
import app.mypage.MyPageViewData

class MyTempOfflineAdapter : BaseAdapter<MyPageViewData>() {
    /**
     * Read when a holder is created, so it must be set before the list creates holders; holders
     * made earlier keep the value they received.
     */
    var clickHolder: MyPageItemListener? = null

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val cachedTypes = EnumValueCache.getEnumMap()
        // Fills the cache only on first use; later calls reuse the stored array instead of calling
        // values() again.
        if (cachedTypes[MyPageItemType::class.java] == null) {
            cachedTypes[MyPageItemType::class.java] = MyPageItemType.values()
        }

        // viewType is treated as an ordinal: 0 maps to the first declared constant, and a value
        // outside the array throws.
        val type = (cachedTypes[MyPageItemType::class.java] as Array<MyPageItemType>)[viewType]
        return when(type) {
            MyPageItemType.TITLE -> MyPageTitleViewHolder(parent)
            // CONTENT, CONTENT_RECOMMEND and EPISODE share one holder; any type not listed gets an
            // empty holder.
            MyPageItemType.CONTENT -> MyTempOfflineContentViewHolder(parent, clickHolder)
            MyPageItemType.CONTENT_RECOMMEND -> MyTempOfflineContentViewHolder(parent, clickHolder)
            MyPageItemType.MORE -> MyPageMoreViewholder(parent, clickHolder)
            MyPageItemType.EPISODE -> MyTempOfflineContentViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }
}
