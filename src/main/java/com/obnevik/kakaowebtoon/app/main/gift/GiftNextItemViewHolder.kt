/*
 * Shows a current-day title and a next-day title in one row, each with its own arrow image. onBind
 * fills both texts from the data. upArrow then decides which title-and-arrow pair is visible, by
 * setting alpha only.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.MainGiftNextItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftNextGiftViewData
import com.tencent.podoteng.R

class GiftNextItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<MainGiftNextItemViewHolderBinding, MainGiftNextGiftViewData>(parent, R.layout.main_gift_next_item_view_holder) {

    /**
     * When isUp is true, the next-day pair is shown and the current-day pair hidden; false does
     * the reverse. Since only alpha changes, hidden views keep their layout space and stay in the
     * hierarchy.
     */
    fun upArrow(isUp: Boolean){
        with(binding){
            if(isUp){
                currentDayTitleArrowImageView.alpha = 0f
                currentDayTitleTextView.alpha = 0f
                nextDayTitleArrowImageView.alpha = 1f
                nextDayTitleTextView.alpha = 1f
            }else{
                currentDayTitleArrowImageView.alpha = 1f
                currentDayTitleTextView.alpha = 1f
                nextDayTitleArrowImageView.alpha = 0f
                nextDayTitleTextView.alpha = 0f
            }
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MainGiftNextGiftViewData, position: Int) {
        // Position -1 is skipped, which leaves the texts from the previous bind in place.
        if(position==-1) return

        with(binding){
            data?.let {
                currentDayTitleTextView.text = it.preText
                nextDayTitleTextView.text = it.nextText
            }
        }
    }
}
