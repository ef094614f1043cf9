package event

/** Posted while the topic tab's list scrolls, so the main top bar hides. */
class TopBarHideEvent
