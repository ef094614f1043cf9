/*
 * Binds one EventViewData.EventMission entry: its texts, two images, and a finished or open style
 * chosen from isFinished. A tap on the reservation layout of an open mission builds a reservation
 * from contentId and missionId through EventMissionData().makeContentReservation and passes it,
 * with the item id, to the EventClickListener.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.EventContentReservationMissionItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventMissionData
import com.tencent.podoteng.R
import app.util.AppContextHolder
import app.util.ClickGuard
import java.lang.ref.WeakReference

class EventContentReservationMissionItemViewHolder(
    parent: ViewGroup,
    private val eventClickHolder: EventClickListener,
    private val eventRecyclerviewRef: WeakReference<RecyclerView>
) : BaseDataBindingViewHolder<EventContentReservationMissionItemViewHolderBinding, EventViewData>(parent, R.layout.event_content_reservation_mission_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        val missionData = data as EventViewData.EventMission
        // Captured at bind time, and the click handler uses this copy, so a mission finished later
        // stays clickable until the holder is bound again.
        val isMissionCompleted = missionData.isFinished
        // Both branches set the same five view properties, so a recycled holder does not keep the
        // colors, icon or visibility of the item it showed before.
        if (isMissionCompleted){
            binding.contentReservationLayout.setBackgroundColor(ResourcesCompat.getColor(AppContextHolder.context.resources,R.color.any_white_alpha_30,null))
            binding.missionTextView.setTextColor(ResourcesCompat.getColor(AppContextHolder.context.resources,R.color.any_white_alpha_30,null))
            binding.missionCompletedImageView.setImageResource(R.drawable.ico_check_vector_white)
            binding.missionCompletedImageView.visibility = View.VISIBLE
            binding.missionImageButton.visibility = View.GONE
        } else {
            binding.contentReservationLayout.setBackgroundColor(ResourcesCompat.getColor(AppContextHolder.context.resources,R.color.any_white,null))
            binding.missionTextView.setTextColor(ResourcesCompat.getColor(AppContextHolder.context.resources,R.color.any_black,null))
            binding.missionCompletedImageView.setImageResource(R.drawable.ico_check_vector)
            binding.missionCompletedImageView.visibility = View.GONE
            binding.missionImageButton.visibility = View.VISIBLE
        }
        binding.contentReservationLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Taps on a finished mission are dropped with no message.
                if (!isMissionCompleted){
                    val contentReservationData = EventMissionData().makeContentReservation(missionData.contentId, missionData.missionId)
                    // data is the same object as missionData, so this second cast succeeds once
                    // the first one has.
                    eventClickHolder.contentReservationClick(contentReservationData, (data as EventViewData.EventMission).id)
                }
            }
        }

        binding.missionTextView.text = missionData.buttonTitle
        binding.contentTitleTextView.text = missionData.contentTitle
        binding.contentDescriptionTextView.text = missionData.contentDescription
        binding.moduleTitleTextView.text = missionData.title
        binding.moduleDescriptionTextView.text = missionData.description
        binding.backgroundImageView.apply {
            // backgroundImageView gets contentIcon and contentImageView gets contentSubIcon, both
            // loaded as WEBP.
            ImageLoader.getInstance().loadImageIntoImageView(missionData.contentIcon, binding.backgroundImageView, ImageLoader.ImageFormat.WEBP)
            ImageLoader.getInstance().loadImageIntoImageView(missionData.contentSubIcon, binding.contentImageView, ImageLoader.ImageFormat.WEBP)
            // eventRecyclerviewRef.get() may be null once the list is no longer reachable, and
            // that value is handed to resetScroll as is.
            resetScroll(eventRecyclerviewRef.get(), position, 0.1f, 1)
        }
    }

    override fun onRecycled() {
    }
}
