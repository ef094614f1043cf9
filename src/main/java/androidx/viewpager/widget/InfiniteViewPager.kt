package androidx.viewpager.widget

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.obnevik.kakaowebtoon.customview.widget.smarttab.InfinityTabLayout

/**
 * A pager whose pages go round: after the last page comes the first again, both ways.
 *
 * The adapter that is set is shown through a repeating copy of it, so the pager's own items
 * ([getCurrentItem]) run over many laps, and each item shows the adapter's page at its position
 * modulo the adapter's count ([currentAdapterPosition]). The pages go round only when the adapter
 * has enough of them for the pages kept alive on both sides to be different ones; else the pager
 * behaves as a plain one. [setCurrentItem] goes to the item of the given adapter position that is
 * nearest to the current one. [OnPageChangeListener]s get adapter positions.
 */
open class InfiniteViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : XScrollViewPager(context, attrs) {

    /** A page listener that gets the adapter's positions, not the pager's items. */
    interface OnPageChangeListener : ViewPager.OnPageChangeListener

    @Suppress("PropertyName")
    protected var DEBUG = false

    private var userAdapter: PagerAdapter? = null
    private var loopAdapter: LoopAdapter? = null
    private val pageListeners = ArrayList<OnPageChangeListener>()
    private var tabLayout: InfinityTabLayout? = null
    private var offscreenLimit = DEFAULT_OFFSCREEN_PAGES

    init {
        super.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val adapterPosition = toAdapterPosition(position)
                ArrayList(pageListeners).forEach {
                    it.onPageScrolled(adapterPosition, positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                val adapterPosition = toAdapterPosition(position)
                if (DEBUG) {
                    Log.d(TAG, "onPageSelected item $position, adapter position $adapterPosition")
                }
                ArrayList(pageListeners).forEach { it.onPageSelected(adapterPosition) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                ArrayList(pageListeners).forEach { it.onPageScrollStateChanged(state) }
            }
        })
    }

    /** The adapter's count, not the laps. */
    private val realCount: Int
        get() = userAdapter?.count ?: 0

    private val looping: Boolean
        get() = realCount >= 2 * offscreenLimit + 1

    private fun toAdapterPosition(item: Int): Int {
        val count = realCount
        if (count == 0) return 0
        return ((item % count) + count) % count
    }

    /** The position of the current page in the adapter. */
    val currentAdapterPosition: Int
        get() = toAdapterPosition(currentItem)

    /** The page object (for a fragment adapter, the fragment) of the current page. */
    val currentObject: Any?
        get() = loopAdapter?.objectAt(currentAdapterPosition)

    /** The page object at the adapter's [position], when the pager holds it. */
    fun getItemByPosition(position: Int): Any? = loopAdapter?.objectAt(position)

    override fun setAdapter(adapter: PagerAdapter?) {
        loopAdapter?.release()
        userAdapter = adapter
        val loop = adapter?.let { LoopAdapter(it) }
        loopAdapter = loop
        super.setAdapter(loop)
        centre()
    }

    /** The adapter that was set (not the repeating copy that the pager runs on). */
    override fun getAdapter(): PagerAdapter? = userAdapter

    override fun setOffscreenPageLimit(limit: Int) {
        val wasLooping = looping
        offscreenLimit = limit.coerceAtLeast(DEFAULT_OFFSCREEN_PAGES)
        if (looping != wasLooping) {
            loopAdapter?.notifyDataSetChanged()
            centre()
        }
        super.setOffscreenPageLimit(limit)
    }

    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, true)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(nearestItem(item), smoothScroll)
    }

    /** The pager's item that shows the adapter's position [item] and lies nearest the current item. */
    private fun nearestItem(item: Int): Int {
        val count = realCount
        if (!looping || count == 0) return item
        val current = currentItem
        var delta = toAdapterPosition(item) - toAdapterPosition(current)
        if (delta > count / 2) delta -= count
        if (delta < -count / 2) delta += count
        return current + delta
    }

    /** Puts the current item in the middle lap, so that the pages go round both ways. */
    private fun centre() {
        val loop = loopAdapter ?: return
        val count = realCount
        if (!looping) return
        val middle = loop.count / 2 - (loop.count / 2) % count
        val item = middle + toAdapterPosition(currentItem)
        if (currentItem / count != middle / count) {
            super.setCurrentItem(item, false)
        }
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        pageListeners.add(listener)
    }

    fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        pageListeners.remove(listener)
    }

    /**
     * The tab strip that sits over the top of the pages: a tap that lands on it selects its tab.
     */
    fun setTabLayout(tabLayout: InfinityTabLayout?) {
        this.tabLayout = tabLayout
    }

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val tabs = tabLayout ?: return false
            if (tabs.visibility != View.VISIBLE) return false
            val location = IntArray(2)
            getLocationOnScreen(location)
            val tabLocation = IntArray(2)
            tabs.getLocationOnScreen(tabLocation)
            val y = e.y + location[1] - tabLocation[1]
            if (y < 0 || y > tabs.height) return false
            tabs.clickTabView(e.x + location[0] - tabLocation[0])
            return true
        }
    })

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        centre()
    }

    /**
     * The adapter's pages repeated over [LAPS] laps when the pager goes round.
     */
    private inner class LoopAdapter(val adapter: PagerAdapter) : PagerAdapter() {
        private val objects = SparseArray<Any>()
        // How many of the loop's live items show each adapter page: two laps may hold one page at once.
        private val liveItems = SparseIntArray()
        private val observer = object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
                centre()
            }

            override fun onInvalidated() = onChanged()
        }

        init {
            adapter.registerDataSetObserver(observer)
        }

        fun release() {
            adapter.unregisterDataSetObserver(observer)
        }

        fun objectAt(position: Int): Any? = objects[position]

        override fun getCount(): Int = if (looping) realCount * LAPS else realCount

        override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val adapterPosition = toAdapterPosition(position)
            val page = adapter.instantiateItem(container, adapterPosition)
            objects.put(adapterPosition, page)
            liveItems.put(adapterPosition, liveItems[adapterPosition] + 1)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val adapterPosition = toAdapterPosition(position)
            val live = liveItems[adapterPosition] - 1
            liveItems.put(adapterPosition, maxOf(live, 0))
            if (live > 0) return
            if (objects[adapterPosition] === `object`) {
                objects.remove(adapterPosition)
            }
            adapter.destroyItem(container, adapterPosition, `object`)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) =
            adapter.setPrimaryItem(container, toAdapterPosition(position), `object`)

        override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

        override fun isViewFromObject(view: View, `object`: Any): Boolean = adapter.isViewFromObject(view, `object`)

        override fun getItemPosition(`object`: Any): Int {
            val position = adapter.getItemPosition(`object`)
            return if (position >= 0) nearestItem(position) else position
        }

        override fun getPageTitle(position: Int): CharSequence? = adapter.getPageTitle(toAdapterPosition(position))

        override fun getPageWidth(position: Int): Float = adapter.getPageWidth(toAdapterPosition(position))

        override fun saveState(): Parcelable? = adapter.saveState()

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) = adapter.restoreState(state, loader)
    }

    companion object {
        private const val TAG = "InfiniteViewPager"
        private const val DEFAULT_OFFSCREEN_PAGES = 1
        private const val LAPS = 200
    }
}
