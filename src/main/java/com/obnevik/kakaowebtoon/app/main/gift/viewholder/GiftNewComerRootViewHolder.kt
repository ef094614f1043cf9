/*
 * Binds one newcomer gift card: its title, the remaining-time text, a push-reminder switch, a
 * horizontal row of daily cash records and a claim area. onBind fills all of these from a
 * GiftNewComerRootViewData. The up* methods let the owning adapter refresh only the time text, the
 * switch or one day cell without a full rebind. Clicks on the switch overlay and on the claim area
 * go to the optional NewComerClickListener, keyed by this holder's bindingAdapterPosition.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.ItemGiftNewComerRootBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import provider.DataProvider
import app.config.SpannableFormatter
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.dpToPx

class GiftNewComerRootViewHolder(
    parent: ViewGroup,
    private val clickListener: GiftRvAdapter.NewComerClickListener? = null
) : BaseDataBindingViewHolder<ItemGiftNewComerRootBinding, GiftViewData.GiftNewComerRootViewData>(parent, R.layout.item_gift_new_comer_root), DataProvider {

    /**
     * Returns the model assigned in onBind, which is the same GiftNewComerRootViewData this card
     * shows.
     */
    override fun provideData(): Any? {
        return binding.model
    }

    /**
     * position is an index into the inner rvRoot list, not the outer adapter. If that day cell is
     * not laid out, for example because it is scrolled off, the safe cast yields null and nothing
     * is updated.
     */
    fun upCashStatus(position: Int, data: GiftViewData.GiftNewComerViewData) {
        (binding.rvRoot.findViewHolderForAdapterPosition(position) as? GiftNewComerViewHolder)?.let {
            it.initStatus(data)
        }
    }

    fun upPushState(openPush: Boolean) {
        binding.switchPush.isChecked = openPush
    }

    fun upRemainTime(data: GiftViewData.GiftNewComerRootViewData) {
        binding.tvGiftTime.text = data.remainTimeStr
    }

    override fun onBind(
        adapter1: BaseAdapter<*>,
        data: GiftViewData.GiftNewComerRootViewData,
        position: Int
    ) {
        super.onBind(adapter1, data, position)

        binding.root.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The first card (data.position 0) sits flush at the top, and every later card
                // gets a 20 dp gap above it.
                topMargin =  if (data.position == 0) 0 else 20.dpToPx()
            }
        }

        binding.model = data
        binding.tvGiftTitle.text = SpannableFormatter.getAppliedSpannableString(
            AppContextHolder.getContext(),
            R.string.gift_new_comer_title,
            arrayOf()
        )
        binding.tvGiftTime.text = data.remainTimeStr

        binding.switchPush.apply {
            // The switch shows as on only when reminders are wanted and system notifications are
            // enabled, so notifications that are turned off force it off even when remindSwitch is
            // true.
            isChecked = data.remindSwitch && DeviceInfo.isDeviceNotificationOn(context)
        }

        // Clicks are ignored while the double-click guard is active
        binding.switchClickView.setOnClickListener { v ->
            if (!ClickGuard.checkDoubleClick2()) {
                // The switch is not toggled here. The listener receives the requested state, which
                // is the opposite of what is shown, and the switch changes later, for example
                // through upPushState.
                clickListener?.onPushChanged(bindingAdapterPosition, !binding.switchPush.isChecked)
            }
            // Tracking runs on every click, including clicks that the double-click guard ignored.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.rvRoot.apply {
            // A new layout manager and a new adapter are created on each bind, so a recycled
            // holder drops its previous inner list before cashRecords is submitted.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = GiftNewComerRvAdapter()
        }.adapter?.let {
            (it as GiftNewComerRvAdapter).submitList(data.cashRecords)
        }

        binding.clickView.setOnClickListener { v ->
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.onToAcceptGift(bindingAdapterPosition, data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
