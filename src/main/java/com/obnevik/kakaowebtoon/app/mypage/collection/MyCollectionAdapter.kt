/*
 * Builds the view holders for the collection list on the my-page screen by treating each viewType
 * as the ordinal of a MyPageItemType constant. Title rows get a title holder. Content,
 * recommended-content and episode rows share MyCollectionContentViewHolder, and "more" rows get
 * the more holder; any other type gets an empty holder. clickHolder is passed in when a holder is
 * built, so it must be set before holders are created.
 */
package com.obnevik.kakaowebtoon.app.mypage.collection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.mypage.collection.viewholder.MyCollectionContentViewHolder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageMoreViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.EnumValueCache
import app.mypage.MyPageViewData

class MyCollectionAdapter: BaseAdapter<MyPageViewData>(), ScrollHelperRecyclerView.ScrollHelperListener {

    /**
     * Read only inside onCreateVH, so holders created before this is assigned keep a null
     * listener.
     */
    var clickHolder: MyPageItemListener? = null

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // enum values are cached on first use
        val enumMap = EnumValueCache.getEnumMap()
        // values() returns a new array on each call, so the first call stores it in the shared
        // cache and later calls reuse it.
        if (enumMap[MyPageItemType::class.java] == null) {
            enumMap[MyPageItemType::class.java] = MyPageItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemTypes = enumMap[MyPageItemType::class.java] as Array<Enum<*>>
        // viewType indexes the cached values() array directly, so it must be a valid ordinal; an
        // index outside the array throws.
        return when (itemTypes[viewType] as MyPageItemType) {
            MyPageItemType.TITLE -> MyPageTitleViewHolder(parent)
            MyPageItemType.CONTENT_RECOMMEND,
            MyPageItemType.CONTENT -> MyCollectionContentViewHolder(parent, clickHolder)
            MyPageItemType.EPISODE -> MyCollectionContentViewHolder(parent, clickHolder)
            MyPageItemType.MORE -> MyPageMoreViewholder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

    override fun onVisibleScrolled(holder: RecyclerView.ViewHolder, position: Int, dx: Int, dy: Int) {
    }

    override fun onInVisibleScrolled(holder: RecyclerView.ViewHolder, position: Int, dx: Int, dy: Int) {
    }
}
