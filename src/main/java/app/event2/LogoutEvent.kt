package app.event2

// the user logged out
class LogoutEvent
