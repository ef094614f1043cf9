/*
 * Binds an event list row that shows two custom images side by side, each with an optional
 * subscribe button beneath it. The full onBind loads each half's image, wires its taps to the
 * shared EventClickListener, and sets the button's visibility and picture from canSubscribe and
 * subStatus. The payload onBind, after its super call, only reloads the two button pictures from
 * the current subStatus, leaving listeners and visibility as the full bind set them. The bound
 * item is stored in binding.data, which is what provideData hands back.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.EventCustomDoubleImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.ItemViewType
import com.tencent.podoteng.R
import provider.DataProvider

/**
 * Inflates event_custom_double_image_item_view_holder through the base class; clickHolder receives
 * every image and button tap from both halves.
 */
class EventCustomItemDoubleImageViewHolder(parent: ViewGroup, private val clickHolder: EventClickListener) :
    BaseDataBindingViewHolder<EventCustomDoubleImageItemViewHolderBinding, EventViewData>(
        parent,
        R.layout.event_custom_double_image_item_view_holder
    ), DataProvider {

    /**
     * Returns whatever the last full bind stored in binding.data, so it still holds the previous
     * item if a later bind was skipped for non-EventCustom data.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Any other EventViewData type returns here, leaving the views, listeners and binding.data
        // from the previous bind untouched.
        val doubleImageItem = data as? EventViewData.EventCustom ?: return
        binding.data = doubleImageItem
        // A null left half skips all left-side work, so a recycled row keeps the previous item's
        // left image, listeners and button state.
        doubleImageItem.doubleImageLeft?.let { subDoubleImageItem ->
            ImageLoader.instance.loadImageIntoImageView(
                    subDoubleImageItem.commonImageUrl,
                    binding.leftEventCustomImage,
                    ImageLoader.ImageFormat.WEBP
            )

            // When ClickGuard.checkDoubleClick2 returns true the tap is dropped; the lambda
            // captures this subDoubleImageItem, so it reports the item bound at the time.
            binding.leftEventCustomImage.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.imageModuleClick(subDoubleImageItem, false)
                }
            }

            binding.leftEventCustomButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The requested state is the inverse of subStatus read at tap time, so a
                    // subscribed item (true) asks for false; position is the value captured at
                    // bind time, not a live adapter position.
                    clickHolder.likeClick(
                            subDoubleImageItem.contentId,
                            subDoubleImageItem.contentName,
                            !subDoubleImageItem.subStatus,
                            position,
                            ItemViewType.TYPE_DOUBLE_IMAGE_LEFT,
                            subDoubleImageItem
                    )
                }
            }

            // GONE rather than INVISIBLE, so a hidden button also gives up its space in the
            // layout.
            if(!subDoubleImageItem.canSubscribe()) {
                binding.leftEventCustomButton.visibility = View.GONE
            } else {
                binding.leftEventCustomButton.visibility = View.VISIBLE
                // Both state pictures are preloaded, not just the one shown now, so either is
                // already requested before the payload bind switches the button.
                ImageLoader.instance.preLoadImage(subDoubleImageItem.subImageUrl, ImageLoader.ImageFormat.WEBP)
                ImageLoader.instance.preLoadImage(subDoubleImageItem.unSubImageUrl, ImageLoader.ImageFormat.WEBP)
                if (subDoubleImageItem.subStatus) {
                    ImageLoader.instance.loadImageIntoImageView(
                            subDoubleImageItem.subImageUrl,
                            binding.leftEventCustomButton,
                            ImageLoader.ImageFormat.WEBP
                    )
                } else {
                    ImageLoader.instance.loadImageIntoImageView(
                            subDoubleImageItem.unSubImageUrl,
                            binding.leftEventCustomButton,
                            ImageLoader.ImageFormat.WEBP
                    )
                }
            }
        }

        // The right half repeats the left-side steps against the right views, and tags likeClick
        // with TYPE_DOUBLE_IMAGE_RIGHT so the listener can tell which half was tapped.
        doubleImageItem.doubleImageRight?.let { subDoubleImageItem ->
            ImageLoader.instance.loadImageIntoImageView(
                    subDoubleImageItem.commonImageUrl,
                    binding.rightEventCustomImage,
                    ImageLoader.ImageFormat.WEBP
            )
            binding.rightEventCustomImage.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.imageModuleClick(subDoubleImageItem, false)
                }
            }
            binding.rightEventCustomButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.likeClick(
                            subDoubleImageItem.contentId,
                            subDoubleImageItem.contentName,
                            !subDoubleImageItem.subStatus,
                            position,
                            ItemViewType.TYPE_DOUBLE_IMAGE_RIGHT,
                            subDoubleImageItem
                    )
                }
            }
            if(!subDoubleImageItem.canSubscribe()) {
                binding.rightEventCustomButton.visibility = View.GONE
            } else {
                binding.rightEventCustomButton.visibility = View.VISIBLE
                ImageLoader.instance.preLoadImage(subDoubleImageItem.subImageUrl, ImageLoader.ImageFormat.WEBP)
                ImageLoader.instance.preLoadImage(subDoubleImageItem.unSubImageUrl, ImageLoader.ImageFormat.WEBP)
                if (subDoubleImageItem.subStatus) {
                    ImageLoader.instance.loadImageIntoImageView(
                            subDoubleImageItem.subImageUrl,
                            binding.rightEventCustomButton,
                            ImageLoader.ImageFormat.WEBP
                    )
                } else {
                    ImageLoader.instance.loadImageIntoImageView(
                            subDoubleImageItem.unSubImageUrl,
                            binding.rightEventCustomButton,
                            ImageLoader.ImageFormat.WEBP
                    )
                }
            }
        }
    }

    /**
     * Partial update path: canSubscribe is not checked again here, so a button that the full bind
     * hid stays GONE even though its picture is still loaded.
     */
    override fun onBind(data: EventViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        // Same early return as the full bind for data that is not EventCustom.
        val doubleImageItem = data as? EventViewData.EventCustom ?: return
        doubleImageItem.doubleImageLeft?.let { subDoubleImageItem ->
            if (subDoubleImageItem.subStatus) {
                ImageLoader.instance.loadImageIntoImageView(
                        subDoubleImageItem.subImageUrl,
                        binding.leftEventCustomButton,
                        ImageLoader.ImageFormat.WEBP
                )
            } else {
                ImageLoader.instance.loadImageIntoImageView(
                        subDoubleImageItem.unSubImageUrl,
                        binding.leftEventCustomButton,
                        ImageLoader.ImageFormat.WEBP
                )
            }
        }

        // The right button gets the same refresh, and a null right half is skipped.
        doubleImageItem.doubleImageRight?.let { subDoubleImageItem ->
            if (subDoubleImageItem.subStatus) {
                ImageLoader.instance.loadImageIntoImageView(
                        subDoubleImageItem.subImageUrl,
                        binding.rightEventCustomButton,
                        ImageLoader.ImageFormat.WEBP
                )
            } else {
                ImageLoader.instance.loadImageIntoImageView(
                        subDoubleImageItem.unSubImageUrl,
                        binding.rightEventCustomButton,
                        ImageLoader.ImageFormat.WEBP
                )
            }
        }
    }


}
