package app.common.model

/*티켓 구매 결과*/
enum class TicketPurchaseResult {
    /**
     * These two are the only outcomes, so a when over this enum is exhaustive with both.
     */
    TICKET_PURCHASE_SUCCESS,    //티켓 구매 성공
    TICKET_PURCHASE_FAIL        //티켓 구매 실패
}
