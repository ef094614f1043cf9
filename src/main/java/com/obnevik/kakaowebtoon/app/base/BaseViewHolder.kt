/*
 * Recycler view holder base for RepositoryItem data with three empty onBind overloads and empty
 * recycle and attach/detach hooks. One onBind takes the adapter, one adds an isAttachedTop flag
 * and one takes RecyclerView-style payloads for partial updates.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

abstract class BaseViewHolder<DATA : RepositoryItem> : RecyclerView.ViewHolder {

    open fun onBind(adapter: BaseAdapter<*>, data: DATA, position: Int) {

    }

    @Suppress("UNUSED_PARAMETER")
    open fun onBind(adapter: BaseAdapter<*>, data: DATA, position: Int, isAttachedTop: Boolean) {

    }

    open fun onBind(data: DATA, position: Int, payloads: List<Any>) {
        
    }

    open fun onRecycled() {

    }

    open fun onViewAttachedToWindow() {

    }

    open fun onViewDetachedFromWindow() {

    }

    /**
     * Inflates with the parent's layout params but leaves attaching the item view to RecyclerView.
     */
    constructor(
        parent: ViewGroup,
        @LayoutRes resId: Int,
        isStaggered: Boolean = false
    ) : this(
        LayoutInflater
            .from(parent.context)
            .inflate(resId, parent, false)
    )

    constructor(
        view: View
    ) : super(view)
}
