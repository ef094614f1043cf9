/*
 * Binds one event or ad banner card in the vertical viewer and connects its taps to navigation and
 * tracking. onBind fills in colors, text and the thumbnail from ContentInfoViewData. It then picks
 * a compact or wide layout from the item width, records an impression, and attaches the two
 * listener classes below. BannerClickListener opens the data URL as an ACTION_VIEW intent, and
 * CloseClickListener hands the card to the ViewerClickHolder. Both listeners report to
 * ViewerBiTracker and reach the context and click holder through the holder they are given.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdEventViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.extensions.ViewUtils
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

/**
 * itemWidth is in pixels and only chooses the layout variant in onBind; clickHolder receives
 * impressions, banner clicks and close requests.
 */
class ViewerVerticalAdEventViewHolder(
    parent: ViewGroup,
    val itemWidth: Int,
    val clickHolder: ViewerClickHolder
) :
    BaseDataBindingViewHolder<ViewerVerticalAdEventViewHolderBinding, ContentInfoViewData>(
        parent,
        R.layout.viewer_vertical_ad_event_view_holder
    ) {

    /**
     * Every step runs on each bind, so a rebound card sends its view event and impression again.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: ContentInfoViewData, position: Int) {

        // A null backgroundColor falls back to black, while titleTextColor colors the title, the
        // description and the arrow tint alike.
        binding.adLayout.setBackgroundColor(data.backgroundColor ?: Color.BLACK)
        binding.titleTextView.text = data.title
        binding.titleTextView.setTextColor(data.titleTextColor)
        binding.descriptionTextView.text = data.subtitle
        binding.descriptionTextView.setTextColor(data.titleTextColor)
        ViewUtils.loadImageWebp(binding.thumbnailImageView, data.thumbnailImage)
        binding.adArrow.imageTintList = ColorStateList.valueOf(data.titleTextColor)

        // Widths below 375 after pxToDp take the compact branch. For example, a width that
        // converts to 360 gets the 2:1 ratio, while 390 gets the fixed 188 dp height.
        if (DensityUtils.pxToDp(itemWidth) < 375) {
            // ConstraintSet edits have no effect until applyTo writes them back to adLayout.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.adLayout)
            constraintSet.setDimensionRatio(binding.adContentLayout.id, "2:1")
            constraintSet.applyTo(binding.adLayout)

            // Drops the title's end anchor and pins it to the top and start with a 20 dp margin,
            // above the description, so it sits at the left edge.
            val cset = ConstraintSet()
            cset.clone(binding.adContentLayout)
            cset.clear(binding.titleTextView.id, ConstraintSet.END)
            cset.connect(binding.titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            cset.connect(binding.titleTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DensityUtils.dpToPx(20))
            cset.connect(binding.titleTextView.id, ConstraintSet.BOTTOM, binding.descriptionTextView.id, ConstraintSet.TOP, 0)
            cset.applyTo(binding.adContentLayout)
            // A 151 dp maxWidth makes long titles wrap, and the negative extra spacing tightens
            // their lines.
            binding.titleTextView.maxWidth = DensityUtils.dpToPx(151)
            binding.titleTextView.setLineSpacing(DensityUtils.dpToPxFloat(-2), 1.0f)
            binding.titleTextView.textSize = 22f
            binding.descriptionTextView.textSize = 13f

            // Cloned only after cset was applied, so it keeps the title edits. Clearing both
            // horizontal anchors and pinning only the end puts the thumbnail at the right, 20 dp
            // in.
            val cset1 = ConstraintSet()
            cset1.clone(binding.adContentLayout)
            cset1.clear(binding.thumbnailImageView.id, ConstraintSet.END)
            cset1.clear(binding.thumbnailImageView.id, ConstraintSet.START)
            cset1.connect(binding.thumbnailImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            cset1.connect(binding.thumbnailImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DensityUtils.dpToPx(20))
            cset1.applyTo(binding.adContentLayout)
        } else {
            // The wide branch edits layout params instead of constraints: the content is 188 dp
            // high and the title is 160 dp wide.
            val layoutParams = binding.adContentLayout.layoutParams
            layoutParams.height = DensityUtils.dpToPx(188)
            binding.adContentLayout.layoutParams = layoutParams
            val layoutParams1 = binding.titleTextView.layoutParams
            layoutParams1.width = DensityUtils.dpToPx(160)
            binding.titleTextView.layoutParams = layoutParams1
            binding.titleTextView.textSize = 24f
            binding.titleTextView.setLineSpacing(DensityUtils.dpToPxFloat(-5), 1.0f)
            binding.descriptionTextView.textSize = 15f
        }

        // The last argument is "ad" only when data.isAd and null otherwise; every tracking call
        // below builds it the same way.
        ViewerBiTracker.trackViewerBannerAd(
            binding.root.context,
            EventType.TYPE_VIEW,
            BiModule.AD_EVENT_VIEWER, data.url,
            data.currentIndex,
            data.adminId,
            data.title,
            if (data.isAd) {
                "ad"
            } else null
        )
        clickHolder.bannerImpression(data.cardGroupId, "event_banner")

        binding.root.setOnClickListener(BannerClickListener(true, data, this))

        // The close group shows only for ads, but the close listener is attached in both cases.
        ViewUtils.setVisibility(binding.groupAd, data.isAd)
        binding.imgAdClose.setOnClickListener(CloseClickListener(true, this, data))
    }

    /**
     * guardClicks chooses between acting on every tap and acting only when
     * ClickGuard.checkDoubleClick2 returns false; apart from that, both branches run the same
     * steps.
     */
    class BannerClickListener(private val guardClicks: Boolean, private val data: ContentInfoViewData, private val holder: ViewerVerticalAdEventViewHolder) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (!guardClicks) {
                // A null url means nothing is tracked or opened.
                data.url?.let {
                    // Each '#' becomes "%23" before the Uri is built, so "a#b" is passed on as
                    // "a%23b" and no fragment is split off.
                    val intent = Intent(Intent.ACTION_VIEW, ColorUtils2.toUri(it.replace("#".toRegex(), "%23")))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    // The click is reported before startActivitySafe runs, so it is counted
                    // whether or not the launch succeeds.
                    holder.clickHolder.bannerClick(data.cardGroupId, "event_banner")
                    ViewerBiTracker.trackViewerBannerAd(
                        holder.binding.root.context,
                        EventType.TYPE_CLICK, BiModule.AD_EVENT_VIEWER,
                        data.url,
                        data.currentIndex,
                        data.adminId,
                        data.title,
                        if (data.isAd) {
                            "ad"
                        } else null
                    )
                    ActivityTransitionHelper.startActivitySafe(AppContextHolder.context, intent)
                }
            } else {
                if (!ClickGuard.checkDoubleClick2()) {
                    data.url?.let {
                        val intent = Intent(Intent.ACTION_VIEW, ColorUtils2.toUri(it.replace("#".toRegex(), "%23")))
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        holder.clickHolder.bannerClick(data.cardGroupId, "event_banner")
                        ViewerBiTracker.trackViewerBannerAd(
                            holder.binding.root.context,
                            EventType.TYPE_CLICK, BiModule.AD_EVENT_VIEWER,
                            data.url,
                            data.currentIndex,
                            data.adminId,
                            data.title,
                            if (data.isAd) {
                                "ad"
                            } else null
                        )
                        ActivityTransitionHelper.startActivitySafe(
                            AppContextHolder.context,
                            intent
                        )
                    }
                }
            }
            // Runs after either branch, including taps the guard dropped and those with a null
            // url.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class CloseClickListener(private val guardClicks: Boolean, private val holder: ViewerVerticalAdEventViewHolder, private val data: ContentInfoViewData) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (!guardClicks) {
                // bindingAdapterPosition is read at tap time, so it gives the card's current place
                // rather than its place at bind time.
                holder.clickHolder.onAdCloseClick(holder.bindingAdapterPosition, data)
                // The close event is tracked with CLOSE_BUTTON after the request has been handed
                // to clickHolder.
                ViewerBiTracker.trackViewerBannerAd(
                    holder.binding.root.context,
                    EventType.TYPE_PAGE_BUTTON_CLICK, BiModule.AD_EVENT_VIEWER,
                    data.url,
                    data.currentIndex,
                    data.adminId,
                    data.title,
                    if (data.isAd) {
                        "ad"
                    } else null,
                    ButtonType.CLOSE_BUTTON
                )
            } else {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onAdCloseClick(holder.bindingAdapterPosition, data)
                    ViewerBiTracker.trackViewerBannerAd(
                        holder.binding.root.context,
                        EventType.TYPE_PAGE_BUTTON_CLICK, BiModule.AD_EVENT_VIEWER,
                        data.url,
                        data.currentIndex,
                        data.adminId,
                        data.title,
                        if (data.isAd) {
                            "ad"
                        } else null,
                        ButtonType.CLOSE_BUTTON
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


}
