/*
 * Binds the wallpaper mission card in the vertical viewer, which switches between a closed and an
 * open layout. The closed layout shows a thumbnail, a done/total title and the mission text. The
 * open layout shows a progress bar, progress text, a grid of preview wallpapers and a blurred mask
 * image. Taps on a grid item go to contentClickHolder with this row's position, and taps on the
 * card go through WallpaperClickListener to onItemClick. Recycling clears the mask image so a
 * reused holder does not keep showing the old one.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemViewerWallpaperBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.wallpaper.content.WallpaperContentRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.tencent.podoteng.R
import provider.DataProvider
import app.extensions.ViewUtils

/**
 * 壁纸组件viewholder
 */
class ViewerWallpaperViewHolder(
    parent: ViewGroup,
    private val contentClickHolder: ((model: WallpaperContentViewData?, position: Int, sPosition: Int) -> Unit)? = null,
    val onItemClick: ((data: WallpaperWebtoonViewData?, position: Int) -> Unit)? = null
) : BaseDataBindingViewHolder<ItemViewerWallpaperBinding, ViewerWebtoonViewData.WallpaperViewData>(
    parent,
    R.layout.item_viewer_wallpaper
), DataProvider {
    /**
     * One grid decoration per holder, removed and re-added on each bind.
     */
    private val itemDecoration =
        CommonGridItemDecoration()

    override fun onRecycled() {
        super.onRecycled()
        binding.imgMask.setImageResource(0)
        ImageLoader.getInstance().clear(binding.imgMask)
    }

    /**
     * Returns the bound wallpaper view data, or null before any bind.
     */
    override fun provideData(): Any? {
        return binding.model
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ViewerWebtoonViewData.WallpaperViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // Without wallpaper data only the model is bound, and the click listener is cleared.
        binding.model = data
        val wallpaperWebtoonViewData = data.wallpaper ?: run {
            binding.root.setOnClickListener(null)
            return
        }

        val readCount = data.readCount

        // Logged-out users see the mission text with a prefix telling them to log in first.
        val mission = if (LoginManager.getInstance().isLogin) {
            wallpaperWebtoonViewData.missionStr
        } else {
            "登录后${wallpaperWebtoonViewData.missionStr}"
        }

        // The closed layout is used when readCount is above 1 or the user has no wallpapers. For
        // example, readCount 1 with a non-empty list opens the card, and readCount 2 closes it
        // whatever the list holds.
        if (readCount > 1 || wallpaperWebtoonViewData.userWallpaperList.isNullOrEmpty()) {
            ViewUtils.setVisibility(binding.rootOpen, false)
            ViewUtils.setVisibility(binding.rootClose, true)

            ImageLoader.getInstance().loadImageIntoImageView(
                wallpaperWebtoonViewData.thumbnailUrl,
                binding.imgThumbnail
            )

            // With 2 of 5 missions done, the title ends in (2/5).
            binding.tvContentTitle.text = "壁纸任务(${wallpaperWebtoonViewData.missionDoneCount}/${wallpaperWebtoonViewData.missionCount})"
            binding.tvDes.text = mission
        } else {
            ViewUtils.setVisibility(binding.rootOpen, true)
            ViewUtils.setVisibility(binding.rootClose, false)

            with(wallpaperWebtoonViewData) {
                // Float division gives the fraction done: 2 of 5 gives 0.4. A missionCount of 0
                // gives 0 instead of dividing by zero.
                binding.progress.setProgressOffset(if (missionCount > 0) missionDoneCount.toFloat() / missionCount else 0f)
            }

            binding.tvProgress.run {
                text = context.getString(
                    R.string.wallpaper_task_progress,
                    wallpaperWebtoonViewData.missionDoneCount,
                    wallpaperWebtoonViewData.missionCount
                )
            }

            binding.tvTask.text = mission

            binding.rvWallpaper.run {
                // The resource column count is passed to getPreWallpaperList to pick the preview
                // list.
                val columnCount = resources.getInteger(R.integer.main_grid_list_column_count)
                useGridLayoutManager()
                // Wraps the holder callback so each grid tap also carries this row's adapter
                // position, read at tap time rather than at bind time.
                val click: (WallpaperContentViewData, Int) -> Unit =
                    { model, sPosition ->
                        contentClickHolder?.invoke(model, bindingAdapterPosition, sPosition)
                    }

                // A new adapter is created on every bind and filled through submitList.
                val wallpaperRvAdapter =  WallpaperContentRvAdapter(
                    contentClickHolder = click
                )
                this.adapter = wallpaperRvAdapter
                wallpaperRvAdapter.submitList(wallpaperWebtoonViewData.getPreWallpaperList(columnCount))

                // Removing first keeps rebinding from adding the decoration twice.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }

            // The mask image is loaded with a blur transformation.
            ImageLoader.getInstance().loadImageIntoImageView(
                wallpaperWebtoonViewData.maskImageUrl,
                binding.imgMask,
                transformation = BlurTransformation(binding.imgMask.context, 168, 1)
            )
        }

        // Both layouts get the card listener, with double-click checking turned on.
        binding.root.setOnClickListener(
            WallpaperClickListener(true, this, wallpaperWebtoonViewData)
        )
    }

}
