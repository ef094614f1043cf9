package com.obnevik.kakaowebtoon.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import provider.DataProvider

open class DataBoundViewHolder<out V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root), DataProvider {

    var model: Any? = null

    /**
     * Yields the model only when it is a NeedProvidable whose needProvide() is true. Null, other
     * types and false all give null.
     */
    override fun provideData(): Any? {
        if (model == null) {
            return null
        } else if (model is NeedProvidable) {
            val item = model as NeedProvidable
            if (item.needProvide()) {
                return model
            }
        }

        return null
    }
}
