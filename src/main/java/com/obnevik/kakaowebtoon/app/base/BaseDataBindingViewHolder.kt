/*
 * Binds the item view of a view holder for RepositoryItem data to its generated data-binding class
 * when the holder is constructed, and keeps the bind hooks of BaseViewHolder.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

abstract class BaseDataBindingViewHolder<BINDING : ViewDataBinding, DATA : RepositoryItem> : BaseViewHolder<DATA> {

    val binding = DataBindingUtil.bind<BINDING>(itemView)!!

    /**
     * Inflates against parent so the item gets the parent's layout params, but does not attach it,
     * because RecyclerView adds item views itself.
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
