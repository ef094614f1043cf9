/*
 * Shows each ImageData of a top banner twice: maskView gets the url through ImageLoader with a
 * BlurTransformation, and bannerImage loads it plainly. Taps go through BannerClickListener and
 * long presses through handleBannerLongClick, and both end in clickHolder. BannerClickListener
 * reads images and clickHolder back from this adapter, so both must stay public.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvania.kakaowebtoon.databinding.BannerTopImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.youth.banner.adapter.BannerAdapter

import app.extensions.loadImage
import app.graphic.listener.GraphicContentListener

class GraphicTopBannerAdapter(
    val images: List<ImageData>?,
    val clickHolder: GraphicContentListener
) : BannerAdapter<ImageData, GraphicTopBannerAdapter.GraphicBannerViewHolder>(images) {

    /**
     * Returns true so the long press counts as consumed and no ordinary click fires after it.
     */
    private fun handleBannerLongClick(data: ImageData?, view: View): Boolean {
        clickHolder.topBannerLongClick(data)
        return true
    }

    class GraphicBannerViewHolder(val binding: BannerTopImageItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindView(
        holder: GraphicBannerViewHolder,
        data: ImageData?,
        position: Int,
        size: Int
    ) {
        holder.binding.apply {
            // data is nullable, so both loads receive a null url when there is no item at this
            // position.
            ImageLoader.getInstance().loadImageIntoImageView(
                data?.url,
                maskView,
                ImageLoader.ImageFormat.NONE,
                transformation = BlurTransformation(maskView.context, 168, 1)
            )
            bannerImage.loadImage(data?.url)
            // A new listener is set on every bind and replaces the one from the view's previous
            // position, so a recycled view reports the current position.
            bannerImage.setOnClickListener(BannerClickListener(true, this@GraphicTopBannerAdapter,position))

            bannerImage.setOnLongClickListener {
                handleBannerLongClick(data,it)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GraphicBannerViewHolder {
        return GraphicBannerViewHolder(
            BannerTopImageItemViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
