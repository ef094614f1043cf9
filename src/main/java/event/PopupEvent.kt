package event

// a popup of the main screen is shown
class PopupEvent
