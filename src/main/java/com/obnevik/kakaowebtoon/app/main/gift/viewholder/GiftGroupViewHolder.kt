/*
 * Binds one gift group item. It stores the item as the binding's model, which provideData returns,
 * and loads the item's qrUrl image as WEBP into the item's image view. A click on the root goes to
 * the group click listener unless the double-click guard rejects it; the listener is optional, so
 * clicks do nothing without one.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemGiftGroupBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.tencent.podoteng.R
import app.util.ClickGuard
import provider.DataProvider

@IgnoreViewHolder
class GiftGroupViewHolder constructor(
    private val onGroupClickViewHolder: GiftRvAdapter.GroupClickListener? = null,
    parent: ViewGroup
) : BaseDataBindingViewHolder<ItemGiftGroupBinding, GiftViewData.GiftGroupViewData>(
    parent,
    R.layout.item_gift_group
), DataProvider {
    /**
     * Before the first bind the model has not been set by this class.
     */
    override fun provideData(): Any? = binding.model

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftGroupViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.model = data

        ImageLoader.getInstance().loadImageIntoImageView(
            data.qrUrl,
            binding.imgItemGiftGroup,
            ImageLoader.ImageFormat.WEBP
        )

        binding.root.setOnClickListener {
            if (true) {
                if (!ClickGuard.checkDoubleClick2())
                    // Here the position passed in at bind time is used, not one read when the
                    // click happens. It stays fixed until the holder is bound again.
                    onGroupClickViewHolder?.onGroupClick(data, position)
            } else {
                onGroupClickViewHolder?.onGroupClick(data, position)
            }
        }
    }
}
