/*
 * Lists the four operation types an advertisement entry can carry.
 */
package com.obnevik.kakaowebtoon.framework.advertisement.adfit

enum class AdOperationType {
    OPERATION,
    ADFIT,
    DEFAULT,
    NONE
}
