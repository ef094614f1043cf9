package app.event2

// a coupon was registered (posted by the coupon use case on success)
class ApiCall
