/*
 * Banner adapter that shows home event promotions, one entry per list element. Each holder wraps a
 * data binding. onBindView sets the binding data, the title and the fold-button text, then picks
 * the event icon by promotion type. A type with no branch leaves the icon unchanged, so a recycled
 * holder keeps the icon of the entry it showed before.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemHomeBannerBinding
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.tencent.podoteng.R
import com.youth.banner.adapter.BannerAdapter
import provider.DataProvider

class HomeEventBannerAdapter(val list: List<HomeWebtoonViewData.HomeEventBannerData>) :
    BannerAdapter<HomeWebtoonViewData.HomeEventBannerData, HomeEventBannerAdapter.ItemViewHolder>(list) {

    /**
     * Exposes the bound banner data through DataProvider, or null until the first bind.
     */
    class ItemViewHolder(val binding :ItemHomeBannerBinding): RecyclerView.ViewHolder(binding.root),DataProvider {
        override fun provideData(): Any? = binding.data
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        // Inflated without attaching, so the banner's list attaches the view itself.
        val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return ItemViewHolder(binding)
    }

    override fun onBindView(
        holder: ItemViewHolder?,
        data: HomeWebtoonViewData.HomeEventBannerData,
        position: Int,
        size: Int
    ) {


        // A null holder skips the whole bind.
        holder?.binding?.data = data
        holder?.binding?.apply {
            content.text = data.title
            rightArrow.text = data.foldButtonText
            // Ticket and newcomer share one icon, and both free-reading types share another. All
            // other types keep the current icon.
            when (data.type) {
                PromotionType.TYPE_TICKET, PromotionType.TYPE_NEWCOMER -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_ticket)
                }
                PromotionType.TYPE_CAMPAIGN -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_gift)
                }
                PromotionType.TYPE_DISCOUNT -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_discount)
                }
                PromotionType.TYPE_WAIT_FOR_FREE -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_wait_for_free)
                }

                PromotionType.TYPE_SUPER_WAIT_FOR_FREE -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_super_wait_for_free)
                }
                PromotionType.TYPE_CONTENT_NOTICE -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_notice)
                }
                PromotionType.TYPE_TOPIC -> {
                    eventIcon.setImageResource(R.drawable.ic_home_event_topic)
                }
                PromotionType.TYPE_FREE_READING,PromotionType.TYPE_EPISODE_FREE_READING -> {//免费读
                    eventIcon.setImageResource(R.drawable.ic_home_event_free_read)
                }
                PromotionType.TYPE_WALLPAPER ->{
                    eventIcon.setImageResource(R.drawable.ic_home_event_wallpaper)
                }
                else -> {

                }

            }
        }
    }
}
