package app.event2

// a new pay token is stored for the signed-in user
class PayTokenEvent
