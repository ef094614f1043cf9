/*
 * Lists recommended works, creating one HomeInfoRecommendViewHolder per row and passing the shared
 * click listener to each holder.
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.home.ContentNormalClickListener
import app.home.HomeInfoRecAuthorViewData

class HomeInfoRecAuthorAdapter(private var clickHolder: ContentNormalClickListener?) : BaseAdapter<HomeInfoRecAuthorViewData>() {
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return HomeInfoRecommendViewHolder(parent, clickHolder)
    }
}
