package event

// the main menu collapses (ScheduleRefreshEvent expands it)
class ReferInfo
