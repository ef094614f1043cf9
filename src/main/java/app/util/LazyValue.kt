/*
 * Builds the value lazily, exactly once: the first getInstance call or instance read runs the
 * creator under a lock and then drops it.
 */
package app.util

open class LazyValue<T>(creator: () -> T) {
    /**
     * Volatile so the unlocked read at the top of getInstance sees a value published inside the
     * lock.
     */
    @Volatile
    private var value: T? = null

    private var creator: (() -> T)? = creator

    /** The same value, read as a property: X.instance. */
    @get:JvmName("instance")
    val instance: T
        get() = getInstance()

    @Suppress("UNCHECKED_CAST")
    fun getInstance(): T {
        val current = value
        if (current != null)
            return current

        synchronized(this) {
            // double check
            var created = value
            if (created == null) {
                created = creator!!.invoke()
                value = created

                // release
                creator = null
            }

            return created as T
        }
    }
}
