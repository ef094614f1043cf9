package bus

/** Posted by SchemeRouter when a newcomer link opens while the main screen already exists. */
class NewcomerEvent
