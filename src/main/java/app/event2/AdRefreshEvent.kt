package app.event2

// the splash ad is shown again
class AdRefreshEvent
