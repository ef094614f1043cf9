package app.event2

// the signed-in account changed; account-bound lists reload
class AccountChangedEvent
