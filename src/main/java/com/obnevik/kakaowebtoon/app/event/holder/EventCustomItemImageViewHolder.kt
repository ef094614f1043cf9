/*
 * Shows one custom event entry as an image with an optional subscribe toggle button. onBind only
 * acts on EventCustom data. It stores the item on the binding, loads the main image, and sets up
 * both tap handlers. Each handler passes through ClickGuard.checkDoubleClick2 before it calls the
 * EventClickListener given to the constructor. provideData hands the bound item to callers through
 * the DataProvider interface.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCustomImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import com.tencent.podoteng.R
import app.util.ClickGuard
import provider.DataProvider

class EventCustomItemImageViewHolder(parent: ViewGroup, private val eventClickHolder: EventClickListener) :
    BaseDataBindingViewHolder<EventCustomImageItemViewHolderBinding, EventViewData>(
        parent,
        R.layout.event_custom_image_item_view_holder
    ), DataProvider {

    /**
     * Returns whatever onBind last stored in binding.data, so it stays null until an EventCustom
     * item has been bound.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        (data as? EventViewData.EventCustom)?.let { model ->
            binding.data = model
            // When customImage is null, the image view, the button and their listeners are left as
            // they were.
            model.customImage?.let { imageInfo ->
                ImageLoader.instance.loadImageIntoImageView(imageInfo.commonImageUrl, binding.eventCustomImage,ImageLoader.ImageFormat.WEBP)
                binding.eventCustomImage.setOnClickListener {
                    // ignore rapid repeated taps
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The image tap always reports true as the second argument.
                        eventClickHolder.imageModuleClick(imageInfo, true)
                    }
                }
                // canSubscribe controls whether the button is shown at all, and a hidden button
                // gets no new click listener.
                if (!imageInfo.canSubscribe()) {
                    binding.eventCustomButton.visibility = View.GONE
                } else {
                    binding.eventCustomButton.visibility = View.VISIBLE
                    // Both button images are preloaded, whichever state is current, so either can
                    // be shown without waiting for a download.
                    ImageLoader.instance.preLoadImage(
                        imageInfo.subImageUrl,
                        ImageLoader.ImageFormat.WEBP
                    )
                    ImageLoader.instance.preLoadImage(
                        imageInfo.unSubImageUrl,
                        ImageLoader.ImageFormat.WEBP
                    )
                    if (imageInfo.subStatus) {
                        ImageLoader.instance.loadImageIntoImageView(
                            imageInfo.subImageUrl,
                            binding.eventCustomButton,ImageLoader.ImageFormat.WEBP
                        )
                    } else {
                        ImageLoader.instance.loadImageIntoImageView(
                            imageInfo.unSubImageUrl,
                            binding.eventCustomButton,ImageLoader.ImageFormat.WEBP
                        )
                    }
                    binding.eventCustomButton.setOnClickListener {
                        if (!ClickGuard.checkDoubleClick2()) {
                            // The listener asks for the opposite of the subStatus read at bind
                            // time, so an item with subStatus true sends false. The adapter
                            // position captured at bind time and TYPE_SINGLE_IMAGE identify the
                            // row.
                            eventClickHolder.likeClick(
                                imageInfo.contentId,
                                imageInfo.contentName,
                                !imageInfo.subStatus,
                                position,
                                ItemViewType.TYPE_SINGLE_IMAGE,
                                imageInfo
                            )
                        }
                    }
                }
            }
        }
    }
}
