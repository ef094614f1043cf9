package app.event2

// the schedule tab reloads
class ScheduleRefreshEvent
