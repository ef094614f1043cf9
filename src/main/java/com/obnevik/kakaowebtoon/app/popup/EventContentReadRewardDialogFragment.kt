package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.EventContentReadRewardDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.popup.adapter.EventContentReadRewardAdapter
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.extensions.withArguments
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * Bottom sheet that shows a title and a list of event content rows; row taps go to the click
 * holder through the adapter, and rows seen on screen are reported to the exposure callback.
 */
class EventContentReadRewardDialogFragment() : BaseBottomSheetViewDialogFragment<EventContentReadRewardDialogFragmentBinding>() {

    /**
     * Held only in this field, not in the arguments bundle, so a dialog that Android re-creates
     * (rotation, process restore) has none and closes itself in onCreate.
     */
    private var clickHolder: EventClickListener? = null

    constructor(clickHolder: EventClickListener) : this() {
        this.clickHolder = clickHolder
    }

    /**
     * Read once from the arguments on first use; null if the key is missing or the value is not a
     * String.
     */
    private val title: String? by lazy { arguments?.get(KEY_TITLE) as? String }

    /**
     * Held only in this field, not in the arguments bundle: Android writes the arguments into a
     * parcel when the screen goes to the background, and these items are neither Parcelable nor
     * Serializable.
     */
    private var contentData: List<EventViewData.EventContentModule>? = null

    /**
     * Sets the subscription flag on every row whose contentId equals the given id, then redraws
     * one row. Returns with no effect before the adapter exists or when no row matches.
     */
    fun updateData(contentId: Long?, isLike: Boolean) {
        if (binding == null) return

        val ad = adapter ?: return
        val oldDataList = ad.currentList
        // If several rows share the id, each flag is set but index keeps the last match, so only
        // that row is notified.
        var index = -1
        oldDataList.forEachIndexed { i, data ->
            if (data is EventViewData.EventContentModule && (data.contentId == contentId)) {
                data.subscription = isLike
                index = i
            }
        }
        if (index != -1) {
            // The same list object is passed back, so the redraw of the changed row comes from the
            // notifyItemChanged call, which sends the row as payload.
            ad.submitList(oldDataList)
            ad.notifyItemChanged(index, oldDataList[index])
        }
    }

    private var adapter: EventContentReadRewardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the click holder no row's tap reaches the event page, so the dialog closes.
        if (clickHolder == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding or a click holder the view stays unfilled; onCreate has already asked
        // to close the dialog in the second case.
        val binding = binding ?: return
        val clickHolder = clickHolder ?: return
        binding.eventTitle.text = title
        // Limit the scrollable area to three quarters of the screen height minus 64dp
        val screenHeight = CommonUtil.getScreenHeight(context) - DensityUtils.dpToPx(64F)
        binding.nestScrollView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: a 2400px screen at 3x density gives 2400 - 192 = 2208, and three quarters
            // of that is a 1656px cap.
            matchConstraintMaxHeight = (screenHeight * (3.0 / 4.0)).toInt()
        }
        binding.rvEventContent.layoutManager = LinearLayoutManager(binding.rvEventContent.context)
        val adapter = EventContentReadRewardAdapter(clickHolder)
        this.adapter = adapter
        binding.rvEventContent.adapter = adapter
        // A null list leaves the recycler empty; only the title and close button show.
        contentData?.let {
            adapter.submitList(it)
        }

        // Rows of other types are ignored. The callback field is read at each exposure, so a
        // listener set after the view exists still receives later exposures.
        binding.rvEventContent.exposure<Any?> { data, position ->
            if (data is EventViewData.EventContentModule) {
                contentExposureListener?.invoke(data, position)
            }
        }
        // Passing true puts the close button behind the double-click guard.
        binding.close.setOnClickListener(DismissClickListener(true, this))
    }

    class DismissClickListener(
        private val dismissable: Boolean,
        private val dialog: EventContentReadRewardDialogFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // With dismissable true, the dialog closes only when the guard reports no double
            // click. With false, every tap closes it. The tap is tracked in both cases.
            if (dismissable) {
                if (!ClickGuard.checkDoubleClick2()) {
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventContentReadRewardDialogFragmentBinding {
        return EventContentReadRewardDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Kept only in this field, like the click holder, so a re-created dialog has no exposure
     * callback.
     */
    private var contentExposureListener: ((EventViewData.EventContentModule, Int) -> Unit)? =
        null
    fun getOnContentExposure() = contentExposureListener
    fun setOnContentExposure(listener: ((EventViewData.EventContentModule, Int) -> Unit)?) {
        this.contentExposureListener = listener
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"

        const val TAG = "EventContentReadRewardDialogFragment"

        /**
         * Only the title goes into the arguments. The content list and click holder are set on the
         * instance, so they exist only on this object.
         */
        fun newInstance(
            title: String?,
            contentData: List<EventViewData.EventContentModule>?,
            eventClickHolder: EventClickListener
        ): EventContentReadRewardDialogFragment {
            return EventContentReadRewardDialogFragment(
                eventClickHolder
            ).withArguments(
                KEY_TITLE to title
            ).also { it.contentData = contentData }
        }
    }
}
