/*
 * Shows one genre card in search and reports taps on it to a SearchClickListener, together with
 * the genre and its list position. Binding fills the card's background colour, image and title
 * from SearchGenreViewData. provideData exposes the bound data to any code that reads the holder
 * as a DataProvider.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemGenreViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.framework.repository.search.SearchGenreViewData
import com.tencent.podoteng.R
import app.extensions.loadImage
import provider.DataProvider
import app.util.ClickGuard
import app.util.stringColorToInt

class SearchGenreViewHolder(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemGenreViewBinding, SearchGenreViewData>(
    parent,
    R.layout.search_item_genre_view
),
    DataProvider {

    override fun provideData(): Any? {
        // Returns whatever onBind last stored in binding.data.
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SearchGenreViewData, position: Int) {
        binding.data = data
        // The colour arrives as a string and is converted to a colour int here.
        binding.background.setBackgroundColor (data.backgroundColor.stringColorToInt())
        binding.contentImage.loadImage(data.featuredCharacterImageA)
        binding.title.text = data.title

        // The position is captured when the row is bound and is sent along with the tap.
        binding.root.setOnClickListener(SearchGenreClickListener(true, this, data,position))
    }

    class SearchGenreClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: SearchGenreViewHolder,
        private val data: SearchGenreViewData,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // When enabled, a click that follows too soon after the previous one is ignored
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The genre and position passed here are the ones captured at the last bind.
                    holder.clickHolder.onGenreClick( data,position)
                }
            } else {
                holder.clickHolder.onGenreClick( data,position)
            }
        }
    }
}
