package bus

/** Posted by SchemeRouter after it opened the cash history screen. */
class CashHistoryOpenedEvent
