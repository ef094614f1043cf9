package com.obnevik.kakaowebtoon.framework.billing

/**
 * Outcome passed to InAppPurchaseCallback.inAppPurchaseResult.
 */
enum class PurchaseResult {
    CONSUME_SUCCESS,        //구매 성공
    COMPLETE_RETRY,         //구매 성공 처리 재시도 필요한 경우
    CONSUME_ITEM_NOT_OWNED, //보유 하지 않은 상품을 CONSUME 시도시
    FAIL,                   //구매 실패
    CANCEL,                 //구매 취소
    CONSUME_START,
    NEED_NEW_REQUEST,       //구매 실패-> 새로운 구매요청이 필요한 경우
    PENDING
}
