/*
 * Names request outcomes; each entry is constructed with an integer code.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

enum class ResultCode(code: Int) {
    RESULT_OK(1),
    FAIL_ERROR(0),
    FAIL_NO_CASH(2),
    FAIL_REQUEST(-1)
}
