/*
 * Adapter for the recent list in edit mode, where every row, whatever its view type, is a
 * MyRecentContentViewHolder wired to the given listener. hasMoreData returns false, so the paging
 * check treats this list as complete.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent

import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.mypage.recent.viewholder.MyRecentContentViewHolder
import app.paging.MoreDataChecker
import app.mypage.MyPageViewData

class MyRecentEditAdapter(private val clickHolder: MyPageItemListener) : BaseAdapter<MyPageViewData>(),
    MoreDataChecker {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MyRecentContentViewHolder(parent, clickHolder)
    }

    override fun hasMoreData(): Boolean {
        return false
    }

}
