/*
 * Builds the vertical viewer's list the first time its RecyclerView has a real size, then
 * unregisters itself so the setup runs once. The half width and full width it measures go into a
 * new adapter, which the fragment stores along with a new layout manager, so other code reaches
 * both through the fragment. Episode rows the fragment stored before this point are submitted last
 * and then cleared.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView
import com.obnevik.kakaowebtoon.customview.layout.AutoScrollLinearLayoutManager
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard

class LayoutReadyListener(
    private val view: View,
    private val fragment: ViewerVerticalFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A layout pass can come before the view has a size; returning without removing the
        // listener lets a later pass try again.
        if ((view.measuredWidth <= 0) || (view.measuredHeight <= 0)) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val recyclerView = view as RecyclerView
        // Half of the max_width dimen on tablets, otherwise half the list's own width; for example
        // a list 1080 px wide on a phone gives 540.
        val marginWidth = (((if (ClickGuard.isTablet(recyclerView.context)) {
            recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
        } else {
            recyclerView.width
        }) * 0.5) ).toInt()
        val screenWidth = recyclerView.width
        val scrollView = recyclerView as ScrollHelperRecyclerView
        val lifecycle = fragment.lifecycle
        val activity = fragment.activity
        fragment.viewerAdapter = ViewerVerticalAdapter(
            marginWidth,
            screenWidth,
            scrollView,
            lifecycle,
            ViewerVerticalSubscribeCallback(fragment, recyclerView),
            activity,
            ViewerVerticalMenuCallback(fragment),
            ViewerVerticalItemListener(fragment, recyclerView),
            WallpaperPreviewClickListener(
                fragment, recyclerView
            )
        )
        scrollView.adapter = fragment.viewerAdapter
        fragment.linearLayoutManager = AutoScrollLinearLayoutManager(scrollView.context)
        scrollView.layoutManager = fragment.linearLayoutManager
        // Removing the decoration before adding it keeps it from being attached twice when the
        // list already carries it.
        recyclerView.removeItemDecoration(fragment.itemDecoration)
        scrollView.itemAnimator = null
        recyclerView.addItemDecoration(fragment.itemDecoration)
        val moduleViewListener = ModuleViewListener(recyclerView, fragment)
        recyclerView.exposure<Any> { data, index ->
            moduleViewListener(data, index)
        }
        // Rows that came while the list had no size yet (no adapter to take them) go in now.
        fragment.pendingEpisodeData?.let { fragment.viewerAdapter?.submitList(it) }
        fragment.pendingEpisodeData = null
    }
}
