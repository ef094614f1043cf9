package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import app.wallpaper.support.getClipType
import app.wallpaper.support.WallpaperItemClickListener

import com.jalvania.kakaowebtoon.databinding.ItemWallpaperPreviewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperType
import app.extensions.ViewUtils
import com.tencent.podoteng.R

class WallpaperPreviewViewHolder constructor(
    val parent: ViewGroup,
    val clickHolder: WallpaperItemClickListener?,
) :
    BaseDataBindingViewHolder<ItemWallpaperPreviewBinding, WallpaperContentViewData>(
        parent = parent, resId = R.layout.item_wallpaper_preview
    ) {

    /**
     * Gives each position a distinct shared-element name; for example, position 3 yields
     * share_image_3.
     */
    private fun transitionNameFor(position: Int): String {
        return "share_image_$position"
    }

    /**
     * Returns null when the parent has no context, and the hidden-wallpaper branch then loads
     * without blur.
     */
    private val transformation: BlurTransformation? by lazy {
        BlurTransformation(parent.context ?: return@lazy null, 60, 1)
    }

    /**
     * Built on first use and assigned again on each bind, so the same drawable instance backs the
     * brand label across rebinds.
     */
    private val brandBackground: GradientDrawable by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.BL_TR
            colors = listOf(
                "#C5F0FE",
                "#DADCFF",
                "#F7F8FF",
                "#D3DAFF",
            ).map {
                Color.parseColor(it)
            }.toIntArray()
            cornerRadius = parent.resources.getDimension(R.dimen.dimen_4)
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, data: WallpaperContentViewData, position: Int) {
        //转场动画
        ViewCompat.setTransitionName(binding.wallpaperImage, transitionNameFor(position))

        binding.wallpaperImage.setClipType(
            getClipType(data)
        )

        // Blur applies only to a hidden wallpaper that is not received and has no collection
        // chips; a received hidden wallpaper, for example, loads sharp.
        if (data.wallpaperType == WallpaperType.HIDDEN_WALLPAPER && !data.received && data.collectionChips.isNullOrEmpty()) {
            ImageLoader.getInstance().loadImageIntoImageView(
                data.wallpaperPreviewUrl,
                binding.wallpaperImage, transformation = transformation, isCache = true
            )
        } else {
            ImageLoader.getInstance()
                .loadImageIntoImageView(data.wallpaperPreviewUrl, binding.wallpaperImage, isCache = true)
        }

        // The position is captured here, so the callback reports the index from this bind rather
        // than the current adapter position.
        binding.wallpaperImage.setOnClickListener(WallpaperPreviewClickListener(true, this, position))

        binding.wallpaperMission.apply {
            visibility = if (!data.received) View.VISIBLE else View.GONE
            // Reads back the visibility just set, so this block runs only for unreceived items.
            if (visibility == View.VISIBLE) {
                val text = if (data.wallpaperType == WallpaperType.HIDDEN_WALLPAPER) {
                    resources.getString(R.string.wallpaper_hidden_mission)
                } else data.missStr
                ViewUtils.setRadius(this, resources.getDimension(R.dimen.dimen_12))
                setText(text)
            }
        }

        binding.wallpaperBrand.apply {
            visibility = if (data.wallpaperType == WallpaperType.HIDDEN_WALLPAPER) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                ViewUtils.setRadius(this, resources.getDimension(R.dimen.dimen_4))
                background = brandBackground
            }
        }

        binding.wallpaperCopyright.apply {
            visibility = if (data.received && data.copyright.isNotEmpty()) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                ViewUtils.setRadius(this, resources.getDimension(R.dimen.dimen_12))
                text = data.copyright
            }
        }
    }

}
