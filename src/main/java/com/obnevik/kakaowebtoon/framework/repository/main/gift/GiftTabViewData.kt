/*
 * Immutable value holder for one gift tab's label, position, index and anchor flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class GiftTabViewData(
    val tabText: String,
    val targetPosition: Int,
    val tabIndex: Int,
    val isInitAnchor: Boolean,
)
