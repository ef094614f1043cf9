package app.event2

// the user's data reloads
class UserRefreshEvent
