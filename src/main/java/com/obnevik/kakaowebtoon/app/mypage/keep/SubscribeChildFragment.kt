package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.View
import app.mypage.action.SubscribeAction
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PageBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import refresh.RefreshHelper

class SubscribeChildFragment {

    val commonPref: CommonPref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    /**
     * Built once on first access with NONE, so it must be first read from a single thread; the
     * action keeps the followType, page and sortType values of that moment.
     */
    val refreshHelper by lazy(LazyThreadSafetyMode.NONE) {
        RefreshHelper<SubscribeViewModel>().apply {
            this.view = swipe
            this.vm = this@SubscribeChildFragment.vm
            this.action = SubscribeAction.LoadSubscribeAllData(followType, page, sortType)
        }
    }

    class EditClickListener(
        private val needCheckDBClick: Boolean,
        private val fragment: SubscribeChildFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
                // With needCheckDBClick set, a click ClickGuard treats as a double click is
                // dropped before tracking or opening the dialog.
                if (needCheckDBClick && ClickGuard.checkDoubleClick2()) return
                PageBiTracker.trackButtonClick(fragment.trackPage,ButtonType.EDIT)
                // 编辑窗口
                SubscribeEditDialogFragment.newInstance(
                    fragment.followType,
                    fragment.sortType
                ).show(
                    fragment.childFragmentManager, "SubscribeEditDialogFragment"
                )
        }
    }


    class RefreshClickListener(
        private val needCheckDBClick: Boolean,
        private val fragment: SubscribeChildFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {

                if (needCheckDBClick && ClickGuard.checkDoubleClick2()) return
                fragment.refreshHelper.refreshData(SubscribeChildFragment.MoveItemLambda(fragment))

        }
    }

    class MoveItemLambda(
        private val fragment: SubscribeChildFragment
    )  : (Int,Int)-> Unit {
        override fun invoke(p1: Int, p2: Int) {
            // Reads followType and sortType when invoked, so the sort request uses their current
            // values while p1 and p2 are passed through unchanged.
            fragment.vm.sendIntent(SubscribeAction.LoadSubscribeSortData(fragment.followType, p1,p2, fragment.sortType))
        }

    }

    class EpisodeUpdateLambda(
        private val fragment: SubscribeChildFragment
    ) : () -> Unit {
        override fun invoke() {
            // Reads the preference at invocation time, so the current notification setting is
            // sent.
            fragment.vm.sendIntent(SubscribeAction.ClickAlarm(episodeUpdate = fragment.commonPref.episodeUpdateNotification))
            fragment.pendingAction = null
        }
    }
    
}
