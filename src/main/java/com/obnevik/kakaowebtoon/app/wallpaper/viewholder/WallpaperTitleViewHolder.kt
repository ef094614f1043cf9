/*
 * Binds a title-style wallpaper row with the completion icon, task title, progress bar and
 * received/total text. It then chooses between two states using showTaskInfo. With task info, the
 * blurred mask group is hidden and the mission text is shown only when it has content. Without
 * task info, the mission block is hidden and the blurred mask image is loaded. onRecycled empties
 * only imgMask, the one image this row loads. This holder sets no click listener.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemWallpaperTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.config.SpannableFormatter
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.tencent.podoteng.R

class WallpaperTitleViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemWallpaperTitleBinding, WallpaperWebtoonViewData>(parent, R.layout.item_wallpaper_title) {

    override fun onRecycled() {
        super.onRecycled()
        // The view is emptied before ImageLoader.clear, so a reused row never briefly shows the
        // old mask.
        binding.imgMask.setImageResource(0)
        ImageLoader.instance.clear(binding.imgMask)
    }

    override fun onBind(adapter: BaseAdapter<*>, data: WallpaperWebtoonViewData, position: Int) {
        super.onBind(adapter, data, position)

        data.let {
            ViewUtils.setVisibility(binding.imgIcon, it.isComplete)
            binding.tvTitle.text = it.getWallpaperTaskTitle()
            binding.progress.setProgressOffset(it.getWallpaperTaskProgress())
            binding.tvProgress.text = SpannableFormatter.getAppliedSpannableString(binding.tvProgress.context,
                    R.string.wallpaper_task_progress, arrayOf(it.receiveCount, it.totalCount))
            // Each branch sets the visibility of both linearTask and groupMask, so a recycled view
            // never keeps the state from its previous item's branch.
            if (it.showTaskInfo) {
                ViewUtils.setVisibility(binding.groupMask, false)
                // Null, empty and whitespace-only text, such as "  ", all hide the mission block.
                if (it.missionStr.isNullOrBlank()) {
                    ViewUtils.setVisibility(binding.linearTask, false)
                } else {
                    ViewUtils.setVisibility(binding.linearTask, true)
                    binding.tvTask.text = it.missionStr
                }
            } else {
                ViewUtils.setVisibility(binding.linearTask, false)
                ViewUtils.setVisibility(binding.groupMask, true)
                // The mask image is loaded only in this branch, which is why onRecycled clears
                // imgMask alone.
                ImageLoader.instance.loadImageIntoImageView(it.maskImageUrl,
                        binding.imgMask,
                        transformation = BlurTransformation(binding.imgMask.context, 168, 1))
            }
        }
    }
}
