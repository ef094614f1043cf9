/*
 * Builds a value once, on the first request, from a creator that takes an argument. Double-checked
 * locking makes concurrent callers share one instance.
 */
package app.util

open class LazyArgValue<T, A> {
    @Volatile
    private var value: T? = null

    private var creator: ((A?) -> T)?

    constructor(creator: (A?) -> T) {
        this.creator = creator
    }

    /**
     * arg reaches the creator only on the call that builds the value; later arguments are ignored.
     * The creator is then dropped so its captures can be collected.
     */
    @Suppress("UNCHECKED_CAST")
    fun getInstance(arg: A? = null): T {
        val current = value
        if (current != null)
            return current

        synchronized(this) {
            // double check
            var created = value
            if (created == null) {
                created = creator!!.invoke(arg)
                value = created

                // release
                creator = null
            }

            return created as T
        }
    }
}
