/*
 * Binds one recommended-content row: onBind pushes data, position and listener into the binding
 * and loads three WebP images, while onRecycled empties those same views. The background view
 * serves as the transition target, and the bound data is exposed through DataProvider.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemRecommendContentViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.DensityUtils
import java.lang.ref.WeakReference

class MyRecentRecommendContentViewholder(parent: ViewGroup, private val clickHolder : MyPageItemListener?) : BaseDataBindingViewHolder<MypageItemRecommendContentViewBinding, MyPageRecommendContentViewData>(parent, R.layout.mypage_item_recommend_content_view), DataProvider,
    ScreenTransitionHelper.TargetViewProvider{
    private val maxThemeHeight = DensityUtils.dpToPxFloat(58f)
    /**
     * The as? cast gives null when the parent is not a RecyclerView, and the weak reference can
     * also be cleared, so resetScroll may receive null.
     */
    private val recyclerViewRef = WeakReference(parent as? RecyclerView)
    /**
     * Resource 0 removes each view's drawable, and ImageLoader clears each view too, so a reused
     * holder shows no old image before onBind loads new URLs.
     */
    override fun onRecycled() {
        binding.let {
            it.contentTitleImageView.setImageResource(0)
            it.contentImageView.setImageResource(0)
            it.bgImageView.setImageResource(0)
            ImageLoader.getInstance().clear(it.contentTitleImageView)
            ImageLoader.getInstance().clear(it.contentImageView)
            ImageLoader.getInstance().clear(it.bgImageView)
        }
    }
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MyPageRecommendContentViewData,
        position: Int
    ) {
        // Each later load starts only inside the previous load's callback, so the background waits
        // for the title callback and the content image waits for the background one.
        binding.let {
            it.data = data
            it.position = position
            it.clickHolder = clickHolder
            it.bgImageView.resetScroll(recyclerViewRef.get(), position, 0.9f, 3)

            // title image first, then background, then content image
            ImageLoader.getInstance().loadImageIntoImageView(data.titleImageUrl, it.contentTitleImageView, ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
                ImageLoader.getInstance().loadImageIntoImageView(data.bgImageUrl, it.bgImageView, ImageLoader.ImageFormat.WEBP, callback = { _, _ ->
                    ImageLoader.getInstance().loadImageIntoImageView(data.contentImageUrl, it.contentImageView, ImageLoader.ImageFormat.WEBP)
                })
            })
        }
    }

    /**
     * Returns the background view for every position, ignoring the argument.
     */
    override fun providerTargetView(position: Int): View {
        return binding.bgImageView
    }

    /**
     * Returns whatever onBind last stored in the binding, or null before the first bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }
}
