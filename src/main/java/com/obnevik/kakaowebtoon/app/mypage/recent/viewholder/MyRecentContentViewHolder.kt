/*
 * Binds one recent-content row through data binding, passing the data, position, login state,
 * selection and edit-mode flags and the listener to the layout. The two images are loaded as WEBP
 * in sequence: the title image first, then the content image from its load callback. The payload
 * bind refreshes the data, position and flags and reloads the images. It leaves the login flag and
 * listener as the full bind set them. On recycle, both image views are emptied and their loads are
 * cleared.
 */
package com.obnevik.kakaowebtoon.app.mypage.recent.viewholder

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemContentViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R
import provider.DataProvider

class MyRecentContentViewHolder(parent: ViewGroup,private val clickHolder: MyPageItemListener?) : BaseDataBindingViewHolder<MypageItemContentViewBinding, MyPageContentViewData>(
    parent, R.layout.mypage_item_content_view
), DataProvider,ScreenTransitionHelper.TargetViewProvider {


    override fun onRecycled() {
        super.onRecycled()
        // Resource id 0 removes the drawable, so a reused row does not show the previous item's
        // image before the next load.
        binding.contentTitleImageView.setImageResource(0)
        binding.contentImageView.setImageResource(0)
        ImageLoader.instance.clear(binding.contentTitleImageView)
        ImageLoader.instance.clear(binding.contentImageView)
    }

    override fun provideData(): Any? {
        // This is the item set by the last bind, and it is null before the first onBind.
        return binding.data
    }

    /**
     * Supplies the content image as the view for the screen transition; position is not used.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.contentImageView
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
        binding.data = data
        binding.position = position
        binding.isLogin  = LoginManager.instance.isLogin()
        binding.isSelected = data.isSelected
        binding.isEditMode = data.isEditMode
        binding.clickHolder = clickHolder
        // The content image is loaded once the title image load has finished
        ImageLoader.instance.loadImageIntoImageView(data.titleImageUrl,binding.contentTitleImageView,ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.instance.loadImageIntoImageView(data.contentImageUrl, binding.contentImageView,ImageFormat.WEBP)
        })
    }

    override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
        binding.data = data
        binding.isSelected = data.isSelected
        binding.isEditMode = data.isEditMode
        binding.position = position
        ImageLoader.instance.loadImageIntoImageView(data.titleImageUrl,binding.contentTitleImageView,ImageFormat.WEBP, callback = { _, _ ->
            ImageLoader.instance.loadImageIntoImageView(data.contentImageUrl, binding.contentImageView,ImageFormat.WEBP)
        })
    }

}
