/*
 * Turns a list of EventViewData items into the rows of an event page inside a RecyclerView.
 * onCreateVH maps the integer view type to an EventModuleType through a cached values array,
 * builds the matching holder, sizes some views from the parent's measured width and gives every
 * holder except the bottom one side margins. Each holder's onBind then casts the item to the data
 * class it expects and fills its binding; many holders receive the shared eventClickHolder, and
 * the two content holders also get the weak RecyclerView reference. The quiz holders keep
 * in-progress input on the EventQuizMission model itself (userAnswer, adapterPosition) so that it
 * outlives view recycling.
 */
package com.obnevik.kakaowebtoon.app.event

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.EventAttendanceReservationMissionItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventBottomItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventButtonItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventLineItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventQuizMultipleItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventQuizQaItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventQuizSingleItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventQuizTitleItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventTopItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.EventVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventAttendanceMissionItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCashAgreementViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCashContentViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCashPurchaseViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCommentEmptyItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCommentItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventContentItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventContentReservationMissionItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomAwardViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomItemButtonViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomItemDoubleImageViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomItemImageViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomItemTitleViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomItemVideoViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomLuckyDrawViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventEmptyViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventNotificationItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventReadRewardItemViewHolder
import com.obnevik.kakaowebtoon.app.event.holder.EventRewardItemViewHolder
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventModuleType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R
import app.datetime.toDateFormatFull
import enums.EnumValueCache
import app.extensions.ViewUtils
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.dimen
import app.util.ColorUtils2.getColorFromId
import app.util.ColorUtils2.getDipToPx
import java.lang.ref.WeakReference

/**
 * offset is added, in pixels, to the fixed header height in onCreateVH; eventClickHolder is handed
 * to the holders that react to taps.
 */
