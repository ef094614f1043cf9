/*
 * Callbacks that follow a view's attach, detach and recycle events; none of them take arguments.
 */
package app.main.listener2

interface ViewLifecycleListener {
    fun onViewAttachedToWindow()
    fun onViewDetachedFromWindow()
    fun onViewRecycled()
}
