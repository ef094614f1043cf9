/*
 * Binds one explore section: a header with title, optional description, optional "more" button and
 * a live countdown row, above a nested card list whose adapter each subclass supplies. A full bind
 * stores the data, fills the header, then runs setupCardList, which picks the span count, sets the
 * layout manager, has the subclass attach its adapter and re-applies the shared item decoration. A
 * payload bind only rebuilds the card list. The countdown keeps itself going by posting one
 * runnable per second on tvItemTime, and each update cancels the pending one first. The holder
 * also exposes its data, its nested list for exposure tracking and nested card views for screen
 * transitions.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import com.obnevik.kakaowebtoon.app.home.webtoon.setEllipsizeText
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import app.main.listener2.SchemeMoreListener
import app.util.AppContextHolder
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

abstract class ExploreRootRvViewHolder(
    parent: ViewGroup,
    internal val clickHolder: SchemeMoreListener? = null
) : BaseDataBindingViewHolder<ItemExploreRootBinding, ExploreItem.ExploreRootViewData>(
    parent,
    R.layout.item_explore_root
), DataProvider, ExposureNestHost, ScreenTransitionHelper.TargetViewProvider {

    /**
     * Each holder builds its own instance from dimension resources. It is open so subclasses can
     * swap it, and setupCardList removes and re-adds this same object.
     */
    open var itemDecoration: RecyclerView.ItemDecoration = CommonLinearItemDecoration.getItemDecoration(
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_2),
        0,
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8),
        AppContextHolder.context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    )

    /**
     * The only pending countdown tick for this holder, kept so the next update can cancel it
     * before posting again.
     */
    private var countdownRunnable: Runnable? = null

    /**
     * Splits the milliseconds with integer division, and hours are not wrapped at 24: 90,061,000
     * ms gives 25 h, 1 min, 1 s and is shown as "25:01:01". Zero or negative input shows all
     * zeros.
     */
    private fun formatCountdown(ms: Long): String {
        if (ms <= 0) return "00:00:00"
        val hours = ms / (1000 * 60 * 60)
        val mins = (ms - hours * 1000 * 60 * 60) / (1000 * 60)
        val secs = (ms - hours * 1000 * 60 * 60 - mins * 1000 * 60) / 1000
        return try {
            String.format("%02d:%02d:%02d", hours, mins, secs)
        } catch (_: Exception) {
            "00:00:00"
        }
    }

    /**
     * Exposure tracking uses this to walk the cards inside the section.
     */
    override fun getExposureNestRV(): RecyclerView? {
        return binding.rvItemExploreRoot
    }

    /**
     * The layout manager is set before the subclass attaches its adapter. The decoration is
     * removed before it is added, so repeated binds never stack duplicate spacing.
     */
    private fun setupCardList(position: Int, data: ExploreItem.ExploreRootViewData) {
        binding.rvItemExploreRoot.apply {
            val spanCount = getSpanCount(context)
            layoutManager = buildLayoutManager(context, spanCount)
            buildCardAdapter(binding, position, spanCount, data)
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }

    /**
     * Implementations must set an adapter on binding.rvItemExploreRoot and fill it from data;
     * parentPosition lets cards report which section they belong to.
     */
    abstract fun buildCardAdapter(binding: ItemExploreRootBinding, parentPosition: Int, spanCount:Int, data: ExploreItem.ExploreRootViewData)

    open fun getSpanCount(context: Context) = context.resources.getInteger(R.integer.main_grid_list_column_count)

    /**
     * The default is a horizontal linear list that ignores spanCount; overrides may use it.
     */
    open fun buildLayoutManager(
        context: Context,
        spanCount: Int
    ): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Delegates to the nested card at that adapter position, always asking it for its view 0.
     * Returns null when that card is not currently laid out or does not provide target views.
     */
    override fun providerTargetView(position: Int): View? {
        val viewHolder = binding.rvItemExploreRoot.findViewHolderForAdapterPosition(position)
        if (viewHolder is ScreenTransitionHelper.TargetViewProvider) {
            return viewHolder.providerTargetView(0)
        }
        return null
    }

    /**
     * Order matters: data first, then the header (which also starts the countdown), then the card
     * list.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreRootViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        bindTitle(data)
        setupCardList(position, data)
    }

    /**
     * The position is read from the holder when the click happens, not at bind time. The data is
     * the section captured when the listener was created.
     */
    class MoreClickListener(
        private val checkGuard: Boolean,
        private val holder: ExploreRootRvViewHolder,
        private val data: ExploreItem.ExploreRootViewData
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (checkGuard) {
                // With the guard on, a click that ClickGuard flags as a double click is dropped
                // and not forwarded.
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                holder.clickHolder?.onSchemeMoreClickHolder(holder.bindingAdapterPosition, data)
            } else {
                holder.clickHolder?.onSchemeMoreClickHolder(holder.bindingAdapterPosition, data)
            }
        }

    }

    /**
     * The description row shows only for non-blank text. A title with a non-blank placeTitle goes
     * through setEllipsizeText with the replacement form.
     */
    private fun bindTitle(data: ExploreItem.ExploreRootViewData) {
        binding.exploreTitle.apply {
            ViewUtils.setVisibility(tvDes, data.description.isNotBlank())
            if (data.placeTitle.isNullOrBlank()) {
                tvTitle.text = data.title
            } else {
                tvTitle.setEllipsizeText(data.title, data.titleReplaceForm, data.placeTitle)
            }
            tvDes.text = data.description
            ViewUtils.setVisibility(tvMore, data.showJumpButton)
            if (data.showJumpButton) {
                tvMore.text = data.jumpText
                tvMore.setOnClickListener(MoreClickListener(true, holder = this@ExploreRootRvViewHolder, data))
            } else {
                tvMore.text = ""
                tvMore.setOnClickListener(null)
            }
            // Manage visibility and countdown text for item time
            updateCountdown(data)
        }
    }

    /**
     * Example: 3,500 ms left shows 00:00:03; the ticks after it show 00:00:02 and 00:00:01. At 500
     * ms the row hides and nothing more is posted.
     */
    private fun updateCountdown(data: ExploreItem.ExploreRootViewData) {
        val tvItemTime = binding.exploreTitle.tvItemTime
        val linear = binding.exploreTitle.linearItemTime
        // Remove previous callbacks
        tvItemTime.removeCallbacks(countdownRunnable)
        // The section holds the countdown's end on the elapsedRealtime clock, so each tick and
        // each rebind shows the time really left, however late the tick or however long the
        // section was off screen. The row hides once one second or less remains.
        val remaining = data.scheduleToDateTime - SystemClock.elapsedRealtime()
        if (remaining > 1000L) {
            // Each tick builds a new runnable around the same data, so later ticks recompute from
            // the same end time.
            countdownRunnable = object : Runnable {
                override fun run() {
                    updateCountdown(data)
                }
            }
            ViewUtils.setVisibility(linear, true)
            tvItemTime.text = formatCountdown(remaining)
            // Schedule next update in 1 second
            tvItemTime.postDelayed(countdownRunnable, 1000)
        } else {
            ViewUtils.setVisibility(linear, false)
        }
    }

    /**
     * On a payload update only the card list is rebuilt; binding.data and the header keep what the
     * last full bind set.
     */
    override fun onBind(data: ExploreItem.ExploreRootViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        setupCardList(position, data)
    }
}
