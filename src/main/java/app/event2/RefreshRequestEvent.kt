package app.event2

// the login state is checked again
class RefreshRequestEvent