class EventAdapter(
    eventRecyclerview: RecyclerView,
    lifecycle: Lifecycle,
    val eventClickHolder: EventClickListener,
    val offset: Int = 0
) : BaseAdapter<EventViewData>() {

    /**
     * Both references are weak so the adapter does not keep the RecyclerView or the Lifecycle
     * reachable; the same recyclerViewRef object is shared with the content holders, and the video
     * holder skips loading once lifecycleRef has been cleared.
     */
    private val recyclerViewRef: WeakReference<RecyclerView> = WeakReference(eventRecyclerview)
    private val lifecycleRef: WeakReference<Lifecycle> = WeakReference(lifecycle)
    private var isEditTextFocused: Boolean = false

    /**
     * Builds one line of the bottom module's notice list: grey text with a small point drawable on
     * its left. isLast only decides the bottom padding, 30dp under the final line instead of 7dp
     * between lines, so the list ends with extra space.
     */
    private fun createNoticeTextView(text: String, isLast: Boolean): DrawableLeftTopTextView {
        val ovalDrawable = ResourcesCompat.getDrawable(
            AppContextHolder.context.resources,
            R.drawable.ico_popup_point,
            null
        )

        // setCompoundDrawables draws the drawable with its current bounds, so they must be set
        // here or the point has no size. Width is the two dip values added, height the first
        // alone: if they convert to 3 and 11 px, the bounds are 14 by 3. When the drawable lookup
        // returns null, the ?. call skips this and the text view shows no left drawable.
        ovalDrawable?.setBounds(
            0,
            0,
            (getDipToPx(
                AppContextHolder.context.resources,
                1.5f
            ).toInt() + getDipToPx(
                AppContextHolder.context.resources,
                5.5f
            )).toInt(),
            getDipToPx(AppContextHolder.context.resources, 1.5f).toInt()
        )

        val textView = DrawableLeftTopTextView(AppContextHolder.context)
        textView.text = text
        textView.setCompoundDrawables(ovalDrawable, null, null, null)
        // The Float setter of textSize works in sp units, so this is 11sp and follows the user's
        // font scale.
        textView.textSize = 11f
        textView.setTextColor(getColorFromId(AppContextHolder.context.resources, R.color.grey02))
        textView.setLineSpacing(0f, 1.00f)
        textView.includeFontPadding = false
        if (!isLast) {
            textView.setPadding(
                0,
                0,
                0,
                getDipToPx(AppContextHolder.context.resources, 7f).toInt()
            )
        } else {
            textView.setPadding(
                0,
                0,
                0,
                getDipToPx(AppContextHolder.context.resources, 30f).toInt()
            )
        }
        return textView
    }

    fun isEditTextFocused(): Boolean {
        return isEditTextFocused
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // measuredWidth is in pixels, and every comparison below is against a dpToPx result, so
        // both sides are pixels. Before the parent's first measure pass it is 0, which sends each
        // width check below to its narrow branch.
        val maxWidthDp = parent.measuredWidth

        // values() builds a new array on each call, so the array is stored once in EnumValueCache
        // under the enum's class and reused for every later holder creation.
        if (EnumValueCache.getEnumMap()[EventModuleType::class.java] == null) {
            EnumValueCache.getEnumMap()[EventModuleType::class.java] = EventModuleType.values()
        }

        // viewType is used as an index into that array, i.e. as the constant's ordinal in
        // declaration order; a value outside 0 until the array size throws
        // ArrayIndexOutOfBoundsException.
        val viewHolder: BaseViewHolder<*> = when ((EnumValueCache.getEnumMap()[EventModuleType::class.java] as Array<EventModuleType>)[viewType]) {
            EventModuleType.Header -> {
                val headerViewHolder = HeaderItemViewHolder(parent)
                val params = headerViewHolder.itemView.layoutParams
                val heightDp = 306f
                // The header is a fixed 306dp plus the constructor's offset in pixels: at a
                // density of 3.0 with offset 60, params.height is 918 + 60 = 978 px.
                params.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, heightDp, parent.resources?.displayMetrics
                ).toInt() + offset
                headerViewHolder
            }

            EventModuleType.EventTopModule -> {
                EventTopItemViewHolder(parent)
            }

            EventModuleType.EventRewardModule -> {
                EventRewardItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.EventReadRewardModule -> {
                EventReadRewardItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.MissionAttendance -> {
                EventAttendanceMissionItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.MissionContentReservation -> {
                EventContentReservationMissionItemViewHolder(
                    parent,
                    eventClickHolder,
                    recyclerViewRef
                )
            }

            EventModuleType.MissionAttendanceReservation -> {
                EventAttendanceReservationMissionItemViewHolder(parent)
            }

            EventModuleType.QUIZ_TITLE -> {
                EventQuizItemTitleViewHolder(parent)
            }

            EventModuleType.QUIZ_QA -> {
                EventQuizQaItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.QUIZ_SINGLE -> {
                EventQuizSingleItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.QUIZ_MULTI -> {
                EventQuizMultipleItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.EventImageModule -> {
                val holder = EventImageItemViewHolder(parent)
                val operationImageView = holder.binding.operationImageView

                // On parents at least 375dp wide (1125 px at density 3.0) the image is pinned to
                // 335dp; narrower parents keep the layout's width. onBind may set the same width
                // again on tablets.
                if (maxWidthDp >= DensityUtils.dpToPx(375)) {
                    operationImageView.layoutParams.width = DensityUtils.dpToPx(335)
                }
                holder
            }

            EventModuleType.EventButtonModule -> {
                EventButtonItemViewHolder(parent)
            }

            EventModuleType.EventNotificationModule -> {
                EventNotificationItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.EventCommentModule -> {
                EventCommentItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.EventCommentEmptyModule -> {
                EventCommentEmptyItemViewHolder(parent, eventClickHolder)
            }

            EventModuleType.EventContentModule -> {
                val holder = EventContentItemViewHolder(parent, eventClickHolder, recyclerViewRef)

                // The background height follows the parent width: 70% of it below 375dp, a fixed
                // 260dp at or above. A 1080 px parent at density 3.0 is under 1125 px, so the
                // height is (1080 * 0.7).toInt() = 756 px; a 1440 px parent gets 780 px.
                val minusHeight = holder.binding.backgroundImageView.layoutParams
                val tempHeight = if (maxWidthDp < DensityUtils.dpToPx(375)) {
                    (maxWidthDp * 0.7).toInt()
                } else {
                    DensityUtils.dpToPx(260)
                }
                minusHeight.height = tempHeight

                val contentImageView = holder.binding.contentImageView
                // The content image is set to 375dp only when the parent is at least that wide, so
                // this step never makes it wider than the parent.
                if (maxWidthDp >= DensityUtils.dpToPx(375)) {
                    contentImageView.layoutParams.width = DensityUtils.dpToPx(375)
                }
                holder
            }

            EventModuleType.EventBottomModule -> {
                EventBottomItemViewHolder(parent)
            }

            EventModuleType.EventVideoModule -> {
                val holder = EventVideoItemViewHolder(parent)
                val videoView = holder.binding.videoView
                // The padding is taken off both sides before the ratio is applied, in integer
                // math: with a 1080 px parent and a 48 px padding, (1080 - 96) * 9 / 16 = 553 px,
                // the remainder being dropped.
                val padding = videoView.resources.getDimensionPixelSize(R.dimen.dimen_16)
                val lp = videoView.layoutParams
                lp.height =
                    (((maxWidthDp - (padding * 2)) * 9) / 16) // 16:9 ratio
                videoView.layoutParams = lp
                holder
            }

            EventModuleType.CustomTitle -> {
                EventCustomItemTitleViewHolder(parent)
            }

            EventModuleType.CustomImage -> {
                EventCustomItemImageViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CustomDoubleImage -> {
                EventCustomItemDoubleImageViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CustomVideo -> {
                EventCustomItemVideoViewHolder(parent)
            }

            EventModuleType.CustomButton -> {
                EventCustomItemButtonViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CUSTOM_LUCKY_DRAW -> {
                EventCustomLuckyDrawViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CUSTOM_AWARD -> {
                EventCustomAwardViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CASH_CONTENT -> {
                EventCashContentViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CASH_PURCHASE -> {
                EventCashPurchaseViewHolder(parent)
            }

            EventModuleType.CASH_AGREEMENT -> {
                EventCashAgreementViewHolder(parent, eventClickHolder)
            }

            EventModuleType.CASH_EMPTY -> {
                EventEmptyViewHolder(parent)
            }

            EventModuleType.LINE -> {
                LineItemViewHolder(parent)
            }

            else -> {
                // Any EventModuleType with no branch above is rendered by CommonEmptyViewHolder
                // rather than throwing.
                CommonEmptyViewHolder(parent)
            }
        }

        // 하단 모듈을 제외한 아이템에 좌우 여백 적용
        if (viewHolder !is EventBottomItemViewHolder) {
            // The cast requires the item's layout params to be MarginLayoutParams; assigning
            // layoutParams back makes the view pick up the changed margins.
            viewHolder.itemView.run {
                val margin = resources.getDimensionPixelSize(R.dimen.dimen_16)
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = margin
                    rightMargin = margin
                }
            }
        }
        return viewHolder
    }

    /**
     * Draws a spacer whose height in pixels comes from EventLine.height; for any other data type
     * the as? cast returns and the row keeps its earlier height.
     */
    inner class LineItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventLineItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_line_item_view_holder
        ) {
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {
            super.onBind(adapter, data, absoluteAdapterPosition)

            val lineInfo = data as? EventViewData.EventLine ?: return
            binding.rootView.run {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = lineInfo.height
                }
            }
        }
    }

    /**
     * Binds the top module: a title plus time and date lines that are hidden when their strings
     * are null or empty. The hard cast means the item must be an EventTopModule, otherwise onBind
     * throws ClassCastException.
     */
    inner class EventTopItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventTopItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_top_item_view_holder
        ),
        DataProvider {

        /**
         * Exposes the bound data object through DataProvider; it reflects whatever onBind last
         * assigned to binding.data.
         */
        override fun provideData(): Any? = binding.getData()

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 상단 채널 소개란 */

            val eventTopModule = data as EventViewData.EventTopModule
            binding.data = eventTopModule
            binding.titleTextView.text = eventTopModule.title
            // Visibility and text are both set on every bind because holders are reused; a hidden
            // line still gets its null or empty text assigned.
            binding.expireTime.visibility =
                if (eventTopModule.time.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.expireTime.text = eventTopModule.time
            binding.copyrightTextView.visibility =
                if (eventTopModule.date.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.copyrightTextView.text = eventTopModule.date
        }

        override fun onRecycled() {

        }
    }

    /**
     * Shows a mission with a title, description and one button; completion changes only alpha,
     * since both style functions set the same background color.
     */
    inner class EventAttendanceReservationMissionItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventAttendanceReservationMissionItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_attendance_reservation_mission_item_view_holder
        ),
        DataProvider {

        override fun provideData(): Any? = binding.getData()

        /** 미션 완료 */
        private fun applyCompletedStyle() {
            // 배경 색상 변경
            binding.missionLayout.setBackgroundColor(
                getColorFromId(
                    AppContextHolder.context.resources,
                    R.color.any_white_alpha_30
                )
            )

            // 텍스트 투명도 변경
            binding.missionTextView.alpha = 0.2f
            binding.missionButton.alpha = 0.2f
        }

        /** 미션 진행 중 */
        private fun applyPendingStyle() {
            // 배경 색상 변경
            binding.missionLayout.setBackgroundColor(
                getColorFromId(
                    AppContextHolder.context.resources,
                    R.color.any_white_alpha_30
                )
            )

            // 텍스트 투명도 변경
            binding.missionTextView.alpha = 1.0f
            binding.missionButton.alpha = 1.0f
        }

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 미션 */

            val missionData = data as EventViewData.EventMission
            binding.data = missionData
            binding.moduleTitleTextView.text = missionData.title
            binding.moduleDescriptionTextView.text = missionData.description
            binding.missionTextView.text = missionData.buttonTitle
            // Exactly one style function runs per bind, and each writes both alpha values, so a
            // recycled holder never keeps the 0.2 alpha of a previously completed mission.
            val isMissionComplete = missionData.isFinished
            if (isMissionComplete) {
                applyCompletedStyle()
            } else {
                applyPendingStyle()
            }
            // A new listener is set on each bind and captures isMissionComplete and missionData as
            // they are now, together with this adapter, so a tap refers to the item currently
            // shown.
            binding.missionButton.setOnClickListener(
                EventAttendanceReservationClickListener(
                    true,
                    isMissionComplete,
                    missionData,
                    this@EventAdapter
                )
            )
        }

        override fun onRecycled() {

        }
    }

    /**
     * Binds title, description and one image; the image is requested by URL as WEBP with animation
     * enabled.
     */
    inner class EventImageItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventImageItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_image_item_view_holder
        ),
        DataProvider {

        override fun provideData(): Any? = binding.getData()
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 이미지 */
            val eventImageItem = data as EventViewData.EventImageItem
            binding.data = eventImageItem
            binding.titleTextView.text = eventImageItem.title
            binding.descriptionTextView.text = eventImageItem.description
            val context = AppContextHolder.context
            // When ClickGuard.isTablet is true the width is set to 335dp on every bind, whatever
            // width check ran in onCreateVH; otherwise the width from creation stays.
            if (ClickGuard.isTablet(context)) {
                binding.operationImageView.layoutParams.width = DensityUtils.dpToPx(335)
            }

            ImageLoader.getInstance().loadImageIntoImageView(
                url = eventImageItem.imageUrl,
                imageView = binding.operationImageView,
                imageFormat = ImageLoader.ImageFormat.WEBP,
                isAnimation = true
            )

        }

        override fun onRecycled() {

        }
    }

    /**
     * Binds a video module by loading eventVideo.path into the holder's web view. Title and
     * description are set first, so they still show when the lifecycle reference has been cleared
     * and the early return skips the web view.
     */
    inner class EventVideoItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventVideoItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_video_item_view_holder
        ) {
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 비디오 */

            val eventVideo = data as EventViewData.EventVideoItem
            binding.videoTitleTextView.text = eventVideo.title
            binding.videoDescriptionTextView.text = eventVideo.description
            val lifecycle = lifecycleRef.get() ?: return

            // The web view is initialized with a new AppWebViewInfo and the lifecycle on every
            // bind, then expandWebViewSetting runs before the URL is loaded. JSHookAop.loadUrl is
            // handed the same view and URL after loadUrl.
            binding.videoView.run {
                initializeWebView(AppWebViewInfo(), lifecycle)
                expandWebViewSetting()
                val url = eventVideo.path
                loadUrl(url)
                JSHookAop.loadUrl(this, url)
            }
        }

        override fun onRecycled() {

        }
    }

    /**
     * Shows title, description and a button label; the whole missionButtonLayout is the tap
     * target, and its listener is rebuilt per bind with this adapter and the current ButtonData.
     */
    inner class EventButtonItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventButtonItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_button_item_view_holder
        ), DataProvider {
        override fun provideData(): Any? = binding.getData()
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 버튼(Event Button) */

            val buttonData = data as EventViewData.ButtonData
            binding.data = buttonData
            binding.moduleTitleTextView.text = buttonData.title
            binding.moduleDescriptionTextView.text = buttonData.description
            binding.missionTextView.text = buttonData.buttonTitle
            binding.missionButtonLayout.setOnClickListener(
                EventButtonClickListener(
                    true,
                    this@EventAdapter,
                    buttonData
                )
            )
        }

        override fun onRecycled() {
        }
    }

    /**
     * Renders the bottom notes: a start-to-end period, an optional reward line and an expanded
     * list of notice lines built by createNoticeTextView.
     */
    inner class EventBottomItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventBottomItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_bottom_item_view_holder
        ), DataProvider {

        override fun provideData(): Any? = binding.getData()

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {

            /** 이벤트 하단 유의 사항 */

            val bottomData = data as EventViewData.BottomData
            binding.data = bottomData
            // Both ends go through toDateFormatFull and are joined with " ~ ", so the text reads
            // start, tilde, end.
            binding.joinDateTextView.text =
                bottomData.startTime.toDateFormatFull() + " ~ " + bottomData.endTime.toDateFormatFull()
            // A null or blank rewardDistribution hides both the title and the text and clears the
            // text; otherwise both are shown. Setting every field in both branches keeps a
            // recycled holder from showing another item's reward.
            if (bottomData.rewardDistribution.isNullOrBlank()) {
                binding.rewordTextView.visibility = View.GONE
                binding.rewordTitleTextView.visibility = View.GONE
                binding.rewordTextView.text = ""
            } else {
                binding.rewordTextView.visibility = View.VISIBLE
                binding.rewordTitleTextView.visibility = View.VISIBLE
                binding.rewordTextView.text = bottomData.rewardDistribution
            }
            // removeAllViews runs first because the holder is reused; without it each bind would
            // append another copy of the list.
            binding.noticeExpandableLayout.run {
                removeAllViews()
                // Blank entries are skipped. isLast compares the index with size - 1 (0 when
                // explain is null), so only the entry at the final index gets the 30dp padding;
                // with ["a", "b", " "] the last kept line, "b", gets 7dp.
                bottomData.explain?.forEachIndexed { index, text ->
                    if (text.isNotBlank()){
                        addView(createNoticeTextView(text, bottomData.explain?.size?.minus(1) ?: 0 == index))
                    }

                }
            }
            // A 16dp top margin is set only when the params are MarginLayoutParams; assigning them
            // back makes the view request a new layout with it.
            binding.noticeExpandableLayout.layoutParams.run {
                if (this is ViewGroup.MarginLayoutParams) this else null
            }?.let {

                it.topMargin = DensityUtils.dpToPx(16)

                binding.noticeExpandableLayout.layoutParams = it
            }
            binding.noticeExpandableLayout.expand()
        }


        override fun onRecycled() {

        }
    }

    /**
     * Binds only the quiz model through data binding; for data that is not an EventQuizMission the
     * as? cast returns and the previously set model stays.
     */
    inner class EventQuizItemTitleViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<EventQuizTitleItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_quiz_title_item_view_holder
        ) {

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {
            super.onBind(adapter, data, absoluteAdapterPosition)

            val model = data as? EventViewData.EventQuizMission ?: return

            binding.model = model
        }
    }

    /**
     * Free-text quiz: one EditText for the answer, optional tips, link button and thumbnail, and a
     * send button. Typed text is copied to model.userAnswer when the holder is recycled and
     * restored on a later bind at the same position.
     */
    inner class EventQuizQaItemViewHolder(parent: ViewGroup, val eventClickHolder: EventClickListener) :
        BaseDataBindingViewHolder<EventQuizQaItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_quiz_qa_item_view_holder
        ), DataProvider {

        /**
         * provideData returns the binding's model variable, the same one onBind sets.
         */
        override fun provideData(): Any? = binding.getModel()

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {
            super.onBind(adapter, data, absoluteAdapterPosition)

            val model = data as? EventViewData.EventQuizMission ?: return

            binding.model = model
            bindAnswer(absoluteAdapterPosition, model)
        }

        private fun bindAnswer(position: Int, model: EventViewData.EventQuizMission) {
            // Saved text is restored only if this model was last bound at the same position and
            // holds a non-blank answer; otherwise the field is cleared so text from the holder's
            // previous item does not remain. adapterPosition is updated only at the end of
            // bindAnswer, so this check sees the position from the model's previous bind.
            if (model.adapterPosition == position && model.userAnswer.isNotBlank()) {
                binding.editEventQuizQa.setText(model.userAnswer)
            } else {
                binding.editEventQuizQa.setText("")
            }

            // The hint group's visibility follows whether tips has non-blank text; the tip text is
            // then placed after a run of leading spaces in a raw string.
            ViewUtils.setVisibility(binding.groupEventQuizQaHint, !model.tips.isBlank())
            if (!model.tips.isBlank()) {
                binding.tvEventQuizQaHint1.text = """                ${model.tips}"""
            }

            // The link button needs both hasButton and a non-blank buttonUrl; a true flag with an
            // empty URL still hides it.
            if (model.hasButton && !model.buttonUrl.isBlank()) {
                binding.viewEventQuizQaBtn.visibility = View.VISIBLE
                binding.tvEventQuizQaBtn.text = model.buttonTitle
            } else {
                binding.viewEventQuizQaBtn.visibility = View.GONE
            }
            if (!model.imageUrl.isBlank()) {
                binding.imgEventQuizQaThumb.visibility = View.VISIBLE
                ImageLoader.getInstance().loadBitmapIntoImageView(
                    model.imageUrl,
                    binding.imgEventQuizQaThumb
                )
            } else {
                binding.imgEventQuizQaThumb.visibility = View.GONE
            }

            // Both listeners are recreated each bind so they hold the current model, this holder
            // and, for sending, the position of this bind.
            binding.viewEventQuizQaBtn.setOnClickListener(
                EventQuizQaSchemeClickListener(
                    guardDoubleClick = true,
                    holder = this,
                    quiz = model,
                )
            )

            binding.tvEventQuizQaSend.setOnClickListener(
                EventQuizQaSubmitClickListener(
                    guardDoubleClick = true,
                    quiz = model,
                    holder = this,
                    index = position,
                )
            )

            // A completed quiz locks the field and shows the first option's answerStr, overwriting
            // any restored text; a null or empty quizOptions leaves the text set above.
            if (model.completed) {
                binding.editEventQuizQa.isEnabled = false
                model.quizOptions?.firstOrNull()?.let {
                    binding.editEventQuizQa.setText(it.answerStr)
                }
            } else {
                binding.editEventQuizQa.isEnabled = true
            }

            // Send starts enabled only for an unfinished quiz whose field already has focus. The
            // focus listener then enables it on any focus change, gaining or losing, and nothing
            // in this bind disables it again.
            binding.tvEventQuizQaSend.isEnabled = !model.completed && binding.editEventQuizQa.hasFocus()
            binding.editEventQuizQa.setOnFocusChangeListener { _, _ ->
                if (!model.completed) binding.tvEventQuizQaSend.isEnabled = true
            }

            // Stored last so that the next bind's position check, and onRecycled, which finds the
            // model through the tag, both see this bind's values.
            model.adapterPosition = position
            binding.editEventQuizQa.tag = model

        }

        /**
         * Copies the current text, trimmed, into the model found in the tag, so bindAnswer can
         * restore it when the item is bound again; with no model tagged yet it returns without
         * saving.
         */
        override fun onRecycled() {
            super.onRecycled()
            // 기존 텍스트 모델 캐싱
            val model = binding.editEventQuizQa.tag as? EventViewData.EventQuizMission ?: return
            model.userAnswer = binding.editEventQuizQa.text.toString().trim()
        }
    }

    /**
     * Single-choice quiz: one RadioButton per option inside a RadioGroup, plus the hint, link and
     * thumbnail section filled by bindHint.
     */
    inner class EventQuizSingleItemViewHolder(parent: ViewGroup, val eventClickHolder: EventClickListener) :
        BaseDataBindingViewHolder<EventQuizSingleItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_quiz_single_item_view_holder
        ), DataProvider {

        override fun provideData(): Any? = binding.getModel()

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {
            super.onBind(adapter, data, absoluteAdapterPosition)

            val model = data as? EventViewData.EventQuizMission ?: return

            binding.model = model
            bindAnswers(absoluteAdapterPosition, model)
            bindHint(model)
        }

        private fun bindAnswers(position: Int, model: EventViewData.EventQuizMission) {
            binding.viewEventQuizSingleAnswer.let { answerView ->
                answerView.tag = model
                // The group is cleared and refilled on each bind because the holder is reused
                // across quizzes with different option counts.
                answerView.removeAllViews()

                model.quizOptions?.forEachIndexed { answerPosition, it ->
                    val layoutId = R.layout.layout_event_radio
                    val v = LayoutInflater.from(answerView.context).inflate(
                        layoutId,
                        null,
                        false
                    )

                    // Ids are the option indices 0..n-1, so the checkedId the group reports is the
                    // position of the chosen option in quizOptions; the option itself is also kept
                    // in the button's tag. With three options the ids are 0, 1 and 2.
                    v.id = answerPosition

                    if (v.parent != null) {
                        (v.parent as? ViewGroup)?.removeView(v)
                    }

                    // Layout params are built here because the view was inflated without a parent;
                    // each option gets a 5dp top gap.
                    v.layoutParams =
                        RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = DensityUtils.dpToPx(5)
                        }

                    // Only a RadioButton root gets the text and tag; a null optionId shows an
                    // empty label. A completed quiz restores each button from answerBoolean and
                    // disables it so the answer can no longer change.
                    if (v is RadioButton) {
                        v.text = it.optionId ?: ""
                        v.tag = it
                        if (model.completed) {
                            v.isChecked = it.answerBoolean
                            v.isEnabled = false
                        }
                    }

                    ViewUtils.setRadius(
                        v,
                        dimen(R.dimen.dimen_12)
                    )

                    answerView.addView(v)
                }

                // Submit is disabled after the options are added, and the group listener installed
                // next enables it on a selection unless the quiz is completed; the listener also
                // reports each change to the analytics helper.
                binding.btnEventQuizSingle.isEnabled = false
                answerView.setOnCheckedChangeListener { group, checkedId ->

                    if (!model.completed) {
                        binding.btnEventQuizSingle.isEnabled = true
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
                }

                // The submit listener is given the RadioGroup itself, the model and the bind
                // position rather than a single selected value.
                binding.btnEventQuizSingle.setOnClickListener(
                    EventQuizSingleSubmitClickListener(
                        guardDoubleClick = true,
                        quiz = model,
                        holder = this,
                        answerGroup = answerView,
                        index = position,
                    )
                )
            }
        }

        /**
         * Same rules as the free-text quiz: tips, hasButton with a non-blank buttonUrl, and a
         * non-blank imageUrl each decide one part's visibility, and the link listener is rebuilt
         * with the current model.
         */
        private fun bindHint(model: EventViewData.EventQuizMission) {

            ViewUtils.setVisibility(binding.groupEventQuizSingleHint, !model.tips.isBlank())
            if (!model.tips.isBlank()) {
                binding.tvEventQuizSingleHint1.text = """                ${model.tips}"""
            }

            if (model.hasButton && !model.buttonUrl.isBlank()) {
                binding.viewEventQuizSingleBtn.visibility = View.VISIBLE
                binding.tvEventQuizSingleBtn.text = model.buttonTitle
            } else {
                binding.viewEventQuizSingleBtn.visibility = View.GONE
            }
            if (!model.imageUrl.isBlank()) {
                binding.imgEventQuizSingleThumb.visibility = View.VISIBLE
                ImageLoader.getInstance().loadBitmapIntoImageView(
                    model.imageUrl,
                    binding.imgEventQuizSingleThumb
                )
            } else {
                binding.imgEventQuizSingleThumb.visibility = View.GONE
            }

            binding.viewEventQuizSingleBtn.setOnClickListener(
                EventQuizSingleSchemeClickListener(
                    guardDoubleClick = true,
                    holder = this,
                    quiz = model
                )
            )
        }

    }

    /**
     * Multiple-choice quiz: one CheckBox per option, laid out in answerView with
     * LinearLayoutCompat params and submitted through EventQuizMultipleSubmitClickListener.
     */
    inner class EventQuizMultipleItemViewHolder(parent: ViewGroup, val eventClickHolder: EventClickListener) :
        BaseDataBindingViewHolder<EventQuizMultipleItemViewHolderBinding, EventViewData>(
            parent,
            R.layout.event_quiz_multiple_item_view_holder
        ), DataProvider {

        override fun provideData(): Any? = binding.getModel()

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData,
            absoluteAdapterPosition: Int
        ) {
            super.onBind(adapter, data, absoluteAdapterPosition)

            val model = data as? EventViewData.EventQuizMission ?: return

            binding.model = model
            bindAnswers(absoluteAdapterPosition, model)
            bindHint(model)
        }

        private fun bindAnswers(position: Int, model: EventViewData.EventQuizMission) {
            binding.viewEventQuizMultipleAnswer.let { answerView ->
                answerView.tag = model
                answerView.removeAllViews()

                model.quizOptions?.forEachIndexed { answerPosition, it ->
                    val layoutId = R.layout.layout_event_check
                    val v = LayoutInflater.from(answerView.context).inflate(
                        layoutId,
                        null,
                        false
                    )

                    // As in the single-choice quiz, ids equal option indices and tags hold the
                    // option, so checked boxes map back to entries of quizOptions.
                    v.id = answerPosition

                    if (v.parent != null) {
                        (v.parent as? ViewGroup)?.removeView(v)
                    }

                    v.layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = DensityUtils.dpToPx(5)
                        }

                    // The change listener is attached after the completed-state isChecked, so
                    // restoring a finished quiz does not enable submit. For an open quiz any
                    // toggle enables it, including unchecking the last box, and each change is
                    // also reported to the analytics helper.
                    if (v is CheckBox) {
                        v.text = it.optionId ?: ""
                        v.tag = it
                        if (model.completed) {
                            v.isChecked = it.answerBoolean
                            v.isEnabled = false
                        }
                        v.setOnCheckedChangeListener { button, _ ->
                            if (!model.completed) {
                                binding.btnEventQuizMultiple.isEnabled = true
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(button)
                        }
                    }

                    ViewUtils.setRadius(
                        v,
                        dimen(R.dimen.dimen_12)
                    )

                    answerView.addView(v)
                }

                // Runs after all boxes are added, so every bind starts with submit disabled until
                // a box is toggled.
                binding.btnEventQuizMultiple.isEnabled = false
                binding.btnEventQuizMultiple.setOnClickListener(
                    EventQuizMultipleSubmitClickListener(
                        guardDoubleClick = true,
                        quiz = model,
                        holder = this,
                        answerGroup = answerView,
                        index = position,
                    )
                )
            }
        }

        /**
         * Mirrors the other quiz holders: tips, a link button that needs hasButton and a non-blank
         * buttonUrl, and a thumbnail shown only for a non-blank imageUrl; the link listener is
         * rebuilt with the current model.
         */
        private fun bindHint(model: EventViewData.EventQuizMission) {

            ViewUtils.setVisibility(binding.groupEventQuizMultipleHint, !model.tips.isBlank())
            if (!model.tips.isBlank()) {
                binding.tvEventQuizMultipleHint1.text = """                ${model.tips}"""
            }

            if (model.hasButton && !model.buttonUrl.isBlank()) {
                binding.viewEventQuizMultipleBtn.visibility = View.VISIBLE
                binding.tvEventQuizMultipleBtn.text = model.buttonTitle
            } else {
                binding.viewEventQuizMultipleBtn.visibility = View.GONE
            }

            if (!model.imageUrl.isBlank()) {
                binding.imgEventQuizMultipleThumb.visibility = View.VISIBLE
                ImageLoader.getInstance().loadBitmapIntoImageView(
                    model.imageUrl,
                    binding.imgEventQuizMultipleThumb
                )
            } else {
                binding.imgEventQuizMultipleThumb.visibility = View.GONE
            }

            binding.viewEventQuizMultipleBtn.setOnClickListener(
                EventQuizMultipleSchemeClickListener(
                    guardDoubleClick = true,
                    holder = this,
                    quiz = model
                )
            )
        }
    }
}
