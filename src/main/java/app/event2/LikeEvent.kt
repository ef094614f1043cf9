package app.event2

// a like was set from another view of the same episode
class LikeEvent
