package app.event2

// the newcomer ticket animation ended
class NewcomerTicketEvent
