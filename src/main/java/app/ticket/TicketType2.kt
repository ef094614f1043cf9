package app.ticket

/**
 * Reordering these constants changes their ordinal() and compareTo results.
 */
enum class TicketType2 {
    RENTAL, //대여 티켓
    POSSESSION, //소장 티켓
    GIFT, //선물 티켓
    WAIT_FOR_FREE, //기다무 티켓
    WELCOME_GIFT, //환영 티켓
    NONE
}
