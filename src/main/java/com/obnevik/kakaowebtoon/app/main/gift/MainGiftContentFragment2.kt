/*
 * Switches between two gift sub-tabs with a ViewPager2 that behaves as if it were endless. The
 * adapter reports 2000 pages, the pager starts at page 1000, and each page's tab is its position
 * modulo 2. Swipes flow outward: onPageSelected syncs the activity's SubTabLayout and posts
 * GiftNextView and GiftUpEvent on RxBus, and onPageScrolled posts GiftNextView with a direction.
 * Tab taps flow inward through changeFragment, which moves the pager one page. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvania.kakaowebtoon.databinding.FragmentMainGiftContent2Binding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.customview.widget.subtab.SubTabLayout
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.tencent.podoteng.R
import app.log.Logger
import app.event2.GiftNextView
import app.event2.GiftUpEvent
import app.event2.RxBus
import app.event2.ScheduleRefreshEvent

@Deprecated(message = "out of use")
class MainGiftContentFragment2 : MainSubTabFragment() {

    private var tabs: List<TabContentViewData>? = null
    private var binding: FragmentMainGiftContent2Binding? = null
    /** Current page position of the ViewPager2 */
    private var currentPage = 0

    /**
     * Maps a pager position to a sub-tab: even positions are tab 0 and odd ones tab 1, so page
     * 1000 is tab 0 and page 1001 is tab 1.
     */
    private fun tabIndexOf(index: Int) = index % 2

    /**
     * Pages come from MainGiftContentVpAdapter, so this always returns a blank Fragment.
     */
    override fun getSubTabFragment(subPos: Int): Fragment {
        return Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setSelectedPosition(it.getInt("key_sub_index"))
            val arr = it.getParcelableArrayList<TabContentViewData>("key_data")
            this.tabs = arr
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainGiftContent2Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered before the binding is cleared, so the pager stops calling
        // into this fragment once its view is gone.
        binding?.vpMainGiftContent?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    private fun setupViewPager(binding: FragmentMainGiftContent2Binding) {
        binding.vpMainGiftContent.apply {
            // The inner RecyclerView gets top padding for the header and status bar, and
            // clipToPadding false lets pages draw into that padded area.
            val topPadding =
                this@MainGiftContentFragment2.resources.getDimensionPixelSize(R.dimen.main_header_height) + StatusBarManager.instance.getStatusBarHeight()
            (getChildAt(0) as? RecyclerView)?.run {
                setPadding(0, topPadding, 0, 0)
                clipToPadding = false
            }

            offscreenPageLimit = 2
            adapter =
                MainGiftContentVpAdapter(
                    tabs,
                    this@MainGiftContentFragment2
                )
            // Page 1000 is the middle of the 2000 pages, which leaves room to swipe either way.
            // Because 1000 is even, the pager opens on tab 0.
            setCurrentItem(1000, false)
            registerOnPageChangeCallback(pageChangeCallback)

        }
    }

    private fun selectSubTab(subPos: Int) {
        if (subPos == -1) return

        activity?.run {
            findViewById<SubTabLayout>(R.id.mainSubTabLayout)?.run {
                this@MainGiftContentFragment2.setSelectedPosition(subPos)
                changeTab(subPos)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            setupViewPager(it)
        }
        RxBus.post(ScheduleRefreshEvent())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun changeFragment(subPos: Int) {
        // Example: at item 1000 (tab 0), subPos 1 gives a new tab of 1 and an old tab of 0, so the
        // pager jumps to 1001. From 1001, subPos 0 jumps back to 1000. Tapping the tab already
        // shown returns early.
        val i = binding?.vpMainGiftContent?.currentItem  ?: 0
        val newSchedule = tabIndexOf(subPos)
        val oldSchedule = tabIndexOf(i)

        if (newSchedule == oldSchedule) return
        setSelectedPosition(newSchedule)
        val average = if (subPos == 0) {
            i - 1
        } else {
            i + 1
        }
        binding?.vpMainGiftContent?.setCurrentItem(average, false)

    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // GiftNextView is posted only when the reported position differs from currentPage. forward
        // is true when the position grew, for example from 1000 to 1001.
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val forward = currentPage < position
            if (currentPage != position) {
                currentPage = position
                RxBus.post(GiftNextView(currentPage, forward))
            }
        }

        // currentPage is set first, so a later onPageScrolled at the same position posts nothing.
        // The GiftNextView posted here always reports forward.
        override fun onPageSelected(position: Int) {
            currentPage = position
            selectSubTab(tabIndexOf(currentPage))
            RxBus.post(GiftNextView(currentPage, true))
            RxBus.post(GiftUpEvent(currentPage))
            Logger.d("GiftUpEvent onPageSelected position:$position")
        }

    }

    companion object {
        fun newInstance(
            index: Int = 0,
            tabs: List<TabContentViewData>?
        ): MainGiftContentFragment2 {
            return MainGiftContentFragment2().also {
                val bundle = Bundle()
                bundle.putInt("key_sub_index", index)

                val arr = arrayListOf<TabContentViewData>()
                tabs?.forEach {
                    arr.add(it)
                }
                bundle.putParcelableArrayList("key_data", arr)
                it.arguments = bundle
            }
        }
    }
}
