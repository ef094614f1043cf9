/*
 * Renders one search auto-suggest row: the keyword as the title with every case-insensitive match
 * of the highlight text colored, plus a formatted follow count that is hidden when not positive.
 * Both onBind overloads do the same work and differ only in which click listener class they
 * install on the root layout. Each listener forwards the bound item and its position to the
 * SearchClickListener given at construction, unless the double-click check trips, and then reports
 * the click to the analytics helper.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SearchItemSuggestViewBinding
import com.obnevik.kakaowebtoon.app.ItemAnimatorHelper.NoAnimationViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import app.util.ClickGuard
import app.util.color
import app.config.NumberFormatter
import com.obnevik.kakaowebtoon.framework.repository.search.SearchSuggestViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

/**
 * search auto suggest view holder
 */
class SearchSuggestViewHolder(parent: ViewGroup, private val clickHolder: SearchClickListener)
    : BaseDataBindingViewHolder<SearchItemSuggestViewBinding, SearchSuggestViewData>(parent, R.layout.search_item_suggest_view, false), NoAnimationViewHolder {

    override fun onBind(data: SearchSuggestViewData, position: Int, payloads: List<Any>) {
        // The handler captures data and position at bind time, so a recycled holder gets a fresh
        // listener on every bind.
        binding.rootLayout.setOnClickListener(SuggestClickHandler(true, this, data, position))
        binding.viewCount.run {
            // A count of zero or less hides the view with GONE, so it takes no space in the row.
            if (data.viewCount > 0) {
                text = "${NumberFormatter.getTextNum(data.viewCount)}次追漫"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        highlightTitle(data.keyword, data.highlight)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SearchSuggestViewData, position: Int) {
        binding.rootLayout.setOnClickListener(SuggestAdapterClickHandler(true, this, data, position))
        binding.viewCount.run {
            if (data.viewCount > 0) {
                text = "${NumberFormatter.getTextNum(data.viewCount)}次追漫"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        highlightTitle(data.keyword, data.highlight)
    }

    private fun highlightTitle(title: String, highlight: String?) {
        // An empty highlight is excluded because indexOf with an empty string returns the start
        // index itself, so the loop below would never advance.
        if (null != highlight && highlight.isNotEmpty()) {
            var index = title.indexOf(highlight, ignoreCase = true)
            if (index < 0) {
                binding.titleTextView.text = title
            } else {
                val titleText = SpannableString(title)
                val highLightColor = color(R.color.highlight, binding.titleTextView.context)
                var stop: Int
                // Each pass colors one match and searches again from its end, so matches never
                // overlap; for title "Abcabc" and highlight "bc" the spans are 1..3 and 4..6, then
                // indexOf returns -1 and the loop ends.
                while (index >= 0) {
                    // Both ends are clamped to the title length so setSpan never receives an end
                    // past the text.
                    val start = Math.min(index, title.length)
                    stop = Math.min(index + highlight.length, title.length)
                    titleText.setSpan(ForegroundColorSpan(highLightColor), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    index = title.indexOf(highlight, stop, ignoreCase = true)
                }
                binding.titleTextView.text = titleText
            }
        } else {
            binding.titleTextView.text = title
        }
    }


    class SuggestClickHandler(private val guard: Boolean, private val holder: SearchSuggestViewHolder, private val data: SearchSuggestViewData, private val position: Int) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            // When checkDoubleClick2 returns true the click is dropped, but the analytics call
            // below still runs either way.
            if (guard) {
                holder.clickHolder.apply { if (!ClickGuard.checkDoubleClick2()) onSuggestItemClick(data, position) }
            } else {
                holder.clickHolder.onSuggestItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Behaves the same as SuggestClickHandler and is the listener installed by the adapter-based
     * onBind.
     */
    class SuggestAdapterClickHandler(private val guard: Boolean, private val holder: SearchSuggestViewHolder, private val data: SearchSuggestViewData, private val position: Int) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (guard) {
                holder.clickHolder.apply { if (!ClickGuard.checkDoubleClick2()) onSuggestItemClick(data, position) }
            } else {
                holder.clickHolder.onSuggestItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
