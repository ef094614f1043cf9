/*
 * Binds one booklist special entry: the item goes into the data binding, the slide list is set up
 * when the slide effect is on, the background loads blurred with a cross-fade, and debounced taps
 * reach the listener. The binding's data is also what provideData hands out.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemSpecialBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreHomeRvAdapter
import com.obnevik.kakaowebtoon.framework.image.BlurTransformation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.booklist.BooklistItemListener
import provider.DataProvider
import app.util.ClickGuard
import app.di.auth.BooklistContentViewData

class BooklistSpecialViewHolder(
    val parent: ViewGroup,
    val clickHolder: BooklistItemListener? = null,
    private val isUseSlideEffect: Boolean = false
) : BaseDataBindingViewHolder<ItemSpecialBinding, BooklistContentViewData>(
        parent,
        R.layout.item_special
), DataProvider {

    /**
     * Returns what the last onBind stored, so it is null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Created once per holder and reused for every bind.
     */
    private val imageOptions: BlurTransformation = BlurTransformation(parent.context, 168, 1)

    override fun onBind(adapter: BaseAdapter<*>, data: BooklistContentViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data

        // The slide flag is fixed for each holder, so every bind takes the same branch; when it is
        // false the span, divider and width are left as the view already has them.
        binding.slideItemBooklist.apply {
            useSlideEffect = isUseSlideEffect
            if (isUseSlideEffect) {
                spanCount = 1
                dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
                parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
            }
        }
        
        ImageLoader.getInstance().loadImageIntoImageView(data.backgroundImage, binding.backgroundImage, transformation = imageOptions, crossFade = true)

        // 防止重复点击
        binding.root.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder?.booklistItemClick(position, data)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

}
