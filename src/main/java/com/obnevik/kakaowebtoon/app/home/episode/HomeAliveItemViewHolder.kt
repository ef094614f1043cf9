/*
 * Binds one alive (animated) item in the home episode grid, switching between two layouts on
 * item.isDownload and routing taps to the adapter's aliveClickHolder. With isDownload true, the
 * GIF and the completed title show and the loading view is gone; otherwise the thumbnail, title,
 * file size and loading view show. The item's aspect ratio is rebuilt from spanSize on every bind.
 * onBind needs the owning adapter to be a HomeEpisodeAdapter.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.jalvania.kakaowebtoon.databinding.HomeAliveItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.di.config.HomeListItem
import app.util.ClickGuard

class HomeAliveItemViewHolder(
    parent: ViewGroup,
    private val spanSize: Int
) : BaseDataBindingViewHolder<HomeAliveItemViewHolderBinding, HomeListItem.AliveItem>(
    parent,
    R.layout.home_alive_item_view_holder
) {


    override fun onBind(
        adapter: BaseAdapter<*>,
        data: HomeListItem.AliveItem,
        position: Int
    ) {
        val item = data
        // This is an unchecked cast: binding through any other adapter throws ClassCastException.
        val adapter = adapter as HomeEpisodeAdapter

        binding.run {
            aliveLayout.apply {
                // Cloning the current constraints before changing one ratio keeps the rest of the
                // layout intact; e.g. spanSize 2 gives the ratio 234:76.
                val constraintSet = ConstraintSet()
                constraintSet.clone(aliveLayout)
                constraintSet.setDimensionRatio(
                    aliveImageLayout.id,
                    "${spanSize * 117}:76"
                )
                constraintSet.applyTo(this)
            }

            gifImageView.run {
                // The GIF load runs even when the view ends up hidden, with the thumbnail URL
                // passed along as its thumbnail.
                ImageLoader.getInstance().loadImageIntoImageView(
                    item.gifImageUrl,
                    this,
                    ImageLoader.ImageFormat.NONE,
                    isGif = true,
                    thumbnailUrl = item.thumbnailImageUrl
                )

                if (item.isDownload) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            thumbnailImageView.run {
                if (item.isDownload) {
                    // INVISIBLE rather than GONE keeps the view's space in the layout, as it does
                    // for the title and file size below.
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageIntoImageView(
                        item.thumbnailImageUrl,
                        this,
                        ImageLoader.ImageFormat.NONE
                    )
                }
            }

            aliveTitleTextView.run {
                if (item.isDownload) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
                text = item.title
            }

            aliveDownloadCompleteTitleTextView.run {
                if (item.isDownload) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                text = item.title
            }

            fileSizeTextView.run {
                if (item.isDownload) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
                text = item.displayFileSize
            }

            fileDownloadCompleteTextView.run {
                if (item.isDownload) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }

            downloadLoadingView.run {
                if (item.isDownload) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }

                // A new listener is set on each bind so that it captures the current item. The
                // view's own state picks the action: downloading cancels, downloadable or done
                // forwards onClick, and any other state does nothing.
                setOnClickListener {
                    // ignore rapid repeated taps
                    if (!ClickGuard.checkDoubleClick2()) {
                        if (binding.downloadLoadingView.isDownloading()) {
                            adapter.aliveClickHolder?.downloadCancel(item)
                        } else if (binding.downloadLoadingView.isDownloadable() || binding.downloadLoadingView.isDownloadDone()) {
                            adapter.aliveClickHolder?.onClick(item)
                        }
                    }
                }
            }


            // Root taps always forward onClick, whatever the download state; a null
            // aliveClickHolder makes both listeners do nothing.
            root.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    adapter.aliveClickHolder?.onClick(item)
                }
            }
        }
    }

}
