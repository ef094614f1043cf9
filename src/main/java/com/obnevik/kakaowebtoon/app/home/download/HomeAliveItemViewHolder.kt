/*
 * Binds one AliveInfo row in the download list: the full bind fills the thumbnail, title and file
 * size, and both bind paths then go through updateDownloadState. That method maps the row's
 * DownloadStatus twice, once onto the downloadLoadingView control and once onto fileSizeTextView.
 * The payload bind skips image and text loading and only refreshes the binding variables and the
 * status, so a progress update does not reload the thumbnail.
 */
package com.obnevik.kakaowebtoon.app.home.download

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.content.ContentInfo2.AliveInfo
import app.content.DownloadStatus
import com.jalvania.kakaowebtoon.databinding.HomeAliveDownloadItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.tencent.podoteng.R

/**
 * 홈_다운로드 팝업 > RecyclerView 라이브 상품 뷰홀더
 */
class HomeAliveItemViewHolder(
        parent: ViewGroup,
        val clickHolder: DownloadClickListener
) : BaseDataBindingViewHolder<HomeAliveDownloadItemViewHolderBinding, AliveInfo>(parent, R.layout.home_alive_download_item_view_holder) {

    /**
     * Full bind for a new or recycled row; data and clickHolder are set on the binding before any
     * view is filled.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: AliveInfo, position: Int) {
        binding.setData(data)
        binding.setClickHolder(clickHolder)
        data.apply {
            binding.thumbnailImageView.let {
                ImageLoader.getInstance().loadImageIntoImageView(thumbnailImageUrl, it, ImageFormat.NONE)
            }
            binding.aliveTextView.text = title
            // The size set here is overwritten by updateDownloadState whenever the status matches
            // one of its label branches, so it stays visible only for a status none of them
            // covers.
            binding.fileSizeTextView.text = displayFileSize
        }

        updateDownloadState(data)
    }

    /**
     * Partial bind for payload updates; the thumbnail, title and size keep the values from the
     * last full bind.
     */
    override fun onBind(data: AliveInfo, position: Int, payloads: List<Any>) {
        binding.setData(data)
        binding.setClickHolder(clickHolder)
        updateDownloadState(data)
    }

    private fun updateDownloadState(data: AliveInfo) {
        binding.downloadLoadingView.run {
            // FILE_EXTRACT_ERROR and any other unlisted status reach the empty else and leave the
            // control as it was.
            when (data.downloadStatus) {
                DownloadStatus.NOT_PURCHASED -> setDisable()
                DownloadStatus.DOWNLOADABLE -> reset()
                DownloadStatus.AWAITING_DOWNLOAD -> awaitingDownload()
                DownloadStatus.NOW_DOWNLOADING -> setDownloadProgress(data.downloadProgress)
                DownloadStatus.FILE_PROCESSING -> fileProcessing()
                DownloadStatus.DOWNLOAD_FINISHED -> downloadFinish(true)
                DownloadStatus.DOWNLOAD_FAILED -> reset()
                DownloadStatus.DOWNLOAD_STOP -> reset()
                else -> {
                }
            }
        }
        binding.fileSizeTextView.run {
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
                    // A downloadProgress of 0.456 becomes 45.6, is truncated by toInt to 45 and is
                    // shown as "45%"; this plain text replaces any string resource set earlier.
                    text = (data.downloadProgress * 100).toInt().toString() + "%"
                    setTextColor(ContextCompat.getColor(context, R.color.red))
                }

                DownloadStatus.FILE_PROCESSING -> {
                    setText(R.string.contenthome_alive_unzipping)
                    setTextColor(ContextCompat.getColor(context, R.color.any_white_alpha_60))
                }

                DownloadStatus.DOWNLOAD_FINISHED -> {
                    setText(R.string.contenthome_sidemenu_download_complete)
                    setTextColor(ContextCompat.getColor(context, R.color.red))
                }

                // Both failure states share the red failure label, while the loading control above
                // resets only for DOWNLOAD_FAILED.
                DownloadStatus.DOWNLOAD_FAILED,
                DownloadStatus.FILE_EXTRACT_ERROR-> {
                    setText(R.string.contenthome_sidemenu_download_fail)
                    setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            }
        }
    }
}
