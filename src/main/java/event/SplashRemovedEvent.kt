package event

// the splash is off the main screen; what waited on it resumes
class SplashRemovedEvent
