/*
 * Binds one WallpaperContentViewData into a grid item: a darkened bottom gradient, a thumbnail
 * with a clip type and optional blur, the title, and gradient-styled code and hidden-type labels.
 * The whole root view reports clicks through WallpaperContentClickListener to the optional
 * clickListener lambda. On recycle, the holder cancels the thumbnail load and empties the image so
 * reused views start blank.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import app.extensions.ViewUtils
import app.wallpaper.support.getClipType

import com.jalvania.kakaowebtoon.databinding.ItemWallpaperContentBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperType
import com.tencent.podoteng.R

class WallpaperContentViewHolder(
    parent: ViewGroup,
    internal val clickListener: ((WallpaperContentViewData, Int) -> Unit)? = null
) :
    BaseDataBindingViewHolder<ItemWallpaperContentBinding, WallpaperContentViewData>(
        parent = parent,
        resId = R.layout.item_wallpaper_content
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: WallpaperContentViewData, position: Int) {
        super.onBind(adapter, data, position)

        ViewUtils.setBtGradient(
            binding.viewBottomMask,
            ResourcesCompat.getColor(
                binding.viewBottomMask.resources,
                R.color.any_black_alpha_40,
                null
            )
        )
        // Reset to null on every bind so a blur chosen for a previous item never carries over.
        var transformation: BlurTransformation? = null
        binding.imgThumbnail.let {
            // Received items always use clip type 7; only unreceived items take their clip type
            // from getClipType and may be blurred.
            if(data.received){
                it.setClipType(7)
            } else {
                it.setClipType(getClipType(data))
                // A new blur transformation is built on each bind, and only for a hidden wallpaper
                // without collection chips.
                if (data.wallpaperType == WallpaperType.HIDDEN_WALLPAPER && data.collectionChips.isNullOrEmpty()) {
                    transformation = BlurTransformation(it.context, 60, 1)
                }
            }
            ImageLoader.getInstance().loadImageIntoImageView(
                data.wallpaperThumbnailUrl,
                it, transformation = transformation
            )
        }
        binding.tvTitle.text = data.title
        binding.tvCode.apply {
            // The code label needs both a received item and a non-blank collectionCode; the elvis
            // fallback in the string only satisfies the nullable type.
            if (data.received && !data.collectionCode.isNullOrBlank()) {
                ViewUtils.setVisibility(binding.tvCode, true)
                text = context.getString(R.string.wallpaper_id, data.collectionCode ?: "")
                ViewUtils.setCollectionGradient(this)
            } else {
                ViewUtils.setVisibility(binding.tvCode, false)
            }
        }

        binding.tvType.apply {
            if (data.wallpaperType == WallpaperType.HIDDEN_WALLPAPER) {
                ViewUtils.setVisibility(binding.tvType, true)
                ViewUtils.setCollectionGradient(this)
            } else {
                ViewUtils.setVisibility(binding.tvType, false)
            }
        }

        binding.root.setOnClickListener(
            WallpaperContentClickListener(
                true,
                this,
                data
            )
        )
    }

    override fun onRecycled() {
        super.onRecycled()
        // Clearing first stops an in-flight load from landing on the view after it is reused;
        // setting resource 0 then removes the old image.
        ImageLoader.getInstance().clear(binding.imgThumbnail)
        binding.imgThumbnail.setImageResource(0)
    }
}
