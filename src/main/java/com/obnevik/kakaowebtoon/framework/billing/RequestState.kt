package com.obnevik.kakaowebtoon.framework.billing

/**
 * 결제 요청의 진행 상태
 */
enum class RequestState {
    /**
     * If code compares ordinals, declaration order matters; append new states at the end.
     */
    REQUEST,
    PURCHASED,
    PENDING,
    CONSUME,
    CONSUME_FAIL,
    COMPLETE,   //구매한 매수 처리를 한 상태
    COMPLETE_FAIL, //구매를 하였으나 매수처리를 하지 못한 상태
    UNSPECIFIED_STATE
}
