package com.obnevik.kakaowebtoon.app.base

import androidx.recyclerview.widget.DiffUtil
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/**
 * The list diff of BaseAdapter: items are the same when their data-source keys match, unchanged
 * when equal, and a changed item hands the payload that RepositoryItem.getChangePayload gives.
 */
class ViewDataDiffCallBack<DATA : RepositoryItem> : DiffUtil.ItemCallback<DATA>() {
    override fun areItemsTheSame(oldItem: DATA, newItem: DATA): Boolean =
        oldItem.dataSourceKey == newItem.dataSourceKey

    override fun areContentsTheSame(oldItem: DATA, newItem: DATA): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: DATA, newItem: DATA): Any? = oldItem.getChangePayload(newItem)
}
