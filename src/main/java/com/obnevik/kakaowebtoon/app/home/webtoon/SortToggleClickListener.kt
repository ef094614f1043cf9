/*
 * Toggles the sort order of whichever bottom tab is showing and updates the tvOrder label to
 * match. On the episode page it stores the new order on the fragment and asks the view model to
 * reload the episode list. On the comment page it stores the new comment order and posts
 * SortHomeComment on RxBus. The toggle logic sits in one block, which useGuard runs only when the
 * repeat-click check allows it. The two extension properties at the end supply the label text.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.HomeWebtoonFragmentBinding
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.event2.RxBus
import app.event2.SortHomeComment
import app.util.ClickGuard

class SortToggleClickListener(
    private val useGuard: Boolean,
    private val fragment: HomeWebtoonFragment,
    private val binding: HomeWebtoonFragmentBinding
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Shared by both branches below so the guarded and unguarded paths toggle identically.
        val block: () -> Unit = {
            val state = fragment.bottomSheetBehavior?.state
            val isCollapsed = state == BottomSheetBehavior.STATE_COLLAPSED
            if (isCollapsed) {
                // Do nothing while the sheet is collapsed
            } else {
                // Pages other than 1 and 3 fall through, and the tap changes nothing.
                val currentPage = binding.bottomViewPager.currentItem
                if (currentPage == 1) { // Episode tab
                    // Only REGISTER maps to NEWEST; NEWEST or DEFAULT both become REGISTER, so the
                    // first tap from DEFAULT yields REGISTER.
                    fragment.episodeSortOption = if (fragment.episodeSortOption == HomeWebtoonViewModel.EpisodeSortType.REGISTER) {
                        HomeWebtoonViewModel.EpisodeSortType.NEWEST
                    } else {
                        HomeWebtoonViewModel.EpisodeSortType.REGISTER
                    }
                    // The label is set before the reload intent, so it shows the new order at
                    // once.
                    binding.tvOrder.text = fragment.episodeSortOption.title
                    // Passes the fragment's webtoonId, the order just stored, and isStopped,
                    // together with the fixed false and true flags.
                    fragment.vm.sendIntent(HomeIntent.LoadEpisodeListDataForSort(
                        false,
                        fragment.webtoonId,
                        fragment.episodeSortOption,
                        true,
                        fragment.isStopped
                    ))
                } else if (currentPage == 3) { // Comment tab page index is 3
                    // commentAdapter holds a CommentSortType; REGISTERED becomes RECOMMEND, and
                    // any other value becomes REGISTERED.
                    fragment.commentAdapter = if (fragment.commentAdapter == CommentSortType.SORT_TYPE_REGISTERED) {
                        CommentSortType.SORT_TYPE_RECOMMEND
                    } else {
                        CommentSortType.SORT_TYPE_REGISTERED
                    }
                    binding.tvOrder.text = fragment.commentAdapter.title
                    // The comment list is re-sorted through the bus, not through the view model.
                    RxBus.post(SortHomeComment(fragment.commentAdapter))
                }
            }
        }
        // A null bottomSheetBehavior gives a null state, which is not STATE_COLLAPSED, so the
        // block still toggles.
        if (useGuard) {
            if (!ClickGuard.checkDoubleClick2()) {
                block()
            }
        } else {
            block()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/** The order label tvOrder shows for the episode tab. */
internal val HomeWebtoonViewModel.EpisodeSortType.title: String
    get() = when (this) {
        // The toggle above only assigns NEWEST or REGISTER, so DEFAULT's label appears only for an
        // order set elsewhere.
        HomeWebtoonViewModel.EpisodeSortType.NEWEST -> "Newest first"
        HomeWebtoonViewModel.EpisodeSortType.REGISTER -> "Oldest first"
        HomeWebtoonViewModel.EpisodeSortType.DEFAULT -> "Default"
    }

/** The order label tvOrder shows for the comment tab. */
private val CommentSortType.title: String
    get() = when (this) {
        // These are the only two values the comment toggle assigns.
        CommentSortType.SORT_TYPE_RECOMMEND -> "Most liked"
        CommentSortType.SORT_TYPE_REGISTERED -> "Newest"
    }
