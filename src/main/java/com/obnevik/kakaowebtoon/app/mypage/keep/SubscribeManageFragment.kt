/*
 * Builds the body of the subscription management screen, with a tab strip over a two-page pager
 * and a back button. onViewCreated first wires the pager and tabs, then the back button. Both
 * steps read the nullable binding and do nothing if it is absent. The pager pages come from
 * SubscribeManagePagerAdapter, and the tab layout follows the pager's current page.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.SubscribeManageFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.mypage.MyPageViewData
import app.viewmodel2.getViewModel

class SubscribeManageFragment : BaseViewModelFragment<MyPageViewData, MyKeepViewModel, SubscribeManageFragmentBinding>(){

    companion object {
        /**
         * This tag is the lookup key the hosting activity uses to avoid adding the fragment twice.
         */
        const val TAG = "SubscribeManageFragment"

        fun newInstance() = SubscribeManageFragment()
    }

    private fun setupViewPager() {
        val binding = binding ?: return

        binding.subscribeViewPager.run {
            // With only two pages, a limit of 1 keeps the neighbouring page alive, so both pages
            // stay in memory while either is shown.
            offscreenPageLimit = 1
            // Pages are registered with childFragmentManager, so they are owned by this
            // fragment rather than by the manager that holds it.
            adapter = SubscribeManagePagerAdapter(childFragmentManager)
        }
        // The pager must have its adapter before it is linked, so the tab strip can read the page
        // count.
        binding.subscribeTabLayout.setViewPager(binding.subscribeViewPager)

    }

    private fun bindClickListeners(){
        val binding = binding?: return

        // The back press is handed to the activity. If the fragment is detached, activity is null
        // and only the analytics click is recorded.
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutResId(): Int = R.layout.subscribe_manage_fragment

    /**
     * The view model is obtained through getViewModel, with null for the other arguments.
     */
    override fun initViewModel(): MyKeepViewModel = getViewModel(null, MyKeepViewModel::class, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        bindClickListeners()
    }


}
