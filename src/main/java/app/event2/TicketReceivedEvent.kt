package app.event2

// tickets were received
class TicketReceivedEvent
