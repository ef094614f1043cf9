/*
 * Shows one page per item of a fixed list in a ViewPager and keeps each page's root view in a
 * cache keyed by position. instantiateItem either re-adds a cached view to the container, or asks
 * the subclass for a new ViewHolder, tags the view with it, sets the view id to the position,
 * caches it and binds it. destroyItem finds the page by that id and drops it from the cache. The
 * ViewHolder, not the view, is the object handed back to the pager.
 */
package androidx.viewpager.widget

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

abstract class SimplePagerAdapter<T,VH : SimplePagerAdapter.ViewHolder>(contentList: List<T>) : PagerAdapter() {
    /**
     * Set once at construction; getCount and getItem both read it.
     */
    private var contentList: List<T> = contentList
    /**
     * Filled by instantiateItem, emptied entry by entry in destroyItem and all at once in
     * clearAdapter.
     */
    private var viewList: SparseArray<View> = SparseArray()

    protected var currentPosition : Int = 0

    /**
     * Views already in the container stay attached; later pages are created and bound afresh.
     */
    fun clearAdapter() {
        viewList.clear()
    }

    protected fun getItem(position:Int) : T {
        return contentList.get(position)
    }

    protected fun getView(position: Int) : View? {
        // Any position not below the cache's entry count gives null, so instantiateItem builds a
        // new page.
        if(position >= viewList.size()) return null
        return viewList.get(position)
    }

    override fun getCount(): Int {
        return contentList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // any is the ViewHolder from instantiateItem, so any other object makes the cast throw.
        return view == (any as ViewHolder).itemView
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        //check cache
        var pageView = getView(position)

        val viewHolder :VH = if(pageView==null)
            onCreateViewHolder(parent,position)
        else (pageView.tag as VH).also {
            // reorder the cached page to the end of the container
            parent.removeView(it.itemView)
        }

        if (pageView == null) {
            viewHolder.itemView.tag = viewHolder

            // destroyItem looks the page up by this id.
            viewHolder.itemView.id = position
        }

        parent.addView(viewHolder.itemView)

        if (pageView == null) {
            // Only new pages are bound, so a re-added cached page keeps its earlier content.
            viewList.put(position,viewHolder.itemView)
            // for the newly generated pages
            onBindViewHolder(viewHolder,position)
        }
        return viewHolder
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentPosition = position
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Depends on the id set to the position in instantiateItem.
        val removePageView = container.findViewById<View>(position)
        container.removeView(removePageView)
        viewList.remove(position)
    }

    abstract fun onCreateViewHolder(parent: ViewGroup,position: Int) : VH

    abstract fun onBindViewHolder(holder :VH,position: Int)

    open class ViewHolder(val itemView: View)
}
