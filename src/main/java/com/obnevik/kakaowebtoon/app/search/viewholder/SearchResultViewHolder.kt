/*
 * Binds a search result card: an optional tag label, a description, background, thumbnail and
 * title images, a background scroll reset and a guarded click. While the list scrolls, onScrolled
 * lowers the alpha of the label, adult icon, title image, description and brand text as the card
 * moves toward the header guide line. Each view's alpha is its adjusted top divided by that line.
 * The class also exposes the bound item and the background image view, and implements the
 * item-animator marker interfaces.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.jalvania.kakaowebtoon.databinding.SearchItemResultViewBinding
import com.obnevik.kakaowebtoon.app.ItemAnimatorHelper
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper.TargetViewProvider
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import provider.DataProvider
import java.lang.ref.WeakReference

class SearchResultViewHolder(parent: ViewGroup, private val clickHolder: SearchClickListener) :
    BaseDataBindingViewHolder<SearchItemResultViewBinding, SearchResultListViewData>(parent, R.layout.search_item_result_view),
    ScrollHelperRecyclerView.HolderScrollListener, ItemAnimatorHelper.NoTranslateViewHolder, ItemAnimatorHelper.NoRemoveAnimationViewHolder, DataProvider, TargetViewProvider {

    /**
     * Holds the parent only weakly, and holds null when the parent is not a RecyclerView. It is
     * read on each bind for resetScroll.
     */
    private val recyclerRef: WeakReference<RecyclerView> = WeakReference(parent as? RecyclerView)
    /**
     * The header guide line in pixels. Every alpha in onScrolled is a position divided by this
     * value.
     */
    val alphaGuideLineTop = parent.context.resources.getDimension(R.dimen.main_header_alpha_guide_line)

    /**
     * Example: if 81dp is 243px, top is -100 and the guide line is 200px, then origTop is 143 and
     * the label alpha is 143/200 = 0.715. Above the line, each alpha is 1.
     */
    override fun onScrolled(
        dy: Int,
        top: Int,
        bottom: Int,
        position: Int,
        isScrollUp: Boolean
    ) {
        // Fade the item's views out as they pass above the header guide line
        var origTop =  DensityUtils.dpToPx(81) + top
        // The label and adult icon test the raw top against the line, while their alpha uses top
        // offset by 81dp.
        if (top <= alphaGuideLineTop) {
            binding.labelTextView.alpha = origTop / alphaGuideLineTop
            binding.adultImageView.alpha = origTop / alphaGuideLineTop

        } else {
            binding.labelTextView.alpha = 1f
            binding.adultImageView.alpha = 1f
        }

        // This adds to the previous value, so the title position is 81dp + top +
        // titleImageView.top.
        origTop +=  binding.titleImageView.top
        if (origTop <= alphaGuideLineTop) {
            binding.titleImageView.alpha = origTop / alphaGuideLineTop

        } else {
            binding.titleImageView.alpha = 1f
        }

        // The value is recomputed from scratch. Subtracting 20dp makes the description reach the
        // condition, and fade, 20dp earlier than its raw position would.
        origTop =  DensityUtils.dpToPx(81) + top + binding.descriptionTextView.top - DensityUtils.dpToPx(20)
        if (origTop <= alphaGuideLineTop) {
            binding.descriptionTextView.alpha = origTop / alphaGuideLineTop

        } else {
            binding.descriptionTextView.alpha = 1f
        }
        // Same pattern as the description, with a 30dp shift for the brand text.
        origTop =  DensityUtils.dpToPx(81) + top + binding.brandTextView.top - DensityUtils.dpToPx(30)
        if (origTop <= alphaGuideLineTop) {
            binding.brandTextView.alpha = origTop / alphaGuideLineTop
        } else {
            binding.brandTextView.alpha = 1f
        }
    }

    override fun provideData(): Any? {
       return binding.data
    }

    /**
     * The position is ignored, so the same background view is returned for any position.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.backgroundImageView
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SearchResultListViewData, position: Int) {
        binding.data = data

        // The label is shown only when the tag contains at least one non-whitespace character.
        // Otherwise it is hidden.
        if (!binding.data?.tag.isNullOrEmpty() && !binding.data?.tag.isNullOrBlank()) {
            binding.labelTextView.text = binding.data?.tag
            ViewUtils.setVisibility(binding.labelTextView, true)
        } else {
            ViewUtils.setVisibility(binding.labelTextView, false)
        }

        binding.descriptionTextView.setText(data.description)
        // The description is hidden on screens whose width is 320dp or less, measured against the
        // application context's display.
        val descVisible = AppContextHolder.context.resources.displayMetrics.widthPixels > DensityUtils.dpToPx(320)
        binding.descriptionTextView.setVisibility(if (descVisible)  View.VISIBLE else View.GONE)

        ImageLoader.instance.loadImageIntoImageView(data.backgroundImageUrl, binding.backgroundImageView, ImageLoader.ImageFormat.WEBP)
        ImageLoader.instance.loadImageIntoImageView(data.featuredCharacterImageA, binding.thumbnailImageView, ImageLoader.ImageFormat.WEBP)
        ImageLoader.instance.loadImageIntoImageView(data.titleImageUrl, binding.titleImageView, ImageLoader.ImageFormat.WEBP)


        // Passes the RecyclerView if it is still reachable, otherwise null, along with this
        // position.
        binding.backgroundImageView.resetScroll(recyclerRef.get(), position, 0.2f, 1)

        // On every bind, the character view is hidden and the static thumbnail is shown in its
        // place.
        binding.characterView.setVisibility(View.GONE)
        binding.thumbnailImageView.setVisibility(View.VISIBLE)

        ImageLoader.instance.loadImageIntoImageView(data.featuredCharacterImageA, binding.thumbnailImageView, ImageLoader.ImageFormat.WEBP)
        binding.characterView.initView()

        // Clicks that the guard rejects skip onResultItemClick but are still tracked.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onResultItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * No cleanup happens on recycling. The next onBind overwrites the texts, images, visibility
     * and listener.
     */
    override fun onRecycled() {
    }
}
