package event

/** Posted by the push receiver when a notification is shown in the bar. */
class NotificationShowedEvent
