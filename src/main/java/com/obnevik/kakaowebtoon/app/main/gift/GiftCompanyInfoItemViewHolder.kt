/*
 * A plain holder for MainGiftViewData over an already inflated view; it adds nothing to
 * BaseViewHolder.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.view.View
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData

class GiftCompanyInfoItemViewHolder(itemView: View): BaseViewHolder<MainGiftViewData>(itemView) {
}
