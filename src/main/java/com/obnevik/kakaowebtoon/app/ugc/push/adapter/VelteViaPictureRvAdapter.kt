/*
 * Feeds a RecyclerView of picked local pictures that ends with an add placeholder while fewer than
 * maxSize entries are held. submitList, remove and appendList all edit the single items list and
 * then send matching notify calls, so rows and data stay in step. ViewHolder loads each picture at
 * 72 dp and falls back to path if that load fails. It passes taps to onItemClick with the live
 * adapter position. Rows whose path is null or blank count as the placeholder for display, for
 * canMove and for getPictureList.
 */
package com.obnevik.kakaowebtoon.app.ugc.push.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemVelteViaPictureBinding
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.DensityUtils

class VelteViaPictureRvAdapter(
    private val maxSize: Int = 9,//最多容纳数量
    private val onItemClick: ((position: Int, localMedia: LocalMedia) -> Unit)? = null
) : RecyclerView.Adapter<VelteViaPictureRvAdapter.ViewHolder>() {
    /**
     * One placeholder instance is reused for every add row, and remove compares against it to tell
     * whether the tail is the add button.
     */
    private val addItem = LocalMedia()
    /**
     * Starts with only the placeholder, so an empty adapter still shows one add row.
     */
    private val items = mutableListOf(addItem)

    class ViewHolder(
        private val binding: ItemVelteViaPictureBinding,
        private val onItemClick: ((position: Int, localMedia: LocalMedia) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: LocalMedia, position: Int) {
            if (model.path.isNullOrBlank()) {
                //展示加号
                binding.imgItemVelteViaPicture.setImageResource(R.drawable.ic_ugc_picture_add)
            } else {
                // Uses the compressed file once compression has run, otherwise the real path.
                val path = if(model.isCompressed) model.compressPath else model.realPath
                //有路径，展示图片
                ImageLoader.getInstance().loadImageIntoImageView(
                    path,
                    binding.imgItemVelteViaPicture,
                    ImageLoader.ImageFormat.NONE,
                    width = DensityUtils.dpToPx(72),
                    height = DensityUtils.dpToPx(72),
                    callback = fun(loadSuccess: Boolean, _: Drawable?) {
                        if(!loadSuccess) {
                            // 加载失败时改用原始路径
                            ImageLoader.getInstance().loadImageIntoImageView(
                                model.path,
                                binding.imgItemVelteViaPicture,
                                ImageLoader.ImageFormat.NONE,
                                width = DensityUtils.dpToPx(72),
                                height = DensityUtils.dpToPx(72),
                            )
                        }
                    }
                )
            }

            //点击事件
            binding.imgItemVelteViaPicture.setOnClickListener { view ->
                if (!ClickGuard.checkDoubleClick2()) {
                    // Uses bindingAdapterPosition rather than the bound position, so after remove
                    // shifts rows without rebinding them, the callback still gets the current
                    // index.
                    onItemClick?.invoke(bindingAdapterPosition, model)
                }
            }
        }
    }

    //末尾有add按钮
    fun submitList(list: List<LocalMedia>) {
        items.clear()
        items.addAll(list)
        // With maxSize 9, a list of 8 gives 9 rows including add, and a list of 9 gives 9 rows
        // with no add row.
        if (items.size < maxSize) {
            items.add(addItem)
        }
        notifyDataSetChanged()
    }

    //删除item，如果末尾是add按钮，直接刷新，否则添加按钮后刷新
    fun remove(position: Int) {
        // The tail is read before removal because it decides whether a placeholder must be put
        // back.
        val lastItem = items.lastOrNull() ?: return
        items.removeAt(position)
        if (lastItem == addItem) {
            //最后一个是add按钮，刷新
            notifyItemRemoved(position)
        } else {
            //最后一个不是add按钮，需要添加按钮
            items.add(addItem)
            // Putting the add row back keeps the row count unchanged, so rows from position onward
            // are redrawn instead of a removal being announced.
            notifyItemRangeChanged(position, items.size)
        }
    }

    fun appendList(list: List<LocalMedia>) {
        if (items.size > 0) {
            // Drops the trailing row, which is the add placeholder whenever one is shown, before
            // the new pictures are appended.
            items.removeLast()
        }
        val oldSize = items.size
        items.addAll(list)
        if (items.size < maxSize) {
            items.add(addItem)
        }
        // Example: 3 pictures plus add, then append 2, gives oldSize 3 and size 6, so row 3, the
        // add button's, is redrawn and rows 4 to 5 are inserted.
        notifyItemChanged(oldSize)
        notifyItemRangeInserted(oldSize + 1, items.size - oldSize - 1)
    }

    fun canMove(position: Int): Boolean {
        val localMedia = items[position]
        return !localMedia.path.isNullOrBlank()
    }

    /**
     * Returns the backing list itself, placeholder included, so changes made through it skip the
     * notify calls.
     */
    fun getCurrentList() = items

    /**
     * Skips rows with a blank path, so the caller gets only real pictures in display order.
     */
    fun getPictureList(): List<LocalMedia> {
        return mutableListOf<LocalMedia>().apply {
            items.forEach {
                if (!it.path.isNullOrBlank()) {
                    add(it)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVelteViaPictureBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_ugc_push_picture,
            parent,
            false
        )

        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
