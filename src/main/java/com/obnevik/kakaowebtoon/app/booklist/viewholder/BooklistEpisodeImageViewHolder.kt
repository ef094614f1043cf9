/*
 * Shows one episode image inside a booklist card, loading it through ImageLoader. When a load
 * fails, the first failure for that image starts a download and then a reload, while a later
 * failure shows the reload button. The image view's tag records which image has already been
 * retried. Download results are posted to the main looper before they touch any views.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalImageViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.download.DownloadManager
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import booklistdata.EpisodeImageData
import app.util.ClickGuard

class BooklistEpisodeImageViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ViewerVerticalImageViewHolderBinding, EpisodeImageData>(
    parent, R.layout.viewer_vertical_image_view_holder) {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun loadImage(data: ViewerWebtoonViewData.EpisodeImage) {
        ImageLoader.instance.loadViewerImage(
            binding.viewerVerticalVhImageView.context,
            data,
            binding.viewerVerticalVhImageView
        ) {
            onImageLoadResult(this, data, it)
        }
    }

    // The first failure for an image triggers a fresh download; a repeated one shows the reload button
    private fun onImageLoadResult(
        holder: BooklistEpisodeImageViewHolder,
        data: ViewerWebtoonViewData.EpisodeImage, error: Exception?
    ) {
        if (error == null) return
        // For example, the first failure for image A finds a different tag, stores A and starts a
        // download. If the reload of A fails again, the tag matches and the button appears. The
        // tag is not cleared in onBind, so rebinding the same image after one failure goes
        // straight to the button.
        if (holder.binding.viewerVerticalVhImageView.tag != data.imageId) {
            holder.binding.viewerVerticalVhImageView.tag = data.imageId
            holder.requestDownload(data)
        } else {
            holder.binding.viewerReloadImageView.visibility = View.VISIBLE
        }
    }

    fun requestDownload(data: ViewerWebtoonViewData.EpisodeImage) {
        DownloadManager.getInstance().clearAndRequestViewerDownload(data.contentId, data.episodeId, data.url) { _, e ->
            mainHandler.let { handler ->
                if (e == null) {
                    // A successful download loads the image again through loadImage, so that
                    // result returns to onImageLoadResult.
                    handler.post {
                        loadImage(data)
                    }
                } else{
                    handler.post {
                        binding.viewerReloadImageView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onBind(adapter: BaseAdapter<*>, viewData: EpisodeImageData, position: Int) {
        // With no episode image the method returns before binding, so the views keep whatever the
        // previous bind set.
        val data = viewData.episodeImage ?: return
        binding.data = data
        binding.position = position
        binding.viewerVerticalVhImageView.setImageInfo(data.imageWidth, data.imageHeight)
        binding.viewerReloadImageView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                it.visibility = View.GONE
                requestDownload(data)
            }
        }
        loadImage(data)
    }
}
