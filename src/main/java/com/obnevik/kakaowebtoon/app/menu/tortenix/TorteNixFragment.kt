/*
 * Shows a two-tab pager with a tab strip and a back control. The tab index arrives in the
 * arguments and onCreate reads it into tabPos. onViewCreated then binds the view model, builds the
 * pager and selects that tab, so it relies on onCreate having run first.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

import android.os.Bundle
import android.view.View
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.TorteNixFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewModel
import com.tencent.podoteng.R

class TorteNixFragment : BaseViewModelFragment<Any, TorteNixViewModel, TorteNixFragmentBinding>() {

    companion object {

        const val TAB_POS = "TAB.POS"
        const val TAG = "TorteNixFragment"

        /**
         * The index goes into arguments because the system recreates fragments with the
         * no-argument constructor and restores their arguments.
         */
        fun newInstance(tabPos: Int = 0): TorteNixFragment {
            val fragment = TorteNixFragment()
            val args = Bundle()
            args.putInt(TAB_POS, tabPos)
            fragment.arguments = args
            return fragment
        }
    }

    private var tabPos: Int = 0

    private fun setupViewPager() {
        val binding = binding ?: return
        // childFragmentManager makes the page fragments children of this fragment, so they are
        // restored along with it.
        binding.torteNixViewPager.adapter = TorteNixPagerAdapter(childFragmentManager)
        binding.torteNixTabLayout.setupWithViewPager(binding.torteNixViewPager)
        // ViewPager clamps an index past the last page, so 5 opens the second of the two tabs.
        binding.torteNixViewPager.currentItem = tabPos
    }

    private fun setupBackClick() {
        val binding = binding ?: return
        binding.setOnBackClickHolder { navigateBack(this) }
    }

    private fun navigateBack(fragment: TorteNixFragment) {
        fragment.activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, tabPos keeps 0 and the first tab shows.
        arguments?.let { args ->
            tabPos = args.getInt(TAB_POS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        setupViewPager()
        setupBackClick()
    }

    override fun getLayoutResId() = R.layout.cash_history_fragment

    override fun initViewModel(): TorteNixViewModel = getViewModel()
}
