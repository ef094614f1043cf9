/*
 * Builds a temporary work detail list in which every row is a MyPageEpisodeViewHolder sharing the
 * one ContentClickListener given at construction.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp

import android.view.ViewGroup
import app.mypage.click.ContentClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.mypage.temp.viewholder.MyPageEpisodeViewHolder
import app.mypage.MyPageViewData

/**
 * 임시 작품 상세 어댑터
 * */

class MyTempDetailAdapter(private val clickHolder : ContentClickListener) : BaseAdapter<MyPageViewData>() {
    /**
     * viewType is ignored here.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return MyPageEpisodeViewHolder(parent, clickHolder)
    }
}
