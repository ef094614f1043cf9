/*
 * Click callback for repository items in common content rows, receiving the clicked item and its
 * position.
 */
package feed.listener

import com.obnevik.kakaowebtoon.app.common.CommonContentNormalViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

interface ItemClickListener  : CommonContentNormalViewHolder.CommonContentItemClickListener<RepositoryItem> {
    override fun onItemClick(data: RepositoryItem, position: Int)
}
