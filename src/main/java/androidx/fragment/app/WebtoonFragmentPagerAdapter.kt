/*
 * Supplies ViewPager pages as fragments that stay in the fragment manager. A page is found again
 * by its tag and reattached, or made by getItem and added under that tag; a page that leaves is
 * only detached. All changes of one update pass go into a single transaction, begun on first need
 * and committed in finishUpdate. The current page gets menu visibility and either a RESUMED cap or
 * a true visible hint, and a page that stops being current is held back. No state is saved, so
 * pages are found again after recreation by their tags alone.
 */
package androidx.fragment.app

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter that keeps each page's fragment in the fragment manager, tagged with a name
 * that subclasses may choose ([makeFragmentName]); pages that leave the pager are only detached.
 * With [behavior] 1 (FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) only the current
 * page's fragment is resumed.
 */
abstract class WebtoonFragmentPagerAdapter(
    private val manager: FragmentManager,
    private val behavior: Int
) : PagerAdapter() {

    /**
     * Shared by the calls of one update pass; null between passes.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * Names of every fragment this adapter instance has instantiated, in first-use order and
     * without duplicates; destroyItem keeps them, because detached fragments stay in the manager.
     */
    private val tags = LinkedHashSet<String>()

    /** The fragment of the current page. */
    protected var mCurrentPrimaryItem: Fragment? = null

    /** The fragments of this adapter that the fragment manager holds, attached or not. */
    protected val activeFragments: List<Fragment>
        get() = tags.mapNotNull { manager.findFragmentByTag(it) }

    abstract fun getItem(position: Int): Fragment

    /**
     * The tag is built from this id, so when items can change position, an override that returns
     * an id per item keeps each fragment with its item.
     */
    open fun getItemId(position: Int): Long = position.toLong()

    /**
     * For a view id of 5 and an id of 2 this gives "android:switcher:5:2".
     */
    protected open fun makeFragmentName(viewId: Int, id: Long): String = "android:switcher:$viewId:$id"

    private fun transaction(): FragmentTransaction =
        transaction ?: manager.beginTransaction().also { transaction = it }

    override fun startUpdate(container: ViewGroup) {
        // The container id is both the add target and part of every tag.
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val name = makeFragmentName(container.id, getItemId(position))
        var fragment = manager.findFragmentByTag(name)
        // A fragment already known under this name is reattached rather than made again.
        if (fragment != null) {
            transaction().attach(fragment)
        } else {
            fragment = getItem(position)
            transaction().add(container.id, fragment, name)
        }
        tags.add(name)
        // A page made or reattached while another is current is held back: menu hidden, and
        // lifecycle capped at STARTED or the hint set to false.
        if (fragment !== mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                transaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            } else {
                fragment.userVisibleHint = false
            }
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Detaching destroys the view but leaves the fragment in the manager under its tag, for
        // instantiateItem to reattach.
        transaction().detach(fragment)
        if (fragment === mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null
        }
    }

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // The same primary again adds nothing to the transaction.
        if (fragment === mCurrentPrimaryItem) return
        mCurrentPrimaryItem?.let { previous ->
            previous.setMenuVisibility(false)
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                transaction().setMaxLifecycle(previous, Lifecycle.State.STARTED)
            } else {
                previous.userVisibleHint = false
            }
        }
        fragment.setMenuVisibility(true)
        if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            transaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            fragment.userVisibleHint = true
        }
        mCurrentPrimaryItem = fragment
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

    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = Unit

    companion object {
        /**
         * Same value as FragmentPagerAdapter's constant of this name.
         */
        const val BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1
    }
}
