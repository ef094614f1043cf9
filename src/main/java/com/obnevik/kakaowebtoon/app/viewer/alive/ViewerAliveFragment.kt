/*
 * Shows an alive episode as a vertical list whose first visible AliveData item drives one
 * full-screen image and the background music, while a custom scroll bar and the parent viewer's
 * menu follow the scroll state. onCreate reads the content and episode ids, onViewCreated builds
 * the adapter and listeners, and onActivityCreated requests the episode on a fresh start; items
 * then arrive through showAlive. The autoScrolling and scrolling flags are shared by the scroll
 * listener, the touch listener and the auto-scroll methods, so a tap toggles the menu only when
 * the list is not moving. showViewerData reuses the fragment tagged "ViewerPageFragment" or
 * attaches a new one.
 */
package com.obnevik.kakaowebtoon.app.viewer.alive

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ViewerAliveFragmentBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.viewer.ViewerBaseFragment
import com.obnevik.kakaowebtoon.customview.layout.AutoScrollLinearLayoutManager
import com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerItemType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType
import app.util.ClickGuard
import java.io.IOException

internal class ViewerAliveFragment : ViewerBaseFragment<ViewerAliveFragmentBinding>() {
    /**
     * Guards startAutoScroll and stopAutoScroll so each runs once per switch, keeping the
     * keep-screen-on and keep-screen-off calls paired.
     */
    private var autoScrolling = false
    private var layoutManager: AutoScrollLinearLayoutManager? = null
    private var adapter: ViewerAliveAdapter? = null
    /**
     * Track of the last AliveData item that reached the top; compared against each new item so the
     * same track is not restarted, and replayed by bgmPlay.
     */
    var currentBgmPath: String? = null
    /**
     * True while the list is dragging or settling; read on ACTION_UP to tell a tap from the end of
     * a scroll.
     */
    var scrolling = false

    override fun getLayoutResId(): Int = R.layout.viewer_alive_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids are read here so they are set before onActivityCreated sends the episode intent.
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ViewerAliveAdapter()
        setupRecyclerView()

        // safearea대응 scrollbar fix
        binding?.apply {
            (viewerScrollBarView.layoutParams as ViewGroup.MarginLayoutParams).topMargin += StatusBarManager.getInstance().getInsetTop()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // savedInstanceState is null only on first creation, so a recreated fragment does not
        // request the episode again.
        if (null == savedInstanceState) {
            sendEpisodeIntent(contentId, episodeId)
        }

        binding?.apply {
            // The custom scroll bar appears 300 ms after the activity is created.
            viewerScrollBarView.postDelayed({ viewerScrollBarView.show() }, 300)
        }
    }

    /**
     * Swaps the custom scroll bar for the platform one and hides the viewer menu; showMenu does
     * the reverse.
     */
    fun onScrollStarted() {
        val binding = binding ?: return
        binding.viewerAliveScrollRecyclerView.isVerticalScrollBarEnabled = true
        binding.viewerScrollBarView.hide()
        viewerParentFragment?.hideViewerMenu()
    }

    override fun onPause() {
        super.onPause()
        // Stops any auto scroll, and its screen-on flag, when the fragment leaves the foreground.
        stopAutoScroll()
    }

    private fun setupRecyclerView() {
        val binding = binding ?: return
        val context = context ?: return
        binding.viewerAliveScrollRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = AutoScrollLinearLayoutManager(context)
                .also { this@ViewerAliveFragment.layoutManager = it }
            // At most one spare holder each is kept for ALIVE_INFO and ALIVE_DATA rows.
            recycledViewPool.setMaxRecycledViews(ViewerItemType.ALIVE_INFO.ordinal, 1)
            recycledViewPool.setMaxRecycledViews(ViewerItemType.ALIVE_DATA.ordinal, 1)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Starts at NO_POSITION so the first scroll event always loads an image and a
                // track.
                private var lastFirstVisiblePosition = RecyclerView.NO_POSITION
                // Decode settings are built once per listener; O and later decode into hardware
                // bitmaps.
                private val decodeOptions = BitmapFactory.Options().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        inPreferredConfig = Bitmap.Config.HARDWARE
                    }
                    inScreenDensity = DisplayMetrics.DENSITY_MEDIUM
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@ViewerAliveFragment.updateScrollBarPosition()
                        // At either end of the list the menu comes back with the bar visible and
                        // any auto scroll stops.
                        if (!recyclerView.canScrollVertically(-1) || !recyclerView.canScrollVertically(1)) {
                            showMenu(true)
                            stopAutoScroll()
                        }
                        scrolling = false

