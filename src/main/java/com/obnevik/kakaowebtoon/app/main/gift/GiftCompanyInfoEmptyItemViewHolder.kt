/*
 * Binds MainGiftHeaderViewData through BaseDataBindingViewHolder, inflating the
 * main_gift_company_info_item_view_holder layout into the given parent, and adds no behavior of
 * its own.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.MainGiftHeaderItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftHeaderViewData
import com.tencent.podoteng.R

class GiftCompanyInfoEmptyItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<MainGiftHeaderItemViewHolderBinding, MainGiftHeaderViewData>(parent, R.layout.main_gift_company_info_item_view_holder)
