package event

// the main screen's start-up popups are done; the notification prompt may show
class PopupFlowFinishedEvent
