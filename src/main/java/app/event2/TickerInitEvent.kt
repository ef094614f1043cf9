package app.event2

// init ticker
data class TickerInitEvent(val tag: String?)
