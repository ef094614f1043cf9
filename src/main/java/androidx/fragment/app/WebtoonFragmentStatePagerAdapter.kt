/*
 * Supplies ViewPager pages as fragments made per position and removed when their page leaves.
 * fragments holds the live fragment of each position, and savedStates holds the kept state of each
 * removed one, which is handed back when that position is made again. All changes of one update
 * pass go into a single transaction, begun on first need and committed in finishUpdate. saveState
 * and restoreState carry both lists across recreation: the states as one array, and live fragments
 * through the manager under "f" plus their index.
 */
package androidx.fragment.app

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

/**
 * A pager adapter that removes the fragment of a page that leaves the pager and keeps its saved
 * state for when the page comes back; a subclass may refuse to keep a fragment's state
 * ([useSavedState]) and is told when it is kept ([getSavedState]). With [behavior]
 * FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page's fragment
 * is resumed.
 */
abstract class WebtoonFragmentStatePagerAdapter(
    private val manager: FragmentManager,
    private val behavior: Int
) : androidx.viewpager.widget.PagerAdapter() {

    /**
     * Shared by the calls of one update pass; null between passes.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * Indexed by position; null where no state is kept.
     */
    private val savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * Indexed by position; null where the page is not live.
     */
    private val fragments = ArrayList<Fragment?>()
    private var currentPrimaryItem: Fragment? = null

    abstract fun getItem(position: Int): Fragment

    /** Whether the state of [fragment], whose page leaves the pager, is kept for its return. */
    open fun useSavedState(fragment: Fragment?): Boolean = true

    /** Called just before the state of [fragment] is kept. */
    open fun getSavedState(fragment: Fragment?) = Unit

    private fun transaction(): FragmentTransaction =
        transaction ?: manager.beginTransaction().also { transaction = it }

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A live fragment at this position is returned as it is, with no transaction.
        fragments.getOrNull(position)?.let { return it }
        val fragment = getItem(position)
        // The kept state must be set before the fragment is added to the manager.
        savedStates.getOrNull(position)?.let { fragment.setInitialSavedState(it) }
        // Pads with nulls so the position is a valid index: a size of 2 and a position of 4 add
        // three nulls.
        while (fragments.size <= position) fragments.add(null)
        fragment.setMenuVisibility(false)
        // Both branches add the fragment; resume-only caps it at STARTED, and the other path sets
        // the hint to false before the add.
        if (behavior == FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            transaction().add(container.id, fragment)
            transaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        } else {
            fragment.userVisibleHint = false
            transaction().add(container.id, fragment)
        }
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Pads with nulls so the position is a valid index.
        while (savedStates.size <= position) savedStates.add(null)
        // State is kept only for an added fragment that useSavedState accepts, and getSavedState
        // is called just before it is taken; otherwise null replaces any older state at that
        // position.
        savedStates[position] = if (fragment.isAdded && useSavedState(fragment)) {
            getSavedState(fragment)
            manager.saveFragmentInstanceState(fragment)
        } else {
            null
        }
        // The position may lie past the list when fragments came from a restore with fewer
        // entries.
        if (position < fragments.size) fragments[position] = null
        // Removal destroys the fragment; from here on, only savedStates carries its state.
        transaction().remove(fragment)
        // Forgets the current page when it is the one removed, so the next setPrimaryItem does not
        // treat a destroyed fragment as the previous page.
        if (fragment === currentPrimaryItem) currentPrimaryItem = null
    }

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (fragment === currentPrimaryItem) return
        // Resume-only caps the old page at STARTED and lifts the new one to RESUMED; otherwise the
        // visible hint is moved instead.
        val resumeOnly = behavior == FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        currentPrimaryItem?.let { previous ->
            previous.setMenuVisibility(false)
            if (resumeOnly) transaction().setMaxLifecycle(previous, Lifecycle.State.STARTED)
            else previous.userVisibleHint = false
        }
        fragment.setMenuVisibility(true)
        if (resumeOnly) transaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        else fragment.userVisibleHint = true
        currentPrimaryItem = fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        // The field is cleared before the commit, so a later pass begins a new transaction; the
        // commit runs at once and does not throw after state is saved.
        transaction?.let {
            transaction = null
            it.commitNowAllowingStateLoss()
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view === view

    override fun saveState(): Parcelable? {
        val state = Bundle()
        // Nulls stay in the array, so each index still matches its position.
        state.putParcelableArray(KEY_STATES, savedStates.toTypedArray())
        // Only added fragments are stored, under keys such as "f3" for position 3.
        fragments.forEachIndexed { i, fragment ->
            if (fragment != null && fragment.isAdded) {
                manager.putFragment(state, "$KEY_FRAGMENT$i", fragment)
            }
        }
        return state
    }

    @Suppress("DEPRECATION")
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        val bundle = state as? Bundle ?: return
        // The class loader is set before any value is read, so the saved states can be
        // unparcelled.
        bundle.classLoader = loader
        savedStates.clear()
        fragments.clear()
        // Entries that are not Fragment.SavedState become null, keeping the indices in line.
        bundle.getParcelableArray(KEY_STATES)?.forEach { savedStates.add(it as? Fragment.SavedState) }
        for (key in bundle.keySet()) {
            if (!key.startsWith(KEY_FRAGMENT)) continue
            // "f3" gives 3; a key with the prefix but no number after it is skipped, as is any key
            // whose fragment the manager cannot find.
            val index = key.removePrefix(KEY_FRAGMENT).toIntOrNull() ?: continue
            val fragment = manager.getFragment(bundle, key) ?: continue
            while (fragments.size <= index) fragments.add(null)
            // Restored fragments start with their menu hidden; no page is current after a restore,
            // so the next setPrimaryItem shows one.
            fragment.setMenuVisibility(false)
            fragments[index] = fragment
        }
    }

    private companion object {
        const val KEY_STATES = "states"
        const val KEY_FRAGMENT = "f"
    }
}
