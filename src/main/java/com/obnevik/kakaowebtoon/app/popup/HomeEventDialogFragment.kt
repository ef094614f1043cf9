/*
 * A bottom sheet that lists event banners in a RecyclerView, on a top-rounded background whose
 * colour comes from the arguments, with the list's height capped relative to the screen. The
 * banner list and colour are read lazily from the arguments. Callers set onItemButtonClick and
 * onItemExposure to receive taps on active item buttons and item exposure reports. updateData
 * swaps the list once the view exists, and the close button dismisses the sheet behind a
 * double-click guard.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.HomeEventDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.popup.adapter.HomeEventDialogAdapter
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.HomeEventBannerData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.withArguments
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * 首页弹框
 */
class HomeEventDialogFragment :
    BaseBottomSheetViewDialogFragment<HomeEventDialogFragmentBinding>() {


    /**
     * Each value is read from the arguments once, on first access. A missing key or a value of the
     * wrong type gives null through as?, and the List element type is not checked at runtime
     * because of type erasure.
     */
    private val eventDataLazy = lazy { arguments?.get("KEY_DATA") as? List<HomeEventBannerData> }
    private val backgroundColorLazy = lazy { arguments?.get("KEY_BACKGROUND_COLOR") as? Int }

    private fun getEventData(): List<HomeEventBannerData>? = eventDataLazy.value
    private fun getBackgroundColor(): Int? = backgroundColorLazy.value

    private var adapter: HomeEventDialogAdapter? = null


    private var onItemButtonClickListener: ((HomeEventBannerData, Int) -> Unit)? = null
    private var onItemExposureListener: ((HomeEventBannerData) -> Unit)? = null

    /**
     * The click lambda and the exposure tracker both read this property when they fire, not when
     * they are created, so a callback set after the view is built still takes effect.
     */
    var onItemButtonClick: ((HomeEventBannerData, Int) -> Unit)?
        get() = onItemButtonClickListener
        set(value) {
            onItemButtonClickListener = value
        }

    var onItemExposure: ((HomeEventBannerData) -> Unit)?
        get() = onItemExposureListener
        set(value) {
            onItemExposureListener = value
        }

    companion object {

        const val TAG = "HomeEventDialogFragment"

        fun newInstance(
            data: List<HomeEventBannerData>?,
            backgroundColor: Int = Color.BLACK
        ) = HomeEventDialogFragment().withArguments(
            "KEY_DATA" to data,
            "KEY_BACKGROUND_COLOR" to backgroundColor
        )
    }

    /**
     * When the colour argument is missing or not an Int, the background falls back to black.
     */
    override fun initDialogBackground(view: View) {
        val bgColor = getBackgroundColor() ?: Color.BLACK
        val cornerRadius = resources.getDimension(R.dimen.dimen_16)
        val drawable = GradientDrawable()
        // The eight values are x/y radius pairs for each corner, so only the two top corners are
        // rounded.
        drawable.cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius,// 左上角
            cornerRadius, cornerRadius,// 右上角
            0f, 0f,// 右下角
            0f, 0f// 左下角
        )
        drawable.setColor(bgColor)
        view.background = drawable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return

        val context = context
        // Example: a screen 2400 px high, with 64 dp equal to 192 px, gives 2208, so the list area
        // is capped at 1656 px.
        val contentHeight = CommonUtil.getScreenHeight(context) - DensityUtils.dpToPx(64f)
        binding.nestScrollView.let {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.matchConstraintMaxHeight = (contentHeight * 3.0 / 4.0).toInt()
            it.layoutParams = lp
        }

        binding.rvHomeEvent.run {
            layoutManager = LinearLayoutManager(this.context)
            // Taps on items whose buttonActive is false are ignored. The adapter is also stored in
            // a field so that updateData can reach it.
            adapter = HomeEventDialogAdapter { eventData, position ->
                if (eventData.buttonActive) {
                    onItemButtonClick?.invoke(eventData, position)
                }
            }.also { this@HomeEventDialogFragment.adapter = it }
            // When the data argument is null, the list starts out empty.
            getEventData()?.run {
                this@HomeEventDialogFragment.adapter?.submitList(this)
            }
            // Adds spacing below the last item only.
            addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    lastItemBottomDivider = resources.getDimensionPixelSize(R.dimen.dimen_44),
                )
            )
            // Forwards each exposed item to onItemExposure and ignores the position the tracker
            // passes in.
            exposure<HomeEventBannerData>(
                tracker = { eventData, _ ->
                    onItemExposure?.invoke(eventData)
                }
            )
        }

        binding.close.setOnClickListener(CloseClickListener(true, this))
    }

    /**
     * This does nothing before the view is created or after the binding is gone, because the
     * adapter is only set in onViewCreated.
     */
    fun updateData(data: List<HomeEventBannerData>?) {
        binding ?: return
        adapter?.run {
            submitList(data)
            // Forces every row to rebind, even where the submitted items compare equal to the old
            // ones.
            notifyDataSetChanged()
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HomeEventDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * Unlike the listeners in the download sheet, this one has no isResumed check and sends no
     * result: an accepted click simply dismisses the sheet.
     */
    private class CloseClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: HomeEventDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // 防止快速重复点击弹框
            val isMagicClick = if (checkDoubleClick) {
                !ClickGuard.checkDoubleClick2()
            } else {
                true
            }

            if (isMagicClick) {
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
