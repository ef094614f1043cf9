/*
 * Binds one wallpaper-webtoon row. It shows the task title, completion icon, progress bar and
 * received/total text, loads a blurred mask image, and fills a nested grid of wallpaper content.
 * The thumbnail is not loaded directly: WallpaperMyViwHolderThumbnailCallback starts it once the
 * mask load reports back. Row clicks reach onItemClick through WallpaperMyViwHolderClickListener,
 * while grid clicks reach contentClickHolder with the row position and the item index. onRecycled
 * empties both images, and provideData hands out the model that onBind stored.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperWebtoonBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.config.SpannableFormatter
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.wallpaper.content.WallpaperContentRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.tencent.podoteng.R
import provider.DataProvider

/**
 * Wallpaper Content Item ViewHolder
 */
class WallpaperMyViwHolder(
        parent: ViewGroup,
        private val contentClickHolder: ((WallpaperContentViewData, position: Int, index: Int) -> Unit)?  = null,
        internal val onItemClick: ((WallpaperWebtoonViewData, position: Int) -> Unit)? = null
) : BaseDataBindingViewHolder<ItemWallpaperWebtoonBinding, WallpaperWebtoonViewData>(parent, R.layout.item_wallpaper_webtoon), DataProvider {

    /**
     * One decoration per holder, so each bind can remove it before adding it again and spacing
     * never stacks up on rebinding.
     */
    private val gridItemDecoration = CommonGridItemDecoration()

    private fun bindContentList(binding: ItemWallpaperWebtoonBinding,
                                item: WallpaperWebtoonViewData) {
        val rv = binding.rvWallpaper
        // The same column count sets the grid layout and is passed to getPreWallpaperList, which
        // keeps the list tied to the grid width.
        val columnCount = rv.context.resources.getInteger(R.integer.main_grid_list_column_count)
        rv.useGridLayoutManager(columnCount)
        // The lambda reads bindingAdapterPosition when a cell is clicked, not when the row is
        // bound, so the reported row position follows later moves of the row.
        val rvAdapter = WallpaperContentRvAdapter() { data, index ->
            contentClickHolder?.invoke(data, bindingAdapterPosition, index)
        }
        rv.adapter = rvAdapter
        rvAdapter.submitList(item.getPreWallpaperList(columnCount))
        // Adding a decoration that is already attached would apply it twice, so it is removed
        // first; the removal is harmless on the first bind.
        rv.removeItemDecoration(gridItemDecoration)
        rv.addItemDecoration(gridItemDecoration)
    }

    override fun onRecycled() {
        super.onRecycled()
        // Both views are emptied and then handed to ImageLoader.clear, so a recycled row shows
        // nothing from its previous item.
        binding.imgMask.setImageResource(0)
        binding.imgThumbnail.setImageResource(0)
        ImageLoader.instance.clear(binding.imgMask)
        ImageLoader.instance.clear(binding.imgThumbnail)
    }

    /**
     * Returns whatever onBind last stored in binding.model.
     */
    override fun provideData(): Any? {
        return binding.model
    }

    override fun onBind(adapter: BaseAdapter<*>, data: WallpaperWebtoonViewData, position: Int) {
        super.onBind(adapter, data, position)
        // The model is set before the views are filled, so layout expressions see the current
        // item.
        binding.model = data
        data.let {
            // The thumbnail load starts only when this mask load invokes the callback.
            ImageLoader.instance.loadImageIntoImageView(it.maskImageUrl,
                    binding.imgMask,
                    transformation = BlurTransformation(binding.imgMask.context, 168, 1),
                    callback = WallpaperMyViwHolderThumbnailCallback(it, this))
            binding.tvContentTitle.text = data.contentTitle
            // The icon is visible only when isComplete is true.
            ViewUtils.setVisibility(binding.imgIcon, it.isComplete)
            binding.tvTitle.text = it.getWallpaperTaskTitle()
            binding.progress.setProgressOffset(it.getWallpaperTaskProgress())
            // The two counts fill wallpaper_task_progress; for example, receiveCount 3 and
            // totalCount 10 are inserted in that order.
            binding.tvProgress.text = SpannableFormatter.getAppliedSpannableString(binding.tvProgress.context,
                    R.string.wallpaper_task_progress, arrayOf(it.receiveCount, it.totalCount))
            bindContentList(binding, it)
        }
        // A new listener is created on each bind with guardClick true, so row clicks go through
        // ClickGuard.
        binding.root.setOnClickListener(WallpaperMyViwHolderClickListener(true, this, data))
    }
}
