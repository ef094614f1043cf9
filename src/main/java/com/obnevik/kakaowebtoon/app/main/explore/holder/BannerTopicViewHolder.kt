/*
 * Binds one explore banner with a background gradient, a title image and then a background image,
 * a tag row, an optional description and an auto-scrolling barrage list, and reports taps to a
 * listener. The main-looper handler and startBarrageScroll form a timed loop: each message scrolls
 * the barrage one item past the last fully visible one and schedules the next step 2000 ms later.
 * Attaching to the window restarts the loop and detaching drops the pending message, so the list
 * only moves while the banner is on screen.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ranking2.AdBannerViewData
import com.jalvania.kakaowebtoon.databinding.ItemBannerTopicBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import app.extensions.ViewUtils
import app.main.listener2.BannerVideoListener
import app.main.listener2.ViewLifecycleListener
import app.util.ClickGuard
import app.util.stringColorToInt

class BannerTopicViewHolder(
    binding: ItemBannerTopicBinding,
    private val parentPosition: Int,
    private val clickHolder: BannerVideoListener? = null
) : DataBoundViewHolder<ItemBannerTopicBinding>(binding), ViewLifecycleListener {

    // Scrolls the barrage list one item further, then schedules the next step
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Steps only when a LinearLayoutManager is set; with any other manager no scroll
            // happens and the loop is not rescheduled.
            binding.rvBarrage.let { rv ->
                (rv.layoutManager as? LinearLayoutManager)?.let { llm ->
                    rv.smoothScrollToPosition(llm.findLastCompletelyVisibleItemPosition() + 1)
                    // Rescheduling from inside the handler keeps the loop running, and
                    // startBarrageScroll stops it once the list has four or fewer items.
                    startBarrageScroll()
                }
            }
        }
    }


    fun onBind(position: Int, data: AdBannerViewData?) {

        ViewUtils.setBtGradient(
            binding.gradient,
            data?.backgroundColor.stringColorToInt()
        )
        binding.backgroundImageView.resetScroll(null, position, 0.2f, 1)
        // The background image request starts only from the title image's callback, so it waits
        // until the title load reports back.
        ImageLoader.getInstance().loadImageIntoImageView(
            data?.titleImageUrl ,
            binding.titleImageView,
            ImageLoader.ImageFormat.WEBP,
            callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    data?.thumbnailImage ,
                    binding.backgroundImageView,
                    ImageLoader.ImageFormat.WEBP
                )
            }
        )
        ViewUtils.buildTags(binding.linearItemBannerContentTag,data?.brand)
        // A null or blank catchphrase both hide the description, so a reused holder never shows
        // text from an earlier bind.
        data?.catchphraseThreeLines?.let { text ->
            if (text.isNotBlank()){
                ViewUtils.setVisibility(binding.tvItemBannerContentDescription, true)
                binding.tvItemBannerContentDescription.text = text
            } else{
                ViewUtils.setVisibility(binding.tvItemBannerContentDescription, false)
            }
        } ?: ViewUtils.setVisibility(binding.tvItemBannerContentDescription, false)
        bindBarrage(data)

        // The position is captured at bind time, and taps flagged by ClickGuard as double clicks
        // are dropped.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2())
                clickHolder?.onBannerVideoClick(parentPosition, position, data)
        }
    }

    private fun bindBarrage(data: AdBannerViewData?) {
        // A null or empty barrage leaves the RecyclerView with whatever adapter and items it
        // already had.
        data?.barrage?.let { barrageData ->
            if (barrageData.isNotEmpty()) {
                binding.rvBarrage.setFading(true)
                val adapter = BannerBarrageAdapter()
                binding.rvBarrage.adapter = adapter
                binding.rvBarrage.layoutManager = LinearLayoutManager(binding.rvBarrage.context)
                binding.rvBarrage.itemAnimator = DefaultItemAnimator()
                adapter.submitList(barrageData)
                startBarrageScroll()
            }
        }
    }

    fun startBarrageScroll() {
        // Clearing message 0 first keeps at most one step pending, so calls from bind, attach and
        // the handler do not stack extra loops.
        handler.removeMessages(0)
        (binding.rvBarrage.adapter as? BannerBarrageAdapter)?.let { adapter ->
            if (adapter.currentList.size > 4) {
                handler.sendEmptyMessageDelayed(0, 2000)
            }
        }

    }


    override fun onViewAttachedToWindow() {

        startBarrageScroll()
    }

    /**
     * Removing message 0 halts the loop until the next attach restarts it.
     */
    override fun onViewDetachedFromWindow() {
        handler.removeMessages(0)
    }

    override fun onViewRecycled() {
    }

}
