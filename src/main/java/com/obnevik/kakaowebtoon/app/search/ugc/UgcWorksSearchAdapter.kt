/*
 * Builds the rows of a works search list, where each item is either a title row or a works row,
 * and forwards taps on works rows to an optional callback. The adapter maps the view type to a
 * ViewHolderType and creates the matching holder. The base classes then bind each row to its
 * VelteViaItem. A works row sets a new click listener on every bind, so a tap always reports the
 * item the row shows now, after ClickGuard filters it.
 */
package com.obnevik.kakaowebtoon.app.search.ugc

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemVelteViaWorksBinding
import com.jalvania.kakaowebtoon.databinding.ItemUgcWorksSearchTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.ViewHolderType
import com.obnevik.kakaowebtoon.util.decoration.IgnoreViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.util.ClickGuard

class UgcWorksSearchAdapter(
    private val onItemClick: ((VelteViaItem.UgcWorksViewData) -> Unit)? = null
) : BaseAdapter<VelteViaItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The view type is used as an index into the ViewHolderType constants. The when has no
        // else branch, so it must name every constant.
        return when(getEnumValues<ViewHolderType>()[viewType]){
            ViewHolderType.TITLE -> UgcWorksSearchViewHolder(parent)
            ViewHolderType.NORMAL -> UgcWorksViewHolder(parent,onItemClick)
        }
    }

    @IgnoreViewHolder
    class UgcWorksSearchViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<ItemUgcWorksSearchTitleBinding, VelteViaItem.UgcWorksSearchTitleViewData>(
            parent,
            R.layout.item_ugc_works_search_title
        ) {
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: VelteViaItem.UgcWorksSearchTitleViewData,
            position: Int
        ) {
            super.onBind(adapter, data, position)
            // Only the model is set, so the layout's binding expressions fill in the title.
            binding.model = data
        }

    }

    class UgcWorksViewHolder(
        parent: ViewGroup,
        val onItemClick: ((VelteViaItem.UgcWorksViewData) -> Unit)? = null
    ) : BaseDataBindingViewHolder<ItemVelteViaWorksBinding, VelteViaItem.UgcWorksViewData>(
        parent,
        R.layout.item_ugc_push_works
    ) {
        override fun onBind(
            adapter: BaseAdapter<*>,
            data: VelteViaItem.UgcWorksViewData,
            position: Int
        ) {
            super.onBind(adapter, data, position)
            // Rows are reused, so the check mark is hidden on every bind rather than only once.
            binding.imgItemVelteViaWorksCheck.setVisibility(false)
            binding.model = data
            // The image is requested in WEBP format from the item's imageUrl.
            ImageLoader.instance.loadImageIntoImageView(data.imageUrl, binding.imgItemVelteViaWorks,
                ImageLoader.ImageFormat.WEBP
            )
            // checkDoubleClick is always true here, so every tap passes through ClickGuard.
            binding.root.setOnClickListener(
                UgcWorksClickListener(true, this, data)
            )
        }

        class UgcWorksClickListener(
            private val checkDoubleClick: Boolean,
            private val holder: UgcWorksViewHolder,
            private val data: VelteViaItem.UgcWorksViewData
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // When enabled, a click that follows too soon after the previous one is ignored
                if (checkDoubleClick) {
                    if (!ClickGuard.checkDoubleClick2()) {
                        // The callback is read from the holder when the tap happens; if no
                        // callback was given, the tap is dropped.
                        holder.onItemClick?.invoke(data)
                    }
                } else {
                    holder.onItemClick?.invoke(data)
                }
            }

        }
    }
}
