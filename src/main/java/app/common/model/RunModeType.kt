package app.common.model

/** Whether the viewer runs in run mode (the episodes scroll on by themselves). */
enum class RunModeType {
    NONE,
    RUN
}
