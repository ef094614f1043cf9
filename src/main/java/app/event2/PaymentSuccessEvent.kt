package app.event2

// a cash or ticket payment went through
class PaymentSuccessEvent
