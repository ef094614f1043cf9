/*
 * Shows a bottom-sheet list of event rewards, taken either from a list the caller hands in or
 * loaded by the event view model for a gift ID. newInstance puts the gift ID, optional background
 * color and optional time into the arguments bundle, and sets the click listener and any preloaded
 * list directly on fields. onCreate reads the arguments back. onViewCreated then styles the title,
 * button and list by whether the background differs from the default card color, and observes view
 * state. renderState passes loaded data to the adapter, and on a load failure it shows a toast and
 * closes the sheet.
 */
package com.obnevik.kakaowebtoon.app.popup.event

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.DialogEventRewardListBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.popup.adapter.event.EventRewardListRvAdapter
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventAction
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewState
import com.tencent.podoteng.R
import app.event.RewardItemClickListener
import app.extensions.supportContext
import app.util.ClickGuard
import app.util.DensityUtils
import app.viewmodel2.getViewModel

class EventRewardListDialogFragment : BaseBottomSheetViewModelDialogFragment<EventViewData, EventViewModel, DialogEventRewardListBinding>() {
    /**
     * Filled from arguments in onCreate; stays empty when no ID was passed.
     */
    private var giftId: String = ""
    /**
     * After onCreate this is an empty string, not null, when no time argument was given, because
     * the getString default is used.
     */
    private var time: String? = null
    /**
     * Created in bindViews, so it is null until onViewCreated runs; both submitList calls go
     * through it.
     */
    private var adapter: EventRewardListRvAdapter? = null

    /**
     * 传递进来的奖励列表数据
     */
    private var rewardList: List<EventViewData>? = null

    /**
     * 相应事件
     */
    private var listener: RewardItemClickListener? = null

    override fun initViewModel(): EventViewModel = getViewModel(null, EventViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.dialog_event_reward_list

    override fun initDialogBackground(view: View) {
        val drawable = GradientDrawable()
        val backgroundColor = getBackgroundColor()
        drawable.setColor(backgroundColor)
        val cornerRadius = resources.getDimension(R.dimen.dimen_24)
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners are rounded.
        drawable.cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            0f,
            0f
        )
        binding?.rootView?.background = drawable

        // Adds 170dp of top padding to the window's decor view, which keeps the sheet's content
        // below that offset.
        dialog?.window?.decorView?.setPadding(0, DensityUtils.dpToPx(170), 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings here.
            giftId = it.getString(P_ID, "")
            time = it.getString(P_TIME, "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's listener so the fragment no longer holds a reference to it after
        // destruction.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            bindViews(this)
            bindCloseButton(this)
        }

        // 渲染状态控制
        vm.viewState.observe(viewLifecycleOwner, ::renderState)
        // A preloaded list is shown as is and the return skips the load request; the state
        // observer above is still registered.
        rewardList?.let {
            adapter?.submitList(it)
            return
        }

        // The custom-background flag and time are sent with the gift ID, so the loaded items can
        // match the sheet's styling.
        vm.sendIntent(EventAction.LoadGiftData(giftId, isCustomBackground(), time))
    }

    private fun bindViews(binding: DialogEventRewardListBinding) {
        // Title and button colors switch together with the adapter's own styling on this one flag.
        val customBackground = isCustomBackground()

        // 标题颜色
        val titleColorRes = if (customBackground) {
            R.color.any_white
        } else {
            R.color.highlight
        }
        binding.tvTitle.setTextColor(
            ResourcesCompat.getColor(
                binding.tvTitle.resources,
                titleColorRes,
                null
            )
        )

        // 按钮颜色
        val btnBgColor = if (customBackground) {
            R.color.any_white
        } else {
            R.color.highlight
        }
        val btnTextColor = if (customBackground) {
            R.color.any_black
        } else {
            R.color.card
        }
        binding.btnClose.setBackgroundColor(
            ResourcesCompat.getColor(
                binding.btnClose.resources,
                btnBgColor,
                null
            )
        )
        binding.btnClose.setTextColor(
            ResourcesCompat.getColor(
                binding.btnClose.resources,
                btnTextColor,
                null
            )
        )

        // 设置RecyclerView
        val rv = binding.rvRoot
        adapter = EventRewardListRvAdapter(customBackground, listener)
        rv.adapter = adapter
        rv.useLinearLayoutManager()

        // Extra 104dp is added only below the last item, so the final reward can scroll clear of
        // the close button area.
        val bottomSpace = DensityUtils.dpToPx(104)
        rv.addItemDecoration(
            CommonLinearItemDecoration.getItemDecoration(
                topDivider = 0,
                startDivider = rv.resources.getDimensionPixelSize(R.dimen.dimen_4),
                endDivider = rv.resources.getDimensionPixelSize(R.dimen.dimen_4),
                lastItemBottomDivider = bottomSpace
            )
        )
    }

    private fun bindCloseButton(binding: DialogEventRewardListBinding) {
        binding.btnClose.setOnClickListener(CloseClickListener(true, this))
    }

    private fun renderState(state: EventViewState?) {
        // A null state falls into the else branch and does nothing.
        when (state?.uiState) {
            EventViewState.UiState.UI_DATA_CHANGED -> {
                adapter?.submitList(state.data)
            }
            EventViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                ToastHelper.showAtMiddle(supportContext, "数据请求失败,请稍后重试")
                // Dismisses right after the toast, so a failed load never leaves an empty sheet
                // open.
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * 是否为自定义背景颜色
     */
    private fun isCustomBackground(): Boolean {
        val defaultColor = ResourcesCompat.getColor(resources, R.color.card, null)
        // A caller that passes exactly the card color gets the default styling. For example,
        // newInstance(id, background = null) stores no P_BG, so getBackgroundColor returns the
        // card color and this check is false.
        return getBackgroundColor() != defaultColor
    }

    private fun getBackgroundColor(): Int {
        val defaultColor = ResourcesCompat.getColor(resources, R.color.card, null)
        // The card color covers both a missing key and missing arguments.
        return arguments?.getInt(P_BG, defaultColor) ?: defaultColor
    }

    private class CloseClickListener(
            private val guardDoubleClick: Boolean,
            private val fragment: EventRewardListDialogFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (guardDoubleClick) {
                // This fragment always passes true, so a dismiss happens only when the guard's
                // check returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.dismiss()
                }
            } else {
                fragment.dismiss()
            }
        }
    }

    companion object {
        const val TAG = "EventRewardList"

        /**
         * 背景颜色 Int
         */
        private const val P_BG = "P_BG"

        /**
         * giftId
         */
        private const val P_ID = "P_ID"

        /**
         * time
         */
        private const val P_TIME = "P_TIME"

        fun newInstance(
                giftId: String,
                background: Int? = null,
                time: String? = null,
                listener: RewardItemClickListener? = null,
                list: List<EventViewData>? = null
        ): EventRewardListDialogFragment {
            val fragment = EventRewardListDialogFragment()
            val args = Bundle()
            args.putString(P_ID, giftId)
            // Null options are left out of the bundle, and the readers above then fall back to
            // their defaults.
            background?.let { args.putInt(P_BG, it) }
            time?.let { args.putString(P_TIME, it) }
            fragment.arguments = args
            // The listener and list are kept only in fields, not in the arguments bundle.
            fragment.listener = listener
            fragment.rewardList = list
            return fragment
        }
    }
}
