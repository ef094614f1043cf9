/*
 * Lists purchase kinds, each paired with a fixed lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class PurchaseType private constructor(val value: String) {

    TYPE_DO("do"),
    TYPE_TICKET("ticket"),
    TYPE_POSSESSION("possession"),
    TYPE_RENTAL("rental"),
    TYPE_DO_BONUS("do_bonus"),
}
