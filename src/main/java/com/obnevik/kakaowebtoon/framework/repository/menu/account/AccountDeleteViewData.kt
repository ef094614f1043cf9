/*
 * Holds a user's balance amounts for account deletion, along with a deleted flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.account

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class AccountDeleteViewData(
    val deleted: Boolean,
    val userId: String? = null,
    val eventAmount: Long = 0,
    val mileageAmount: Long = 0,
    val realAmount: Long = 0,
    val totalAmount: Long = 0
) : RepositoryItem() {
    /**
     * The key is only "true" or "false", so two items with the same flag share a key whatever
     * their amounts.
     */
    override val dataSourceKey: String
        get() = deleted.toString()
}
