/*
 * Narrows the common content item click listener to RepositoryItem, so implementers handle a
 * tapped item and its position.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

interface WebtoonItemClickListener : CommonContentNormalViewHolder.CommonContentItemClickListener<RepositoryItem> {

    override fun onItemClick(item: RepositoryItem, position: Int)
}
