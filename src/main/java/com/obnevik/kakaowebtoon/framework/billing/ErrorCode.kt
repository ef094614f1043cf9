package com.obnevik.kakaowebtoon.framework.billing

/**
 * 구매 시 발생하는 에러코드와 관련된 정보 model
 */
enum class ErrorCode(val code: Int) {
    /**
     * Codes fall in ranges: 3xxx rate limit, 5xxx payment, 9xxx internal.
     */
    RATE_LIMITED(3000),
    PG_IS_NOT_RESPONDING(5000),
    PAYMENT_VERIFICATION_FAILED(5010),
    PAYMENT_NOT_IN_NORMAL_STATUS(5011),
    INTERNAL(9000),
    DATABASE_ERROR(9001),
    UNKNOWN(9999)
}
