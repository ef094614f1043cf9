/*
 * Binds a swipeable image carousel built from the row's attribute list, with a separate circle
 * indicator. Auto loop is off, so the user changes pages. Each bind registers a lifecycle observer
 * for the banner with the optional LifecycleOwner, after removing the observer from the previous
 * bind. Taps on a page and page selections go to the optional BannerListener with the holder's
 * current layout position and the page index.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.jalvania.kakaowebtoon.databinding.ItemExploreBannerCircleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import app.extensions.loadImage
import app.main.listener2.BannerListener
import provider.DataProvider
import app.util.dpToPx
import app.ranking2.AdBannerViewData

class ExploreHomeBannerCircleViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val clickListener: BannerListener? = null
) : BaseDataBindingViewHolder<ItemExploreBannerCircleBinding, ExploreItem.ExploreRootViewData>(
    parent,
    R.layout.item_explore_banner_circle
), DataProvider {

    /**
     * Holds the observer added on the last bind. It stays null when no LifecycleOwner is given,
     * because the safe call below then skips building it.
     */
    private var bannerLifecycleObserver: BannerLifecycleObserverAdapter? = null

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.banner.apply {
            // The adapter draws each AdBannerViewData from attributes by loading its thumbnail
            // into the page's image view.
            setAdapter(object : BannerImageAdapter<AdBannerViewData>(data.attributes) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: AdBannerViewData,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.loadImage(data.thumbnailImage)
                }
            })
        }

        // Passing false keeps the indicator where the layout places it rather than inside the
        // banner. Dots are 5dp wide with 5dp spacing.
        binding.banner
            .setIndicator(binding.circleIndicator, false)
            .setIndicatorNormalColorRes(R.color.any_white_alpha_30)
            .setIndicatorSelectedColorRes(R.color.highlight)
            .setIndicatorWidth(5f.dpToPx(), 5f.dpToPx())
            .setLoopTime(5000)
            .isAutoLoop(false)
            .setIndicatorSpace(5f.dpToPx())

        // Removing before adding stops a recycled holder from leaving its earlier item's observer
        // on the lifecycle.
        bannerLifecycleObserver?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
        lifecycleOwner?.lifecycle?.addObserver(
            BannerLifecycleObserverAdapter(
                binding.banner,
                lifecycleOwner
            ).also { bannerLifecycleObserver = it }
        )

        //设置轮播的点击事件
        binding.banner.setOnBannerListener { any, i ->
            onBannerItemClick(this, data, any, i)
        }

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Reports an exposure each time a page becomes selected.
                clickListener?.onBannerExposure(layoutPosition, data, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    override fun provideData(): Any? = binding.data


        private fun onBannerItemClick(holder: ExploreHomeBannerCircleViewHolder, data: ExploreItem.ExploreRootViewData, any: Any?, i: Int) {
            // Clicks whose item is not an AdBannerViewData are ignored.
            if (any is AdBannerViewData) {
                holder.clickListener?.onBannerClick(holder.layoutPosition, data, i)
            }
        }

        /**
         * Maps the pager's current item to an index in attributes. With looping on and three
         * banners, currentItem 1 gives 0 and currentItem 4 also gives 0.
         */
        fun getCurrentBannerPosition(): Int {
            val position = binding.banner.run {
                BannerUtils.getRealPosition(isInfiniteLoop, currentItem, realCount)
            }
            return position
        }
    }
