/*
 * Maps each integer view type to a MyNewsWaitForFreeViewType constant and builds the matching view
 * holder, handing every holder the same ClickHolder so that all taps in the list reach one
 * receiver.
 */
package com.obnevik.kakaowebtoon.app.news.my

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeListItem
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeViewType
import enums.EnumValueCache
import click.ClickHolder

class MyNewsWaitForFreeAdapter(val clickHolder: ClickHolder) : BaseAdapter<MyNewsWaitForFreeListItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached once per enum class
        if (EnumValueCache.getEnumMap()[MyNewsWaitForFreeViewType::class.java] == null) {
            // The array is filled on the first onCreateVH call, and later calls reuse it instead
            // of calling values() again.
            EnumValueCache.getEnumMap()[MyNewsWaitForFreeViewType::class.java] = MyNewsWaitForFreeViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val enumType = (EnumValueCache.getEnumMap()[MyNewsWaitForFreeViewType::class.java] as Array<MyNewsWaitForFreeViewType>)[viewType]
        return when (enumType) {
            MyNewsWaitForFreeViewType.NEWS_WAIT_FOR_FREE_ITEM_NORMAL -> MyNewsWaitForFreeItemNormalViewHolder(parent, clickHolder)
            MyNewsWaitForFreeViewType.NEWS_WAIT_FOR_FREE_ITEM_MORE -> MyNewsWaitForFreeItemMoreViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

}
