/*
 * Adapter for the ticket-purchase panel in the viewer. It maps each TicketPurchaseViewType to a
 * holder and tells a grid layout how many columns each row takes. View types are ordinals that
 * index the cached enum array, so each viewType passed in must be a valid ordinal or the array
 * lookup throws. onTicketClick is the selection path: it clears every content item's selection,
 * copies the chosen item's pay details into each pay row, marks the chosen item and resubmits the
 * list so the pay rows show the new figures.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.NoTicketItemViewHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketPurchaseRegulationItemViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPayViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewType
import enums.EnumValueCache
import listener.TicketBannerListener

class ViewerTicketAdapter constructor(private val clickHolder: TicketBannerListener? = null)
    : BaseAdapter<TicketPurchaseViewData>() {

    /**
     * CONTENT items take one column and every other type takes the full spanSize. With spanSize 3,
     * ticket options sit three to a row, and pay, header, banner and rules rows each fill a whole
     * row.
     */
    fun getItemColumnSpan(position: Int, spanSize: Int): Int {
        val itemViewType = getItemViewType(position)
        // View types are enum ordinals; the enum's values are cached once per class
        if (EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] == null) {
            EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] = TicketPurchaseViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val type = (EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] as Array<TicketPurchaseViewType>)[itemViewType]
        return when (type) {
            TicketPurchaseViewType.CONTENT -> 1
            else -> spanSize
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] == null) {
            EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] = TicketPurchaseViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val type = (EnumValueCache.getEnumMap()[TicketPurchaseViewType::class.java] as Array<TicketPurchaseViewType>)[viewType]
        // Types not matched here fall to NoTicketItemViewHolder, so any other enum constant gets
        // an empty-ticket row.
        return when (type) {
            TicketPurchaseViewType.CONTENT -> ViewerTicketContentViewHolder(
                parent,
                clickHolder
            )
            TicketPurchaseViewType.PAY -> ViewerTicketPayViewHolder(
                parent,
                clickHolder
            )
            TicketPurchaseViewType.REGULATION -> TicketPurchaseRegulationItemViewHolder(
                parent
            ).apply {
                // The cast requires the root's layout params to be MarginLayoutParams. Only the
                // horizontal margins are zeroed, so the reused rules row sits flush with the panel
                // edges.
                val layoutParams = this.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                this.binding.root.layoutParams = layoutParams
            }
            TicketPurchaseViewType.HEADER -> ViewerTicketBottomViewHolder(
                parent,
                clickHolder
            )
            TicketPurchaseViewType.BANNER -> ViewerTicketBannerViewHolder(
                parent,
                clickHolder
            )
            else -> NoTicketItemViewHolder(parent)
        }
    }

    /**
     * The list is rebuilt into a new ArrayList so submitList receives a different list instance
     * than currentList.
     */
    fun onTicketClick(data:TicketPurchaseContentViewData) {
        val list = arrayListOf<TicketPurchaseViewData>()
        currentList.forEach {
            if (it is TicketPurchaseContentViewData){
                it.isSelected = false
            }
            if (it is TicketPayViewData){
                // A null payData resets every pay field: the texts to empty strings and realPay
                // and waitPay to 0.
                it.eventText = data.payData?.eventText ?: ""
                it.eventTime = data.payData?.eventTime ?: ""
                it.payMoneyText = data.payData?.payMoneyText ?: ""
                it.realPay = data.payData?.realPay ?: 0
                it.waitPay = data.payData?.waitPay ?: 0
            }
            list.add(it)
        }
        // This comes after the loop on purpose. If data is in the list, the loop first clears its
        // flag, and this line sets it again, leaving exactly one content item selected.
        data.isSelected = true
        submitList(list)
        // The item objects are changed in place, so their old and new states are the same objects.
        // The full refresh makes sure rows already on screen rebind with the new selection and pay
        // text.
        notifyDataSetChanged()
    }
}
