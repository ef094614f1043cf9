/*
 * Robolectric tests of the two pager adapters. The first puts five pages in an InfiniteViewPager:
 * only the current page is resumed, the page that wraps around before the first stays started
 * beside it, and after a jump only the pages whose useSavedState allows it reach getSavedState.
 * The second puts four pages in a plain ViewPager: fragments are tagged by makeFragmentName, and a
 * page that leaves the offscreen range is detached but stays among the active fragments.
 */
package androidx.fragment.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.InfiniteViewPager
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The fragment pagers of the main tabs (going round) and of a content's home. */
@RunWith(RobolectricTestRunner::class)
class WebtoonFragmentPagerAdaptersTest {

    /**
     * A page with a bare view, so the pages' lifecycle states depend only on the adapter and the
     * pager.
     */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            View(inflater.context)
    }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun mainTabsResumeOnlyTheCurrentPageAndKeepStateOnlyWhereAllowed() {
        val activity = activity()
        val kept = mutableListOf<Fragment?>()
        // With this behaviour, only the current page reaches RESUMED and the pages beside it stop
        // at STARTED.
        val adapter = object : WebtoonFragmentStatePagerAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            val pages = List(5) { Page() }
            override fun getCount() = 5
            override fun getItem(position: Int): Fragment = pages[position]
            // Page 0 opts out of saved state. The getSavedState override records each fragment the
            // adapter passes on, so the test can see which pages were kept.
            override fun useSavedState(fragment: Fragment?) = fragment !== pages[0]
            override fun getSavedState(fragment: Fragment?) { kept += fragment }
        }
        // The pager needs an id because the fragments are added into it as a container by that id.
        val pager = InfiniteViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(FrameLayout(activity).apply { addView(pager) })
        pager.adapter = adapter
        ShadowLooper.idleMainLooper()

        val first = pager.currentObject as Fragment
        assertSame(adapter.pages[0], first)
        assertEquals(Lifecycle.State.RESUMED, first.lifecycle.currentState)
        // The page before the first is the last one, kept alive beside it.
        assertEquals(Lifecycle.State.STARTED, adapter.pages[4].lifecycle.currentState)

        // Jumps from page 0 to page 2 without scrolling. Pages 1 and 3 stay beside it, and pages 0
        // and 4 fall out of range.
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertEquals(Lifecycle.State.RESUMED, adapter.pages[2].lifecycle.currentState)
        assertNotNull(pager.getItemByPosition(2))
        // Pages 0 and 4 left the pager: only page 4's state was kept.
        assertEquals(listOf<Fragment?>(adapter.pages[4]), kept)
        // Page 0 is either still being removed or already gone, since its state was not kept.
        assertTrue(adapter.pages[0].isRemoving || !adapter.pages[0].isAdded)
    }

    @Test
    fun contentHomePagesAreTaggedByTheirNameAndOnlyDetachedWhenLeaving() {
        val activity = activity()
        // 1 is the library's value of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        val adapter = object : WebtoonFragmentPagerAdapter(activity.supportFragmentManager, 1) {
            override fun getCount() = 4
            override fun getItem(position: Int): Fragment = Page()
            // The item id defaults to the position, so the four pages get the tags content|0 to
            // content|3.
            override fun makeFragmentName(viewId: Int, id: Long) = "content|$id"
            val active get() = activeFragments
        }
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(FrameLayout(activity).apply { addView(pager) })
        pager.adapter = adapter
        ShadowLooper.idleMainLooper()
        val first = activity.supportFragmentManager.findFragmentByTag("content|0")!!
        assertEquals(Lifecycle.State.RESUMED, first.lifecycle.currentState)

        pager.setCurrentItem(3, false)
        ShadowLooper.idleMainLooper()
        // Page 0 is out of range after the jump to page 3. It is detached, not removed, so it can
        // be attached again later.
        assertTrue(first.isDetached)
        // The detached page stays among the active fragments, so all four tags are still there.
        assertEquals(setOf("content|0", "content|1", "content|2", "content|3"), adapter.active.map { it.tag }.toSet())
    }
}
