package com.obnevik.kakaowebtoon.app.ext

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.framework.repository.SubscribeState

/**
 * Sets the like state of the item at [position] when it is a [SubscribeState] and rebinds its
 * holder with the item as payload. Called after a like, and with subscribeStatus false to revert
 * a failed one.
 */
fun BaseAdapter<*>.updateLikeStatus(position: Int, isLike: Boolean, subscribeStatus: Boolean) {
    val item = currentList.getOrNull(position) as? SubscribeState ?: return
    item.isSubscribe = isLike
    item.subscribeStatus = subscribeStatus
    notifyItemChanged(position, item)
}
