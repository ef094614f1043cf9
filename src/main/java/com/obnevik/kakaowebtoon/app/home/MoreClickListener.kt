/*
 * Opens the more-options dialog for the webtoon shown on the home pager. It needs both
 * HomeFragment.title and seoId; if either is null, the tap does nothing beyond the SensorsData
 * report. Before the dialog is shown, the back, like and more buttons are hidden, and the dialog
 * gets a BindClickResultReceiver that restores them when it sends a result. Extra details come
 * from the current page's fragment when that fragment is a HomeWebtoonFragment.
 */
package com.obnevik.kakaowebtoon.app.home

import android.os.Handler
import android.os.Looper
import android.view.View
import com.jalvania.kakaowebtoon.databinding.HomeFragmentBinding
import com.obnevik.kakaowebtoon.app.home.more.HomeMoreFragment
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MoreClickListener(
    private val guardDoubleClick: Boolean,
    private val homeFragment: HomeFragment,
    private val binding: HomeFragmentBinding
) :
    View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The guarded and unguarded branches do the same work. With the guard on, that work is
        // skipped whenever checkDoubleClick2 returns true.
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                val title = homeFragment.title
                if (title != null) {
                    val seoId = homeFragment.seoId
                    if (seoId != null) {
                        // The buttons are hidden with alpha 0 rather than a visibility change, so
                        // they keep their layout. They stay invisible until the receiver gets a
                        // result.
                        binding.backButton.alpha = 0F
                        binding.likeButton.alpha = 0F
                        binding.moreButton.alpha = 0F
                        // Looks up the fragment for the pager's current item. A null adapter, a
                        // null fragment or a page of another type all give null here.
                        val currentFragment =
                            homeFragment.pagerAdapter?.getFragment(binding.homeViewPager.currentItem) as? HomeWebtoonFragment
                        // Without a HomeWebtoonFragment, the dialog gets stopSale false and empty
                        // strings for the share image and synopsis.
                        val stopSale = currentFragment?.isStopSale ?: false
                        val shareImage = currentFragment?.shareImgUrl ?: ""
                        val synopsis = currentFragment?.synopsis ?: ""
                        // A main-looper handler makes the receiver's alpha changes run on the UI
                        // thread.
                        val handler = Handler(Looper.getMainLooper())
                        // restores the button alpha once the dialog reports back
                        val bindClickReceiver = BindClickResultReceiver(binding, handler)
                        val fragment = HomeMoreFragment.newInstance(
                            homeFragment.currentContentId,
                            title,
                            seoId,
                            stopSale,
                            bindClickReceiver,
                            shareImage,
                            synopsis
                        )
                        // The dialog is shown under the tag "HomeMoreFragment". The content ID
                        // comes from currentContentId as it is at tap time.
                        FragmentUtils.showDialogFragment(fragment, homeFragment, "HomeMoreFragment")
                    }
                }
            }
        } else {
            val title = homeFragment.title
            if (title != null) {
                val seoId = homeFragment.seoId
                if (seoId != null) {
                    binding.backButton.alpha = 0F
                    binding.likeButton.alpha = 0F
                    binding.moreButton.alpha = 0F
                    val currentFragment =
                        homeFragment.pagerAdapter?.getFragment(binding.homeViewPager.currentItem) as? HomeWebtoonFragment
                    val stopSale = currentFragment?.isStopSale ?: false
                    val shareImage = currentFragment?.shareImgUrl ?: ""
                    val synopsis = currentFragment?.synopsis ?: ""
                    val handler = Handler(Looper.getMainLooper())
                    // restores the button alpha once the dialog reports back
                    val bindClickReceiver = BindClickResultReceiver(binding, handler)
                    val fragment = HomeMoreFragment.newInstance(
                        homeFragment.currentContentId,
                        title,
                        seoId,
                        stopSale,
                        bindClickReceiver,
                        shareImage,
                        synopsis
                    )
                    FragmentUtils.showDialogFragment(fragment, homeFragment, "HomeMoreFragment")
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
