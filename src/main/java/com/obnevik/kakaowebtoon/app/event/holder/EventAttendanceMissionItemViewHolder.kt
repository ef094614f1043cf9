/*
 * Binds one attendance-mission row of the event list. onBind casts the item to
 * EventViewData.EventMission and stores it in the data binding. It then sets padding, the optional
 * header, the texts, the background image and a colour scheme chosen from the now and isFinished
 * flags. A finished mission greys out its background image through applyGrayscaleStyle and the
 * shared ColorMatrix. Only a current, unfinished mission whose status is "CLICK" gets an
 * AttendanceClickListener, which builds an attendance request with EventMissionData and passes it,
 * with the mission id, to the EventClickListener given to the constructor.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.EventAttendanceMissionItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.ColorUtils2
import app.util.DensityUtils

class EventAttendanceMissionItemViewHolder(
    parent: ViewGroup,
    private val eventClickHolder: EventClickListener
) : BaseDataBindingViewHolder<EventAttendanceMissionItemViewHolderBinding, EventViewData>(parent, R.layout.event_attendance_mission_item_view_holder), DataProvider {

    /**
     * One matrix is reused by every greyscale call on this holder; setSaturation(0f) rewrites it
     * each time, so earlier calls leave nothing behind.
     */
    private val colorMatrix: ColorMatrix = ColorMatrix()

    /**
     * With isGrayScale, dims the view to 20% opacity and desaturates both image and background;
     * otherwise it restores full opacity and clears the image's filter.
     */
    private fun applyGrayscaleStyle(isGrayScale: Boolean, imageView: ImageView) {
        if (isGrayScale) {
            imageView.alpha = 0.2F
            colorMatrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(colorMatrix)
            imageView.colorFilter = filter

            // The background may be null when the view has none; when present, it gets the same
            // filter so it matches the image.
            imageView.background?.let {
                it.colorFilter = filter
            }
        } else {
            imageView.alpha = 1F
            imageView.clearColorFilter()
        }
    }

    /**
     * Returns the item last set by onBind, or null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Most views are set on both sides of each condition, because a recycled holder keeps whatever
     * the previous row left on them.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        // Throws ClassCastException if any other EventViewData subtype is bound here; after the
        // cast, data is smart-cast for the rest of the method.
        data as EventViewData.EventMission

        binding.data = data

        // The left padding is copied to the right and the vertical padding is cleared; only
        // non-last rows get 2 dp of bottom padding as a gap before the next row.
        when (data.isLast) {
            true -> {
                binding.missionContainerLayout.setPadding(
                    binding.missionContainerLayout.paddingLeft,
                    0,
                    binding.missionContainerLayout.paddingLeft,
                    0
                )
            }
            else -> {
                binding.missionContainerLayout.setPadding(
                    binding.missionContainerLayout.paddingLeft,
                    0,
                    binding.missionContainerLayout.paddingLeft,
                    DensityUtils.dpToPx(2)
                )
            }
        }

        binding.missionHeaderLayout.visibility = when (data.showDescription) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Title and description are written only when the header is shown, so a hidden header may
        // still hold an earlier row's text.
        if (data.showDescription) {
            binding.moduleTitleTextView.text = data.title
            binding.moduleDescriptionTextView.text = data.description
        }

        binding.missionTextView.text = data.buttonTitle

        val missionDesc = binding.descriptionTextView
        val desc = data.contentDescription
        // Null and empty both hide the description line.
        if (desc.isNullOrEmpty()) {
            missionDesc.visibility = View.GONE
        } else {
            missionDesc.text = data.contentDescription
            missionDesc.visibility = View.VISIBLE
        }

        // A null URL hides the image view so it takes no space; otherwise the image is loaded in
        // WEBP format.
        if (null != data.imageUrl) {
            binding.missionBackgroundImageView.visibility = View.VISIBLE

            ImageLoader.getInstance().loadImageIntoImageView(
                data.imageUrl,
                binding.missionBackgroundImageView,
                ImageLoader.ImageFormat.WEBP
            )
        } else {
            binding.missionBackgroundImageView.visibility = View.GONE
        }
        // Greyscale is applied even when the image is hidden, so the view's look already matches
        // isFinished if a later bind shows it.
        applyGrayscaleStyle(data.isFinished, binding.missionBackgroundImageView)

        // Drops any listener from a previous bind; only the current, unfinished "CLICK" case below
        // sets a new one.
        binding.missionLayout.setOnClickListener(null)
        // The finished styling is the same whether or not now is set: alpha_5 background, alpha_30
        // text and the white check. Unfinished rows get a white background with black text when
        // now is set, or an alpha_15 background with white text when it is not.
        if (data.now) {
            if (data.isFinished){
                binding.missionImageButton.visibility = View.GONE

                binding.missionLayout.setBackgroundColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_5, null))

                binding.missionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_30, null))
                binding.descriptionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_30, null))

                binding.missionCompletedImageView.setImageResource(R.drawable.ico_check_vector_white)
                binding.missionCompletedImageView.visibility = View.VISIBLE
            } else{
                val layout = binding.missionLayout
                binding.missionCompletedImageView.visibility = View.GONE
                // The image button shows only when there is no background image, so the two never
                // appear together.
                if (data.status == "CLICK") {
                    if (null != data.imageUrl) {
                        binding.missionImageButton.visibility = View.GONE
                    } else {
                        binding.missionImageButton.visibility = View.VISIBLE
                    }
                    // data is passed twice: once for round and missionId, and once as bindData for
                    // the id.
                    layout.setOnClickListener(AttendanceClickListener(true, data, this, data))
                } else {
                    binding.missionImageButton.visibility = View.GONE
                }

                layout.setBackgroundColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white, null))

                binding.missionTextView.setTextColor(ColorUtils2
                    .getColorFromId(layout.resources, R.color.any_black))
                binding.descriptionTextView.setTextColor(ColorUtils2
                    .getColorFromId(layout.resources, R.color.any_black))
            }
        } else{
            binding.missionImageButton.visibility = View.GONE
            if (data.isFinished) {
                binding.missionLayout.setBackgroundColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_5, null))

                binding.missionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_30, null))
                binding.descriptionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_30, null))

                binding.missionCompletedImageView.setImageResource(R.drawable.ico_check_vector_white)
                binding.missionCompletedImageView.visibility = View.VISIBLE
            } else {
                binding.missionLayout.setBackgroundColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white_alpha_15, null))

                binding.missionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white, null))
                binding.descriptionTextView.setTextColor(ResourcesCompat
                    .getColor(AppContextHolder.context.resources, R.color.any_white, null))

                // Sets the check drawable even though the icon stays hidden in this case.
                binding.missionCompletedImageView.setImageResource(R.drawable.ico_check_vector)
                binding.missionCompletedImageView.visibility = View.GONE
            }
        }
    }

    /**
     * Built fresh on each bind. With isUsedThrottle, it drops clicks that
     * ClickGuard.checkDoubleClick2 reports as repeats; without it, every click is forwarded.
     */
    class AttendanceClickListener(
        private val isUsedThrottle: Boolean,
        private val data: EventViewData.EventMission,
        private val holder: EventAttendanceMissionItemViewHolder,
        private val bindData: Any
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            if (isUsedThrottle) {
                if (!ClickGuard.checkDoubleClick2()) {
                    val eventData = EventMissionData()
                    // A null round is sent as 0.
                    holder.eventClickHolder.attendanceClick(
                        eventData.makeAttendanceClick(
                            data.round ?: 0,
                            data.missionId
                        ),
                        (bindData as EventViewData.EventMission).id
                    )
                }
            } else {
                val eventData = EventMissionData()
                holder.eventClickHolder.attendanceClick(
                    eventData.makeAttendanceClick(
                        data.round ?: 0,
                        data.missionId
                    ),
                    (bindData as EventViewData.EventMission).id
                )

            }
            // Runs after either branch, so a suppressed repeat click is still reported to Sensors
            // analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Nothing is released on recycle; the next onBind rewrites the views it uses.
     */
    override fun onRecycled() {
    }
}
