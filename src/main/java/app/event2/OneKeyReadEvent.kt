package app.event2

// every news item was marked read at once; the my-news list reloads
class OneKeyReadEvent
