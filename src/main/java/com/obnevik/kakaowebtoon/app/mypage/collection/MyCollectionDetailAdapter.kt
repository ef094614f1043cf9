/*
 * Lists collection detail rows with a single row kind: every viewType gets a
 * MyPageEpisodeViewHolder, and each holder receives the click listener given at construction.
 */
package com.obnevik.kakaowebtoon.app.mypage.collection

import android.view.ViewGroup
import app.mypage.click.ContentClickListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.mypage.temp.viewholder.MyPageEpisodeViewHolder
import app.mypage.MyPageViewData

class MyCollectionDetailAdapter(
    private val clickHolder: ContentClickListener
): BaseAdapter<MyPageViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
      return MyPageEpisodeViewHolder(parent, clickHolder)
    }
}
