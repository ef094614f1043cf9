/*
 * One lottery cell that inflates its layout into itself and shows a reward's image and name, a
 * count badge for cash rewards and a remaining-coupons tag, plus an overlay toggled by setFocus.
 * The panel calls updateUI when data arrives and setFocus as its highlight moves between cells.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalvania.kakaowebtoon.databinding.LayoutLotteryPanelItemBinding
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import app.extensions.loadImage

class LotteryPanelItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private var binding: LayoutLotteryPanelItemBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutLotteryPanelItemBinding.inflate(inflater, this, true)
    }

    fun setFocus(focus: Boolean) {
        // binding is assigned in init, so this return only satisfies the nullable type.
        val dataBinding = binding ?: return
        dataBinding.panelOverlayBackground.visibility = if (focus) VISIBLE else INVISIBLE
    }

    fun updateUI(item: EventViewData.EventCustom.Reward?) {
        val dataBinding = binding ?: return
        // A null reward, such as one past the end of the panel's reward list, leaves the cell's
        // previous content unchanged.
        item ?: return
        val panelImage = dataBinding.panelImage
        panelImage.loadImage(item.appearImage)
        dataBinding.panelTitle.text = item.name
        // Every refresh clears the highlight, so updating data mid-spin hides the focused cell
        // until the next setFocus(true).
        dataBinding.panelOverlayBackground.visibility = INVISIBLE
        if (item.rewardType == EventViewData.RewardType.CASH) {
            dataBinding.panelImageText.visibility = VISIBLE
            dataBinding.panelImageText.text = item.count.toString()
        } else {
            dataBinding.panelImageText.visibility = GONE
        }

        if (item.isAppear) {
            dataBinding.panelImageTag.visibility = VISIBLE
            dataBinding.panelTag.visibility = VISIBLE
            // The tag text is the fixed prefix followed by appearExtraCoupons.
            dataBinding.panelTag.text = "仅剩" + item.appearExtraCoupons
        } else {
            dataBinding.panelImageTag.visibility = GONE
            dataBinding.panelTag.visibility = GONE
        }
    }
}
