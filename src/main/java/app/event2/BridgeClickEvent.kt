package app.event2

// a bridge page item was tapped
class BridgeClickEvent
