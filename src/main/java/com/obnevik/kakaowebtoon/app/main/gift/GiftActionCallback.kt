/*
 * Shows toasts and looks up the new sign-in holder by position; that lookup may return null.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import com.obnevik.kakaowebtoon.app.main.gift.viewholder.GiftNewSignInViewHolder

interface GiftActionCallback {

    fun showToast(message: String?)

    /**
     * 获取 new_sign_in item
     */
    fun getGiftNewSignInViewHolder(position: Int): GiftNewSignInViewHolder?

}
