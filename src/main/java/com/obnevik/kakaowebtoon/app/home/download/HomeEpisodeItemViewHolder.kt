/*
 * Binds one EpisodeInfo row in the download list: the full bind sets the episode title and image
 * and hides the tag label, and both bind paths then call updateDownloadState. That method maps
 * DownloadStatus onto the downloadLoadingView control and onto regDateTextView, which it fills
 * with status text. The payload bind only refreshes the binding variables and the status, so
 * progress updates do not reload the image.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.content.ContentInfo2.EpisodeInfo
import app.content.DownloadStatus
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeDownloadItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.tencent.podoteng.R

/**
 * 홈_다운로드 팝업 > RecyclerView 다운로드 뷰홀더
 */
class HomeEpisodeItemViewHolder(
        parent: ViewGroup,
        val clickHolder: DownloadClickListener
) : BaseDataBindingViewHolder<HomeEpisodeDownloadItemViewHolderBinding, EpisodeInfo>(parent, R.layout.home_episode_download_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: EpisodeInfo, position: Int) {
        binding.setData(data)
        binding.setClickHolder(clickHolder)
        data.apply {
            binding.episodeTitleTextView.text = episodeTitle
            // A null or empty URL starts no load, so the image view keeps whatever it already
            // shows.
            if (!episodeImageUrl.isNullOrEmpty()) {
                val imageView = binding.episodeImageView
                ImageLoader.getInstance().loadImageIntoImageView(episodeImageUrl, imageView, ImageFormat.WEBP)
            }
            // The tag label is hidden on every full bind, whatever the item holds.
            binding.tagTextView.visibility = View.GONE
        }

        updateDownloadState(data)
    }

    /**
     * Partial bind for payload updates; the title, image and tag visibility keep the values from
     * the last full bind.
     */
    override fun onBind(data: EpisodeInfo, position: Int, payloads: List<Any>) {
        binding.setData(data)
        binding.setClickHolder(clickHolder)
        updateDownloadState(data)
    }

    private fun updateDownloadState(data: EpisodeInfo) {
        binding.downloadLoadingView.run {
            // FILE_PROCESSING, FILE_EXTRACT_ERROR and any other unlisted status reach the empty
            // else and leave the control unchanged.
            when (data.downloadStatus) {
                DownloadStatus.NOT_PURCHASED -> setDisable()
                DownloadStatus.DOWNLOADABLE -> reset()
                DownloadStatus.AWAITING_DOWNLOAD -> awaitingDownload()
                DownloadStatus.NOW_DOWNLOADING -> setDownloadProgress(data.downloadProgress)
                DownloadStatus.DOWNLOAD_FINISHED -> downloadFinish()
                DownloadStatus.DOWNLOAD_FAILED -> reset()
                DownloadStatus.DOWNLOAD_STOP -> reset()
                else -> {
                }
            }
        }
        binding.regDateTextView.run {
            when (data.downloadStatus) {
                DownloadStatus.NOT_PURCHASED -> {
                    setText(R.string.contenthome_sidemenu_download_purchase)
                    setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                }

                DownloadStatus.DOWNLOADABLE, DownloadStatus.DOWNLOAD_STOP -> {
                    setText(R.string.contenthome_sidemenu_download_available)
                    setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                }

                DownloadStatus.AWAITING_DOWNLOAD -> {
                    setText(R.string.contenthome_sidemenu_download_waiting)
                    setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                }

                DownloadStatus.NOW_DOWNLOADING -> {
                    // The progress text is not shown while the label reads "available"
                    if (text.toString() == resources.getString(R.string.contenthome_sidemenu_download_available)) {
                        setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                    } else {
                        text = (data.downloadProgress * 100).toInt().toString() + "%"
                        setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                }

                // FILE_PROCESSING already reads as complete in the label, while the loading
                // control stays unchanged for it.
                DownloadStatus.DOWNLOAD_FINISHED,
                DownloadStatus.FILE_PROCESSING,
                 -> {
                    setText(R.string.contenthome_sidemenu_download_complete)
                    setTextColor(ContextCompat.getColor(context, R.color.red))
                }

                // Failures use the grey color here, not the red used by the live-item holder.
                DownloadStatus.DOWNLOAD_FAILED,
                DownloadStatus.FILE_EXTRACT_ERROR
                 -> {
                    setText(R.string.contenthome_sidemenu_download_fail)
                    setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                }
            }
        }
    }
}
