/*
 * Recycler view holder base whose bind, recycle and attach/detach hooks have empty defaults, so
 * subclasses override only the ones they need.
 */
package com.obnevik.kakaowebtoon.app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNoViewDataViewHolder<DATA> : RecyclerView.ViewHolder {

    open fun onBind(data: DATA, position: Int) {

    }

    open fun onRecycled() {

    }

    open fun onViewAttachedToWindow() {

    }

    open fun onViewDetachedFromWindow() {

    }

    constructor(
        view: View
    ) : super(view) {

    }
}
