/*
 * Binds a row of keyword chips and sends a tapped keyword to the KeywordClickListener passed in.
 * onBind hands the keyword texts to the RectTextListView and attaches one click listener. That
 * listener is built once per holder and reused on every bind. As a DataProvider, the holder
 * returns whatever data was bound last.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.jalvania.kakaowebtoon.databinding.HomeInfoKeywordItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.KeywordClickListener
import com.obnevik.kakaowebtoon.customview.layout.RectTextListView
import com.tencent.podoteng.R
import provider.DataProvider
import app.home.HomeInfoKeywordViewData

class HomeInfoKeywordItemViewHolder(
    parent: ViewGroup,
    private var keywordClickHolder: KeywordClickListener?
) : BaseDataBindingViewHolder<HomeInfoKeywordItemViewHolderBinding, HomeInfoKeywordViewData>(
    parent,
    R.layout.home_info_keyword_item_view_holder
), DataProvider {

    /**
     * Reads the tapped text back from the TextView rather than from the bound list, so the key is
     * exactly what is shown minus its first character.
     */
    private var itemClickListener: RectTextListView.ItemClickListener? =
        object : RectTextListView.ItemClickListener {
            override fun onItemClick(position: Int, textView: TextView?) {
                // The shown text carries a leading prefix character that is not part of the keyword
                val key = textView?.text.toString().substring(1)
                keywordClickHolder?.onKeywordClick(key)
            }
        }

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoKeywordViewData, position: Int) {
        binding.data = data
        binding.keywordsLayout.apply {
            // toMutableList gives the view its own copy, so the data's list is not handed over
            // directly.
            setTextList(data.keywordTextList.toMutableList(), true)
            setOnItemClickListener(itemClickListener)
        }
    }

    /**
     * Returns null until the first bind, then the last bound HomeInfoKeywordViewData.
     */
    override fun provideData(): Any? = binding.data
}
