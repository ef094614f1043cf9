/*
 * Flips the comment list between its two sort orders and reloads it with isFirst and changeType
 * set. It also marks on the fragment that a sort toast should be shown. Guarded listeners do this
 * only when ClickGuard.checkDoubleClick2() returns false, and every click is tracked.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.view.View
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * 防误触-最新/热门排序的点击监听
 */
internal class SortClickListener(
        private val guarded: Boolean,
        private val fragment: CommentListFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Registered becomes recommend, and any other value, recommend included, becomes
                // registered, so two clicks in a row return to the starting order.
                fragment.vm.sortType = if (CommentSortType.SORT_TYPE_REGISTERED == fragment.vm.sortType) {
                    CommentSortType.SORT_TYPE_RECOMMEND
                } else {
                    CommentSortType.SORT_TYPE_REGISTERED
                }
                // The flag is set before the refresh, so it is already true when refreshComments
                // runs.
                fragment.showSortToast = true
                fragment.refreshComments(isFirst = true, changeType = true)
            }
        } else {
            // This is the same toggle as above, without the double-click check.
            fragment.vm.sortType = if (CommentSortType.SORT_TYPE_REGISTERED == fragment.vm.sortType) {
                CommentSortType.SORT_TYPE_RECOMMEND
            } else {
                CommentSortType.SORT_TYPE_REGISTERED
            }
            fragment.showSortToast = true
            fragment.refreshComments(isFirst = true, changeType = true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
