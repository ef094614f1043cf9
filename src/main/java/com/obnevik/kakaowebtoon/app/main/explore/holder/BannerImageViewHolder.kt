/*
 * Binds an image banner: the thumbnail fills the foreground image with a scale type chosen from
 * screen width, a blurred copy fills the background, and a tap is passed to the click listener
 * together with the outer row's position. A layout listener is registered on each bind and removes
 * itself after the first layout that gives the image a size.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.ranking2.AdBannerViewData
import com.jalvania.kakaowebtoon.databinding.ItemBannerImageBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.extensions.ViewUtils
import app.main.listener2.BannerVideoListener
import app.util.ClickGuard
import app.util.DensityUtils

class BannerImageViewHolder(
    binding: ItemBannerImageBinding,
    private val parentPosition: Int,
    private val clickHolder: BannerVideoListener? = null
): DataBoundViewHolder<ItemBannerImageBinding>(binding) {

    fun onBind(position: Int, data: AdBannerViewData?) {
        val imgView = binding.imgItemBannerImage
        val screenWidth = CommonUtil.getScreenWidth(imgView.context)
        // Screens up to 496 dp wide crop the image to fill the view; wider screens fit the whole
        // image inside it.
        imgView.scaleType = if (screenWidth <= DensityUtils.dpToPx(496)) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
        ViewUtils.loadImage(imgView, data?.thumbnailImage)

        val viewTreeObserver = binding.imgItemBannerImage.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(binding.imgItemBannerImage))

        // The click listener captures position and data at bind time and has double-click checking
        // turned on.
        binding.root.setOnClickListener(BannerClickListener(true, this, position, data))

        // The same thumbnail also fills the background view as WebP, through a BlurTransformation
        // transformation.
        ImageLoader.getInstance().loadImageIntoImageView(
            data?.thumbnailImage, binding.imgItemBannerBg, ImageLoader.ImageFormat.WEBP,
            transformation = BlurTransformation(
                binding.imgItemBannerBg.context,
                168,
                1
            )
        )
    }

    private class ViewLayoutListener(val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits for a layout with non-zero width and height, then unregisters itself so the
            // check runs once per registration.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val scaledDrawable = view as AppCompatImageView
            }
        }
    }

    private class BannerClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: BannerImageViewHolder,
        private val position: Int,
        private val data: AdBannerViewData?
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // A repeat click reported by ClickGuard returns before the listener is notified.
                if (ClickGuard.checkDoubleClick2()) return
                holder.clickHolder?.onBannerVideoClick(holder.parentPosition, position, data)
            } else {
                holder.clickHolder?.onBannerVideoClick(holder.parentPosition, position, data)
            }
        }

    }
}
