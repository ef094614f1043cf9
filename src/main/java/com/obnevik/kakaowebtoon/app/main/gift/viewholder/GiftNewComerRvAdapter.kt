/*
 * Creates GiftNewComerViewHolder cells for the horizontal row of daily newcomer rewards and sizes
 * each cell so that seven fit across the usable width.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R

import kotlin.math.min

import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.dpToPx

class GiftNewComerRvAdapter(private val clickListener: GiftRvAdapter.NewComerClickListener? = null) :
    BaseAdapter<GiftViewData.GiftNewComerViewData>() {

    /**
     * The width is computed once per created holder, not once per bind, so it reflects the screen
     * size at the moment the holder was created.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GiftNewComerViewHolder(parent, clickListener).apply {
            binding.root.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    val context = AppContextHolder.getContext()
                    val deviceWidth = DeviceInfo.getDeviceWidth(context)
                    // On a portrait phone with deviceWidth 1080 px and 48 dp equal to 144 px, each
                    // cell is (1080 - 144) / 7 = 133 px after integer division. On a tablet or in
                    // landscape, the width is first capped at the max_width dimension.
                    width = (
                            (if(ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                                (min(context.resources.getDimensionPixelSize(R.dimen.max_width), deviceWidth))
                            } else {
                                deviceWidth
                            }) - 48.dpToPx()
                            ) / 7
                }
            }
        }
    }
}
