/*
 * Three purchase outcomes, each carrying a lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class PurchaseResult(val value: String) {
    TYPE_SUCCESS("success"), //成功
    TYPE_CANCEL("cancel"), //取消
    TYPE_FAIL("fail") //失败
}