                        // Reaching the bottom by scrolling reports the end with false; the scroll
                        // bar path reports true.
                        if (!recyclerView.canScrollVertically(1)) {
                            viewerParentFragment?.arriveEpisodeEnd(false)
                        }
                    } else {
                        // Dragging and settling both count as scrolling and hide the menu.
                        onScrollStarted()
                        scrolling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    System.currentTimeMillis()
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = manager.findFirstVisibleItemPosition()

                    // onScrolled fires for every pixel moved, so work is done only when the first
                    // visible position changes.
                    if (firstVisiblePosition == lastFirstVisiblePosition) {
                        return
                    }
                    lastFirstVisiblePosition = firstVisiblePosition

                    val adapter = recyclerView.adapter as ViewerAliveAdapter
                    val aliveData =
                        adapter.getAliveData(firstVisiblePosition) ?: return

                    binding.viewerAliveDisplayImageView.run {
                        try {
                            // O and later decode the file with the shared options; older versions
                            // hand the path to setImageURI as a URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                setImageBitmap(BitmapFactory.decodeFile(aliveData.imageFilePath, decodeOptions))
                            } else {
                                setImageURI(Uri.parse(aliveData.imageFilePath))
                            }
                        } catch (iox: IOException) {
                            Log.w(TAG, "Unable to open content: " + aliveData.imageFilePath, iox)
                        }
                    }

                    // the bgm only restarts when the visible item brings a different track
                    if (currentBgmPath != aliveData.bgmFilePath) {
                        currentBgmPath = aliveData.bgmFilePath
                        // While the custom bar is being dragged the new path is stored but not
                        // played; onScrollStop then plays the latest one.
                        if (binding.viewerScrollBarView.isDragging()) {
                            return
                        }
                        bgmPlay()
                    }
                }
            })

            adapter = this@ViewerAliveFragment.adapter

            // Returning false lets the RecyclerView still handle every event. A touch down stops
            // auto scroll, and a touch up toggles the menu unless a scroll state change marked the
            // list as moving.
            setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        stopAutoScroll()
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!scrolling) {
                            toggleMenu()
                        }
                    }
                }
                false
            }

        }

        binding.viewerScrollBarView.run {
            setViewerScrollBarViewListener(object : ViewerScrollBarView.ScrollListener {

                override fun onScroll() {
                    viewerParentFragment?.hideViewerMenu()
                }

                override fun onScrollTop() {
                    showMenu(false)
                }

                override fun onScrollBottom() {
                    showMenu(false)
                    viewerParentFragment?.arriveEpisodeEnd(true)
                }

                // Dragging the bar jumps the list to the matching item and stops the music until
                // onScrollStop plays it again.
                override fun onScrollByScrollBar(rate: Float) {
                    this@ViewerAliveFragment.scrollToFraction(rate)

                    val callback = viewerParentFragment
                    callback?.bgmStop()
                }

                override fun onScrollStop(rate: Float) {
                    bgmPlay()
                }
            })
        }
    }

    /**
     * Switches back to the custom scroll bar; isBarHidden is passed on to the parent's
     * showViewerMenu.
     */
    fun showMenu(isBarHidden: Boolean) {
        val binding = binding ?: return
        binding.viewerAliveScrollRecyclerView.isVerticalScrollBarEnabled = false
        binding.viewerScrollBarView.show()
        viewerParentFragment?.showViewerMenu(isBarHidden)
    }

    fun startAutoScroll() {
        if (autoScrolling) {
            return
        }
        autoScrolling = true

        layoutManager?.run {
            // Slows the layout manager's smooth scroll to 1000 ms per inch for a reading pace.
            setMillisecondsPerInch(1000F)
        }

        val adapter = adapter ?: return
        val binding = binding ?: return
        // Targets the end of the list so a single smooth scroll runs through the items.
        binding.viewerAliveScrollRecyclerView.smoothScrollToPosition(adapter.itemCount)
        ClickGuard.keepScreenOn(activity)
    }

    fun stopAutoScroll() {
        if (!autoScrolling) {
            return
        }
        autoScrolling = false

        val binding = binding ?: return
        // Halts the smooth scroll started by startAutoScroll.
        binding.viewerAliveScrollRecyclerView.stopScroll()
        ClickGuard.keepScreenOff(activity)
    }

    override fun changePage(progress: Int) {
    }

    override fun showAlive(aliveDataList: List<ViewerWebtoonViewData>?) {
        // A null list is ignored and the current items stay.
        if (aliveDataList == null) return

        adapter?.submitList(aliveDataList)
    }

    fun updateScrollBarPosition() {
        val binding = binding ?: return
        val adapter = adapter ?: return
        if (adapter.itemCount > 0) {
            // Posted so the position is read after the current layout pass; the bar gets the last
            // index as its maximum.
            binding.viewerAliveScrollRecyclerView.post {
                binding.viewerScrollBarView.setScrollBarYWithPosition(this.scrollPosition, adapter.itemCount - 1)
            }
        }
    }

    /**
     * Snaps to 0 when item 0 is visible and to the last index when the last item is visible,
     * otherwise gives the first visible item. With 10 items, first 0 gives 0, first 6 and last 9
     * give 9, first 4 and last 6 give 4. Both lookups include partly visible items.
     */
    private val scrollPosition: Int
        get() {
            val binding = binding ?: return 0
            val adapter = adapter ?: return 0
            val manager = binding.viewerAliveScrollRecyclerView.layoutManager as? LinearLayoutManager
                ?: return 0
            val firstCompletelyVisibleItemPosition = manager.findFirstVisibleItemPosition()
            val lastCompletelyVisibleItemPosition = manager.findLastVisibleItemPosition()
            return when (firstCompletelyVisibleItemPosition) {
                0 -> 0
                else -> when (lastCompletelyVisibleItemPosition) {
                    adapter.itemCount - 1 -> adapter.itemCount - 1
                    else -> firstCompletelyVisibleItemPosition
                }
            }
        }

    private fun scrollToFraction(fraction: Float) {
        val binding = binding ?: return
        val adapter = adapter ?: return
        binding.viewerAliveScrollRecyclerView.run {
            post {
                stopScroll()
                // With 20 items a fraction of 0.5 gives 10 and 1.0 gives 20, capped to 19. An
                // empty list caps to -1, which the next check lifts to 0.
                var position = (adapter.itemCount * fraction).toInt().coerceAtMost(adapter.itemCount - 1)
                if (position <= 0) {
                    position = 0
                }
                (this.layoutManager as LinearLayoutManager).run {
                    // An offset of 0 puts the chosen item's top at the top of the list.
                    scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    /**
     * Menu visibility comes from the parent: a shown menu is hidden as on scroll start, a hidden
     * one is shown with the bar visible.
     */
    private fun toggleMenu() {
        if (isMenuShown) {
            onScrollStarted()
        } else {
            showMenu(false)
        }
    }

    private val isMenuShown: Boolean
        get() = viewerParentFragment?.isViewerMenuVisible() ?: false

    private fun readArguments() {
        arguments?.let {
            // getLong gives 0 for a missing key.
            episodeId = it.getLong("KEY_EPISODE_ID")
            contentId = it.getLong("KEY_CONTENT_ID")
        }
    }

    fun bgmPlay() {
        // Does nothing until a track has been seen; the path is passed to the parent with true.
        currentBgmPath?.let {
            viewerParentFragment?.bgmPlay(it, true)
        }
    }

    override fun clearData() {
        clearAliveData()
    }

    override fun hideViewerMenu(): Unit? {
        return viewerParentFragment?.hideViewerMenu()
    }

    override fun getViewerHistoryPosition(): ViewerBaseFragment.SavePositionInfo? {
        return null
    }

    override fun postUpdateEpisode(
        episodeInfo: ViewerWebtoonViewData.EpisodeInfo?,
        data: List<ViewerWebtoonViewData>?
    ) {
    }

    override fun sendClickEvent(
        episodeInfo: ViewerWebtoonViewData.EpisodeInfo?,
        type: ClickEventType?
    ) {
    }

    override fun showError(
        errorInfo: ViewerWebtoonViewState.ErrorInfo?,
        data: List<ViewerWebtoonViewData>?
    ) {
    }

    fun clearAliveData() {

    }

    companion object {
        const val TAG = "ViewerAliveFragment"

        /**
         * The ids go into the arguments so readArguments finds them again when the fragment is
         * recreated.
         */
        private fun createInstance(contentId: Long, episodeId: Long): ViewerAliveFragment {
            val instance = ViewerAliveFragment()
            instance.arguments = Bundle().apply {
                putLong("KEY_CONTENT_ID", contentId)
                putLong("KEY_EPISODE_ID", episodeId)
            }
            return instance
        }

        fun showViewerData(
            fragmentManager: FragmentManager, episodeId: Long, contentId: Long
        ): ViewerAliveFragment {
            // A fragment under the tag that is not a ViewerAliveFragment yields null, so a new
            // instance replaces the container's content.
            var instance =
                fragmentManager.findFragmentByTag("ViewerPageFragment") as? ViewerAliveFragment
            if (null == instance) {
                instance = createInstance(contentId, episodeId)
                fragmentManager.beginTransaction().replace(
                    R.id.viewerManagerContainerLayout,
                    instance,
                    "ViewerPageFragment"
                ).commit()
            } else {
                // An existing instance stays and only has the new episode requested.
                instance.sendEpisodeIntent(contentId, episodeId)
            }
            return instance
        }
    }
}
