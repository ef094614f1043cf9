package app.event2

// the ad-skip state starts over
class AdSkipResetEvent
