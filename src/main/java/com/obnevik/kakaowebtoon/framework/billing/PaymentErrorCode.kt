package com.obnevik.kakaowebtoon.framework.billing

/**
 * 구매 시 발생하는 에러코드와 관련된 정보 model
 */
enum class PaymentErrorCode(val code: Int) {
    UNREGISTERED_USER(1500),                //등록된 사용자가 아님
    USER_NOT_FOUND(1501),                   //사용자 정보를 찾을 수 없음
    RESTRICTED_USER(1502),                  //대금지급 차단 사용자로 거래가 제한
    NOT_ENOUGH_CREDIT(2000),                //잔액이 부족함
    INVALID_AMOUNT(2001),                   //유효하지 않은 금액을 요청함
    INVALID_PRICE(2010),                    //유효하지 않은 상품 가격을 요청함
    EXCEED_ONE_TIME_PAYMENT_LIMIT(2020),    //1회 결제한도 초과
    EXCEED_MONTHLY_PAYMENT_LIMIT(2021),     //월 결제한도 초과
    EXCEED_CASH_POSSESSION_LIMIT(2022),     //캐시 보유 한도 초과
    /**
     * Out of numeric order, and separate from EXCEED_CASH_POSSESSION_LIMIT despite similar
     * meaning.
     */
    CASH_OVER_LIMIT(7006),                  //캐시 소유한도 초과
    CREDIT_ALREADY_EXPIRED(2050),           //만료된 크레딧
    CREDIT_ALREADY_USED(2051),              //이미 사용된 크레딧
    CREDIT_IS_NOT_PAYMENT_TYPE(2052),       //결제 크레딧이 아님
    /**
     * Negative, so it cannot clash with any positive code above.
     */
    CASH_ADD_FAIL(-1)
}
