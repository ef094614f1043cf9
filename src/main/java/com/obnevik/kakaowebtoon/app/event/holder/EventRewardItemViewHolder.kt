/*
 * Binds one reward row of an event list from a RewardContent item. The row's corner shape and
 * divider follow its index within rewardSize, and the title and subtitle use a dimmer color once
 * the reward is completed. The image slot shows a completion check, a circle-cropped icon or a
 * plain WEBP icon, switching between two overlapping image views. loadCircleImage prepares the
 * cropped view with a colored oval backdrop before loading the icon into it.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.EventRewardItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardContent
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardType
import com.tencent.podoteng.R
import app.util.AppContextHolder
import app.util.ColorUtils2
import app.util.color
import provider.DataProvider

class EventRewardItemViewHolder(
    parent: ViewGroup,
    private val eventClickHolder: EventClickListener,
) : BaseDataBindingViewHolder<EventRewardItemViewHolderBinding, EventViewData>(
    parent,
    R.layout.event_reward_item_view_holder,
),
    DataProvider {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        // Any item type other than RewardContent fails this cast with ClassCastException.
        data as RewardContent
        binding.data = data

        binding.apply {
            // rewardSize == 1 is checked first so a single row is rounded on all corners; in a
            // list of 3, indices 0, 1 and 2 get the top-rounded, solid and bottom-rounded shapes.
            when {
                (data.rewardSize == 1) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_round_16)
                }
                (data.index == 0) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_top_round_16)
                }
                (data.index == data.rewardSize - 1) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_bottom_round_16)
                }
                else -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_solid)
                }
            }

            // Only the last row hides its divider.
            dividerLineView.isVisible = !(data.index == data.rewardSize - 1)

            rewardTitle.text = data.title

            rewardSubTitle.run {
                // An empty or null rewardTitle hides the subtitle rather than leaving an earlier
                // item's text in place.
                if (!data.rewardTitle.isNullOrEmpty()) {
                    binding.rewardSubTitle.text = data.rewardTitle
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // 완료 여부에 따라 색상 설정
            val textColor = if (data.completed) {
                // Resolved through AppContextHolder.context rather than the view's context;
                // completed rows use any_white_alpha_60 and all others use any_white.
                color(
                    R.color.any_white_alpha_60,
                    AppContextHolder.context,
                )
            } else {
                color(
                    R.color.any_white,
                    AppContextHolder.context,
                )
            }

            binding.rewardTitle.setTextColor(textColor)
            binding.rewardSubTitle.setTextColor(textColor)

            // 이미지 설정 - 완료된 경우 체크 아이콘 표시
            if (data.completed) {
                // 완료된 경우 체크 아이콘 표시
                binding.rewardCropImageView.visibility = View.INVISIBLE
                // Completion takes priority over circleImageEnable and rewardType; INVISIBLE
                // rather than GONE keeps both image views in the layout.
                binding.rewardImageView.visibility = View.VISIBLE
                binding.rewardImageView.setImageResource(R.drawable.ic_event_reward_complete_vector)
            } else if (data.circleImageEnable && data.rewardType != RewardType.NO_REWARD) {
                // This path needs circleImageEnable and a type other than NO_REWARD; a null icon
                // is turned into an empty string for loadCircleImage.
                binding.rewardImageView.visibility = View.INVISIBLE
                binding.rewardCropImageView.visibility = View.VISIBLE
                loadCircleImage(
                    data.icon.orEmpty(),
                    binding.rewardCropImageView,
                    R.color.any_purple,
                )
            } else {
                // Used for non-circle rows and NO_REWARD items: icon goes into the square view as
                // WEBP, uncropped.
                binding.rewardImageView.visibility = View.VISIBLE
                binding.rewardCropImageView.visibility = View.INVISIBLE
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.icon,
                    binding.rewardImageView,
                    ImageFormat.WEBP,
                )
            }
        }
    }

    override fun onRecycled() {
    }

    /**
     * Returns the item onBind last stored on the binding.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Paints an oval in colorId as the view's background, then loads url as a PNG with isCircle =
     * true into the same view, so the round image is drawn over the colored oval.
     */
    private fun loadCircleImage(url: String, view: AppCompatImageView, colorId: Int) {
        val shape = ShapeDrawable(OvalShape())
        shape.paint.color = ColorUtils2.getColorFromId(view.resources, colorId)
        view.background = shape

        ImageLoader.getInstance().loadBitmapIntoImageView(
            url,
            view,
            ImageFormat.PNG,
            isCircle = true,
        )
    }
}
