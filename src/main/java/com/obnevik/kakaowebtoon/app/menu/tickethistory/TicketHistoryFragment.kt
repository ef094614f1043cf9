/*
 * Shows two ticket history pages in a ViewPager with a linked TabLayout and opens on the page
 * chosen through its arguments. newInstance stores the tab index in the arguments, onCreate copies
 * it into tabPos, and onViewCreated uses it after binding the view model, building the pager and
 * setting the back action. The order matters: the argument is read before any view exists, and the
 * pager and tabs need the binding that is only present after the view is created.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.TicketHistoryFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel
import app.tickethistory2.TicketHistoryViewData
import app.viewmodel2.getViewModel
import com.tencent.podoteng.R

/**
 * 티켓 적립 / 사용 프래그먼트
 */
class TicketHistoryFragment : BaseViewModelFragment<TicketHistoryViewData, TicketHistoryViewModel, TicketHistoryFragmentBinding>() {

    // region private property
    private var tabPos: Int = 0
    // endregion

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If TAB_POS is missing, getInt returns 0, so the first page is shown.
            tabPos = it.getInt(TAB_POS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no binding, no view setup happens at all, including the pager and back
        // handler.
        val viewBinding = binding ?: return
        viewBinding.vm = vm


        setupViewPager()
        setupBackClick()
    }
    // endregion

    // region override
    override fun initViewModel(): TicketHistoryViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.ticket_history_fragment
    }
    // endregion

    // region private method
    private fun setupViewPager() {
        val viewBinding = binding ?: return
        viewBinding.ticketHistoryViewPager.apply {
            // The pages use childFragmentManager, so they belong to this fragment and not to the
            // activity.
            adapter =
                TicketHistoryPagerAdapter(
                    childFragmentManager
                )
        }

        // Tabs are built from the adapter's page titles, so the adapter has to be set before this
        // call.
        viewBinding.ticketHistoryTabLayout.setupWithViewPager(viewBinding.ticketHistoryViewPager)
        // The page is selected after the tabs are linked so the selected tab follows it; ViewPager
        // clamps indexes outside 0..count-1.
        viewBinding.ticketHistoryViewPager.currentItem = tabPos

    }

    private fun setupBackClick() {
        binding?.let {
            it.onBackClickHolder = object : MenuClickListener {
                override fun onClick() {
                    // The back button in the layout triggers the host activity's normal back
                    // handling.
                    activity?.onBackPressed()
                }
            }
        }
    }
    // endregion

    // region companion object
    companion object {
        const val TAG = "TicketHistoryFragment"

        /**
         * TicketHistoryOldActivity uses this same key for both its intent extra and these
         * arguments.
         */
        const val TAB_POS = "TAB.POS"

        fun newInstance(tabPos: Int = 0) =
            TicketHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAB_POS, tabPos)
                }
            }
    }
    // endregion

}
