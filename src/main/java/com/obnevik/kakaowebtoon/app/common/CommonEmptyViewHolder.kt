/*
 * Provides an empty row. Inflation and binding of the item_common_empty layout come entirely from
 * the data-binding base holder.
 */
package com.obnevik.kakaowebtoon.app.common

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemCommonEmptyBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R

class CommonEmptyViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemCommonEmptyBinding, RepositoryItem>(parent, R.layout.item_common_empty) {
}
