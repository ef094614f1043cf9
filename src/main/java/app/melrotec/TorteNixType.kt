/*
 * Kinds of cash transaction; the type parser maps unrecognised strings to NONE.
 */
package app.melrotec

/**
 * 거래 결제 타입
 */
enum class TorteNixType {
    CHARGE,
    CHARGE_CANCEL,
    CASH_EXPIRED,
    EVENT,
    EVENT_EXPIRED,
    ADMIN,
    ADMIN_WITHDRAW,
    REFUND,
    NONE
}
