/*
 * Recycler view holder that binds its item view, either given or freshly inflated, to the
 * generated data-binding class when the holder is constructed.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingNoViewDataViewHolder<BINDING : ViewDataBinding, DATA> : BaseNoViewDataViewHolder<DATA> {

    /**
     * Runs after super(view), so itemView is already set, and the !! makes construction fail if no
     * binding is returned.
     */
    val binding = DataBindingUtil.bind<BINDING>(itemView)!!

    constructor(
        parent: ViewGroup,
        @LayoutRes resId: Int
    ) : this(
        LayoutInflater
            .from(parent.context)
            .inflate(resId, parent, false)
    )

    constructor(
        view: View
    ) : super(view)
}
