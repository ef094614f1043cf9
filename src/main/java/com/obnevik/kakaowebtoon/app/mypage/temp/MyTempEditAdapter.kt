/*
 * Builds an edit-mode row holder for every view type and passes each one the shared click
 * listener. It reports to the paging check that no further data is ever available, so the list
 * never loads more.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.view.ViewGroup
import app.mypage.click.MyPageItemClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.mypage.temp.viewholder.MyTempEditViewHolder
import app.mypage.MyPageViewData
import app.paging.MoreDataChecker

class MyTempEditAdapter(private val clickHolder: MyPageItemClickListener) : BaseAdapter<MyPageViewData>(), MoreDataChecker {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MyTempEditViewHolder(parent, clickHolder)
    }

    override fun hasMoreData(): Boolean {
        return false
    }
}
