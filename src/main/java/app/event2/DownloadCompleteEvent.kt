package app.event2

// an episode download finished
class DownloadCompleteEvent
