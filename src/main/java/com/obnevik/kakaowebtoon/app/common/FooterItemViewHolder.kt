/*
 * Supplies a footer list item that inflates footer_item_view_holder; onBind and onRecycled are
 * empty, so no item data ever reaches the view.
 */
package com.obnevik.kakaowebtoon.app.common

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R

class FooterItemViewHolder(parent: ViewGroup) : BaseViewHolder<RepositoryItem>(parent, R.layout.footer_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: RepositoryItem, position: Int) {

    }

    override fun onRecycled() {

    }
}
