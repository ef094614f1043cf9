/*
 * Builds view holders for the recent-content list on the my page by mapping each view type integer
 * back to a MyPageItemType through its ordinal. The enum value array is stored once in the shared
 * map from getEnumMap and reused on later calls. The content, recommendation and more holders
 * receive clickHolder when they are created. It should therefore be set before the list creates
 * holders, because holders already built keep the listener they were given.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView.ScrollHelperListener
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.mypage.recent.viewholder.MyRecentContentViewHolder
import com.obnevik.kakaowebtoon.app.mypage.recent.viewholder.MyRecentRecommendContentViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageMoreViewholder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageTitleViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageItemType
import enums.getEnumMap
import app.mypage.MyPageViewData

class MyRecentAdapter : BaseAdapter<MyPageViewData>(),  ScrollHelperListener {

    var clickHolder: MyPageItemListener? = null

    override fun onInVisibleScrolled(holder: RecyclerView.ViewHolder, position: Int, dx: Int, dy: Int) {
        
    }

    override fun onVisibleScrolled(holder: RecyclerView.ViewHolder, position: Int, dx: Int, dy: Int) {
     
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per class and looked up by view type ordinal
        if (getEnumMap()[MyPageItemType::class.java] == null) {
            getEnumMap()[MyPageItemType::class.java] = MyPageItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (getEnumMap()[MyPageItemType::class.java] as Array<MyPageItemType>)[viewType]
        // Types not matched below fall back to an empty holder.
        return when(itemType){
            MyPageItemType.TITLE -> MyPageTitleViewHolder(parent)
            // CONTENT and EPISODE rows share one holder and layout.
            MyPageItemType.CONTENT, MyPageItemType.EPISODE-> MyRecentContentViewHolder(parent, clickHolder)
            MyPageItemType.CONTENT_RECOMMEND -> MyRecentRecommendContentViewholder(parent, clickHolder)
            MyPageItemType.MORE -> MyPageMoreViewholder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

}
