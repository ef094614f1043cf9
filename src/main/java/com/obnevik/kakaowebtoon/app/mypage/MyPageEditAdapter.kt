/*
 * Adapter for the my-page edit list that creates every row as a MyPageEditViewholder sharing one
 * click listener. Through MoreDataChecker it always reports that no more data exists.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.view.ViewGroup
import app.mypage.click.MyPageItemClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.mypage.viewholder.MyPageEditViewholder
import app.mypage.MyPageViewData
import app.paging.MoreDataChecker

class MyPageEditAdapter(private val clickHolder: MyPageItemClickListener) :
    BaseAdapter<MyPageViewData>(), MoreDataChecker {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MyPageEditViewholder(parent, clickHolder)
    }

    override fun hasMoreData(): Boolean {
        return false
    }
}
