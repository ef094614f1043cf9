package app.event2

// the shared-element transition into a screen ended
class TransitionEndEvent
