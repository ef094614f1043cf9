package event

// a popup of the main screen was dismissed
class PopupDismissedEvent
