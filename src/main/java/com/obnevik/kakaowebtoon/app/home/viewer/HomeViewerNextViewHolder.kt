/*
 * Binds a HomeViewerNext item into the next-episode card of the home viewer list. onBind picks one
 * of two layouts. When cacheEpisodeInfo has a non-blank cacheImageUrl, it shows a cached-preview
 * frame sized from the screen height, with a read-progress label and bar. Otherwise it hides that
 * frame and shows only the episode title and image, with the hint shown according to showHint.
 * Either way, the root view gets a NextClickListener that forwards the bound item and its adapter
 * position to clickHolder.
 */
package com.obnevik.kakaowebtoon.app.home.viewer

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemHomeViewerNextBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerNext
import com.tencent.podoteng.R
import app.extensions.setVisibility
import kotlin.math.roundToInt
import provider.DataProvider
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.DeviceInfo

class HomeViewerNextViewHolder(
    parent: ViewGroup,
    private val clickHolder: ((HomeViewerNext, Int) -> Unit)? = null
) : BaseDataBindingViewHolder<ItemHomeViewerNextBinding, HomeViewerNext>(parent, R.layout.item_home_viewer_next),
    DataProvider {

    /**
     * Returns the item last assigned to binding.data in onBind.
     */
    override fun provideData(): Any? = binding.data

    override fun onBind(adapter: BaseAdapter<*>, data: HomeViewerNext, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        // The cached branch runs only when cacheEpisodeInfo exists and its cacheImageUrl holds
        // non-whitespace text. A null info or a null, empty or blank URL falls through to the run
        // block below.
        data.cacheEpisodeInfo
            ?.takeIf { item ->
                !item.cacheImageUrl.isNullOrBlank()
            }
            ?.let { item ->
                binding.tvItemHomeViewerNextTitle.text = item.episodeTitle ?: ""
                ImageLoader.getInstance().loadImageIntoImageView(
                    item.episodeImageUrl,
                    binding.imgItemHomeViewerNext,
                    ImageLoader.ImageFormat.WEBP
                )

                binding.fmItemHomeViewerNext.setVisibility(true)
                binding.tvHint.setVisibility(false)
                // Frame height is the screen height minus 360dp and the status bar. For example, a
                // 2400px screen, with dpToPx(360) giving 1080 and a 72px status bar, gives 1248px.
                val nativeHeight =
                    DeviceInfo.getDeviceHeight(AppContextHolder.getContext()) - DensityUtils.dpToPx(360) -
                            StatusBarManager.getInstance().statusBarHeight
                // The params object is assigned back to the view so that the new height takes
                // effect in a fresh layout pass.
                val layoutParams = binding.fmItemHomeViewerNext.layoutParams
                layoutParams.height = nativeHeight
                binding.fmItemHomeViewerNext.layoutParams = layoutParams
                val imageView = binding.imgItemViewerNextCache
                // When episodeImage is null, nothing is loaded into the cache view. Load failures
                // go to onImageLoadError.
                data.episodeImage?.let { episodeImage ->
                    ImageLoader.getInstance().loadViewerImage(imageView.context, episodeImage, imageView) { throwable ->
                        onImageLoadError(throwable)
                    }
                }

                val itemReadPercent = item.readProgress * 100
                // Rounds to the nearest whole percent. For example, readProgress 0.454 gives 45.4,
                // shown as 45.
                val readPercent = itemReadPercent.roundToInt()
                // Clamped so that values above 1.0 still read as full. For example, readProgress
                // 1.2 gives 120, which is shown as 100%.
                binding.tvItemHomeViewerNextProgress.text = "${if (readPercent <= 100) readPercent else 100}%"
                // The bar receives the raw fraction, not the rounded percent.
                binding.progressItemHomeViewerNext.setProgressOffset(item.readProgress)
            }
            ?: run {
                // Fallback layout: the cached frame is hidden and the title and image come from
                // episodeInfo, with an empty title when it is null.
                binding.fmItemHomeViewerNext.setVisibility(false)
                binding.tvHint.setVisibility(data.showHint)

                val episodeInfo = data.episodeInfo
                binding.tvItemHomeViewerNextTitle.text = episodeInfo?.episodeTitle ?: ""
                ImageLoader.getInstance().loadImageIntoImageView(
                    episodeInfo?.episodeImageUrl,
                    binding.imgItemHomeViewerNext,
                    ImageLoader.ImageFormat.WEBP
                )
            }

        // A new listener is set on every bind, so a recycled holder reports its current item and
        // not the previous one.
        binding.rootItemHomeViewerNext.setOnClickListener(
            NextClickListener(
                true,
                this,
                data
            )
        )
    }

    companion object {
        private fun onImageLoadError(e: Exception?) {
        }
    }

    /**
     * Carries the bound item and the holder, so a click can report the item together with the
     * holder's position at click time.
     */
    class NextClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: HomeViewerNextViewHolder,
        private val data: HomeViewerNext
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // With the guard enabled, a true result from ClickGuard.checkDoubleClick2 swallows
                // the click.
                if (!ClickGuard.checkDoubleClick2()) {
                    // bindingAdapterPosition is read when the click happens, so it reflects any
                    // moves in the list since the bind.
                    holder.clickHolder?.invoke(data, holder.bindingAdapterPosition)
                }
            } else {
                holder.clickHolder?.invoke(data, holder.bindingAdapterPosition)
            }
        }

    }
}
