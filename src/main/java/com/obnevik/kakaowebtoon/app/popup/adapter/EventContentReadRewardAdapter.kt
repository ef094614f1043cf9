/*
 * Supplies the view holders for the content read-reward event list. onCreateVH reads each view
 * type as an EventModuleType ordinal and returns either a content card or an empty holder, sizing
 * the card's images from the parent's measured width. The card holder binds an
 * EventContentModule's title, tags, intro, images and subscription state. It forwards title, tag,
 * background and like clicks to the adapter's EventClickListener after a ClickGuard check. A
 * payload bind refreshes only the like button, so a subscription change shows without reloading
 * images.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter

import android.view.ViewGroup
import android.widget.TextView
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.ItemEventContentReadRewardBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.home.updateSubscribeState
import com.obnevik.kakaowebtoon.customview.layout.RectTextListView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventModuleType
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import com.tencent.podoteng.R
import enums.EnumValueCache
import provider.DataProvider

class EventContentReadRewardAdapter(private val eventClickHolder: EventClickListener)
    : BaseAdapter<EventViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Read before the holder is built; both size rules below compare it with 375dp.
        val width = parent.measuredWidth
        // The view type is the ordinal of the module type; enum values are cached per class
        if (EnumValueCache.getEnumMap()[EventModuleType::class.java] == null) {
            EnumValueCache.getEnumMap()[EventModuleType::class.java] = EventModuleType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val moduleTypes = EnumValueCache.getEnumMap()[EventModuleType::class.java] as Array<EventModuleType>
        // Any module type other than EventContentModule gets a CommonEmptyViewHolder.
        return when (moduleTypes[viewType]) {
            EventModuleType.EventContentModule -> ItemEventContentReadReward(parent, eventClickHolder)
                    .apply {
                        // Narrow parents get a background 70% of their width tall, wide ones a
                        // fixed 260dp; e.g. a 1000px parent at density 3 (375dp = 1125px) gets a
                        // 700px background.
                        binding.backgroundImageView.layoutParams.height =
                            if (width < DensityUtils.dpToPx(375)) (width * 0.7).toInt()
                            else DensityUtils.dpToPx(260)
                        // The content image width is overridden only at 375dp or wider; narrower
                        // parents keep the layout's own width.
                        if (width >= DensityUtils.dpToPx(375)) {
                            binding.contentImageView.layoutParams.width =
                                DensityUtils.dpToPx(375)
                        }
                    }
            else -> CommonEmptyViewHolder(parent)
        }
    }

    inner class ItemEventContentReadReward(
        parent: ViewGroup,
        val eventClickHolder: EventClickListener
    ) : BaseDataBindingViewHolder<ItemEventContentReadRewardBinding, EventViewData.EventContentModule>(
        parent, R.layout.item_event_content_read_reward
    ),
        DataProvider {

        /**
         * Exposes whatever module the last full bind stored in the binding.
         */
        override fun provideData(): Any? = binding.data

        override fun onBind(
            adapter: BaseAdapter<*>,
            data: EventViewData.EventContentModule,
            position: Int
        ) {
            binding.data = data
            binding.contentTitleTextView.run {
                text = data.recommendContentTitle
                setOnClickListener {
                    // Each click listener here acts only when checkDoubleClick2() returns false.
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The title passes the module's isAdult flag, unlike the background click
                        // below, which always passes false.
                        eventClickHolder.contentDialogClick(data, data.isAdult, position)
                    }
                }
            }
            binding.contentKeywordRectTextListView.run {
                // A null tag list is passed on as null; otherwise a mutable copy is handed over.
                setTextList(data.recommendContentTagList?.toMutableList(), true)
                setOnItemClickListener(object : RectTextListView.ItemClickListener {
                    override fun onItemClick(position: Int, textView: TextView?) {
                        // Drops the first displayed character, so a tag shown as "Xdrama" is
                        // reported as "drama".
                        val name = textView?.text.toString().substring(1)
                        // A missing content id is sent as 0.
                        eventClickHolder.onKeywordClick(name, data.contentId ?: 0)
                    }
                })
            }
            binding.contentDescriptionTextView.text = data.recommendContentIntro

            binding.likeButton.isSelected = data.subscription
            binding.likeButton.updateSubscribeState()//更新关注的图标

            ImageLoader.getInstance().loadImageIntoImageView(
                data.recommendContentImage,
                binding.backgroundImageView, ImageLoader.ImageFormat.WEBP
            )
            ImageLoader.getInstance().loadImageIntoImageView(
                data.recommendContentFigureImage,
                binding.contentImageView, ImageLoader.ImageFormat.WEBP
            )

            binding.backgroundImageView.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Items flagged as self-service selling show a centered not-for-sale toast
                    // instead of opening the dialog.
                    if (!data.selfServiceSellingStatus) {
                        eventClickHolder.contentDialogClick(data, false, position)
                    } else {
                        ToastHelper.showAtMiddle(
                            AppContextHolder.context,
                            binding.backgroundImageView.resources.getString(R.string.crm_recommend_not_sale)
                        )
                    }
                }
            }
            binding.likeButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Requests the opposite of the current subscription; the button is not flipped
                    // here and changes only when a rebind delivers updated data.
                    eventClickHolder.likeClick(
                        data.contentId,
                        data.recommendContentTitle,
                        !data.subscription,
                        position,
                        ItemViewType.TYPE_CONTENT_DIALOG
                    )
                }
            }

        }

        /**
         * Partial rebind: only the like button's selected state and icon follow the new data,
         * while text, images and the listeners set by the full bind stay as they were.
         */
        override fun onBind(
            data: EventViewData.EventContentModule,
            position: Int,
            payloads: List<Any>
        ) {
            binding.likeButton.isSelected = data.subscription
            binding.likeButton.updateSubscribeState()
        }
    }

}
