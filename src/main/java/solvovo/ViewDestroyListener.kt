/*
 * Single callback that is notified when a view is destroyed.
 */
package solvovo

interface ViewDestroyListener {
    fun onDestroyView()
}
