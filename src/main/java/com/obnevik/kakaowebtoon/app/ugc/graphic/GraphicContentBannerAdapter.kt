/*
 * Supplies banner pages for a list of ImageData. Each page is a full-size, center-cropped
 * ImageView created in onCreateHolder and filled from the item's url in onBindView, and the banner
 * library's BannerAdapter drives both calls.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.youth.banner.adapter.BannerAdapter

import app.extensions.ViewUtils

class GraphicContentBannerAdapter(datas: MutableList<ImageData>?) :
    BannerAdapter<ImageData, GraphicContentBannerAdapter.GraphicBannerViewHolder>(datas) {

    override fun onBindView(
        holder: GraphicBannerViewHolder,
        data: ImageData?,
        position: Int,
        size: Int
    ) {
        // data may be null, and in that case a null url is still passed to ViewUtils.loadImage
        // rather than the call being skipped.
        ViewUtils.loadImage(holder.image, data?.url)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GraphicBannerViewHolder {
        return ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.run {
            GraphicBannerViewHolder(this)
        }
    }

    class GraphicBannerViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
