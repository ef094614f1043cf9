/*
 * Declares the click callback for normal content items by fixing the shared view holder's generic
 * listener type to RepositoryItem.
 */
package com.obnevik.kakaowebtoon.app.home

import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

interface ContentNormalClickListener : CommonContentNormalViewHolder.CommonContentItemClickListener<RepositoryItem> {
    override fun onItemClick(item: RepositoryItem, position: Int)
}
