/*
 * Binds a booklist content row. It stores the item in the layout's data binding, sets up the slide
 * item's layout when the slide effect is on, loads a blurred background image and reports taps to
 * the optional listener.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.view.ViewGroup
import app.booklist.BooklistItemListener
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemBooklistBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import provider.DataProvider
import app.di.auth.BooklistContentViewData

/**
 * 书单内容
 */
class BooklistContentViewHolder(
    val parent: ViewGroup,
    val clickHolder: BooklistItemListener? = null,
    private val isUseSlideEffect: Boolean = false
) : BaseDataBindingViewHolder<ItemBooklistBinding, BooklistContentViewData>(
    parent, R.layout.item_booklist
), DataProvider {

    private val imageConfig = BlurTransformation(
        parent.context,
        168,
        1
    )

    override fun provideData(): Any? = binding.data

    override fun onBind(adapter: BaseAdapter<*>, data: BooklistContentViewData, position: Int) {
        super.onBind(adapter, data, position)

        binding.data = data
        //设置 条目的 样式
        binding.slideItemBooklist.useSlideEffect = isUseSlideEffect
        // Span count, divider width and parent used width are set only in slide mode; since the
        // flag is fixed per holder, a reused holder never switches modes.
        if (isUseSlideEffect) {
            binding.slideItemBooklist.spanCount = 1
            binding.slideItemBooklist.dividerWidth =
                ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            binding.slideItemBooklist.parentUsedWidth =
                ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        }
        // Crossfades in the backdrop through this holder's blur transformation.
        ImageLoader.instance.loadImageIntoImageView(
            data.backgroundImage,
            imageView = binding.backgroundImage,
            transformation = imageConfig,
            crossFade = true
        )

        // Double taps within ClickGuard's window are dropped; the listener receives the position
        // and data from this bind.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.booklistItemClick(position, data)
            }
        }
    }
}
