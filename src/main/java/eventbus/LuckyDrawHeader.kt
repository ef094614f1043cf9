package eventbus

/** Posted when the newcomer gift records are empty (the newcomer event has ended). */
class LuckyDrawHeader
