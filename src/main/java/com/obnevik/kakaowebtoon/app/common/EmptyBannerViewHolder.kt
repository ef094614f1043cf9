/*
 * Supplies a list item that inflates banner_empty_item_view_holder and binds no data, since onBind
 * and onRecycled do nothing and the view stays as inflated.
 */
package com.obnevik.kakaowebtoon.app.common

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R

class EmptyBannerViewHolder(parent: ViewGroup) : BaseViewHolder<RepositoryItem>(parent, R.layout.banner_empty_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: RepositoryItem, position: Int) {

    }

    override fun onRecycled() {

    }
}
