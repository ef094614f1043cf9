/*
 * Binds a UniverseInfo to a row with two titles, an explore label and an animated image strip.
 * onBind fills the titles and strip, attaches a click listener, and starts the loop when the
 * owning HomeUniverseAdapter asks for it. onRecycled undoes the animation and image listener. The
 * holder also exposes its bound data through DataProvider.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import com.obnevik.kakaowebtoon.app.home.webtoon.setEllipsizeText
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.HomeUniverseItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.customview.layout.RectImageListView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.tencent.podoteng.R
import provider.DataProvider

internal class HomeUniverseItemViewHolder(parent: ViewGroup, val universeClickHolder: UniverseClickListener? = null) : BaseDataBindingViewHolder<HomeUniverseItemViewHolderBinding, HomeWebtoonViewData.UniverseInfo>(parent, R.layout.home_universe_item_view_holder), DataProvider {

    /**
     * Stops the loop and drops the image listener so a reused view neither keeps animating nor
     * loads images for its old row; onBind sets both again.
     */
    override fun onRecycled() {
        super.onRecycled()

        binding.imageListView.stopLoopAnimation()
        binding.imageListView.imageLoadListener = null
    }

    /**
     * Loads each requested strip image as WEBP into its ImageView through the shared ImageLoader.
     */
    class ImageLoadListener : RectImageListView.ImageLoadListener {
        override fun onRequestLoadImage(imageView: ImageView, imageUrl: String) {
            ImageLoader.instance.loadImageIntoImageView(imageUrl, imageView, ImageLoader.ImageFormat.WEBP)
        }
    }

    /**
     * Forwards a click to the holder's shared listener with the holder and the data captured at
     * bind time.
     */
    class UniverseItemClickListener(private val guardDoubleClick: Boolean, private val holder: HomeUniverseItemViewHolder, private val data: HomeWebtoonViewData.UniverseInfo) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // With the guard on, the click is dropped whenever checkDoubleClick2 returns true.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.universeClickHolder?.onClick(holder, data)
                }
            } else {
                holder.universeClickHolder?.onClick(holder, data)
            }
        }
    }

    /**
     * Returns whatever onBind last stored in binding.data.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: HomeWebtoonViewData.UniverseInfo, position: Int) {
        super.onBind(adapter, data, position)

        // If the holder is bound by another adapter type, nothing below runs.
        val homeUniverseAdapter = (adapter as? HomeUniverseAdapter) ?: return
        binding.data = data

        binding.title1TextView.setEllipsizeText(
            data.title1, data.titleReplaceForm, data.contentTitle,
        )

        binding.title2TextView.apply {
            // A null or empty second title hides its view.
            visibility = if (data.title2.isNullOrEmpty()) View.GONE else View.VISIBLE
        }.setEllipsizeText(
            data.title2, data.titleReplaceForm, data.contentTitle,
        )

        binding.exploreTextView.apply {
            // Only the first row shows the explore label.
            visibility = if (position == 0) View.VISIBLE else View.GONE
        }

        binding.imageListView.apply {
            // A fresh listener is set on every bind because onRecycled clears it.
            imageLoadListener = ImageLoadListener()

            // Contents without an seoId are skipped, and a null image url becomes an empty string
            // so each url keeps its place beside its background color.
            if (position == 0) {
                setImageUrlList(
                    data.universeContentList
                        .filter { !it.seoId.isNullOrEmpty() }
                        .map { it.universeImageUrl ?: "" },
                    data.universeContentList
                        .filter { !it.seoId.isNullOrEmpty() }
                        .map { it.backgroundColor },
                )
            } else {
                // Rows after the first keep only the first 10 urls, so 14 matching contents give
                // 10 urls but still 14 colors.
                var urlList =
                    data.universeContentList
                        .filter { !it.seoId.isNullOrEmpty() }
                        .map { it.universeImageUrl ?: "" }
                if (urlList.size > 10) {
                    urlList = urlList.subList(0, 10)
                }

                setImageUrlList(
                    urlList,
                    data.universeContentList
                        .filter { !it.seoId.isNullOrEmpty() }
                        .map { it.backgroundColor },
                )
            }

            // The guard is always on for these clicks.
            setOnClickListener(UniverseItemClickListener(true, this@HomeUniverseItemViewHolder, data))

            // isAnimationStartOnBind 값이 true 이면 애니메이션 시작.
            if (homeUniverseAdapter.isAnimationStartOnBind) {
                startLoopAnimation()
            }
        }
    }
}
