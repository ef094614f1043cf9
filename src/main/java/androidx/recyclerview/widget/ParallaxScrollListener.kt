package androidx.recyclerview.widget

/**
 * A view that moves its content with the list that holds it: the list calls it on every scroll
 * with the scroll step and the view's distance from the list's anchor line.
 */
interface ParallaxScrollListener {
    fun onParallaxScrollBy(dy: Int, distance: Float)
}
