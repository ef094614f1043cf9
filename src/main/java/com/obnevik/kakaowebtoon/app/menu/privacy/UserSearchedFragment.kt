/*
 * Shows the user's search history in a RecyclerView on the privacy settings screen, and swaps in a
 * hint overlay when the history is empty. When the view is created, it builds the list and
 * adapter, sets the host title, observes the SearchViewModel state and then sends one action to
 * that model. Each emitted state goes through render, which either hides the overlay and submits
 * the history list or shows the overlay through CommonReplaceFragment. historyAdapter and the
 * overlay's visibility are the state shared across these calls.
 */
package com.obnevik.kakaowebtoon.app.menu.privacy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentSearchRecordBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewState
import com.tencent.podoteng.R
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import app.viewmodel2.getViewModel
import search.SearchAction

class UserSearchedFragment : BaseViewModelFragment<SearchViewData, SearchViewModel, FragmentSearchRecordBinding>() {

    /**
     * Null until initView runs; render calls submitList through a safe call, so any state arriving
     * before then is dropped.
     */
    private var historyAdapter: SearchRecordRvAdapter? = null

    companion object {
        const val TAG: String = "UserSearchedFragment"

        fun newInstance(): UserSearchedFragment {
            return UserSearchedFragment()
        }
    }

    /**
     * When showRecord is true, it hides fm_searchRecord and removes its child fragment only if the
     * panel was visible, and message is ignored; when false, it makes the panel visible and adds a
     * hint fragment carrying message.
     */
    private fun toggleRecordPanel(message: String, showRecord: Boolean) {
        val localBinding = binding ?: return
        if (showRecord) {
            if (localBinding.fmSearchRecord.visibility == View.VISIBLE) {
                localBinding.fmSearchRecord.visibility = View.GONE
                CommonReplaceFragment.removeFragment(supportChildFragmentManager)
            }
        } else {
            localBinding.fmSearchRecord.visibility = View.VISIBLE
            CommonReplaceFragment.addHintFragment(supportChildFragmentManager,
                                                  R.id.fm_searchRecord,
                                                  message)
        }

    }

    private fun requestSearchHistory() {
        // Sends ClearAllHistory to the view model; any state that results reaches the observer
        // registered just before this call.
        vm.sendIntent(SearchAction.ClearAllHistory)
    }

    private fun initView() {
        val binding = binding ?: return
        val context = supportContext ?: return
        binding.rvSearchRecord.layoutManager = LinearLayoutManager(context)
        historyAdapter = SearchRecordRvAdapter()
        binding.rvSearchRecord.adapter = historyAdapter
        (activity as? PrivacyActivity)?.titleChange(getString(R.string.setting_privacy_used_search))
    }


    private fun render(state: SearchViewState?) {
        if (state == null) return
        when (state.uiState) {
            SearchViewState.UiState.UI_DATA_HISTORY_CHANGED -> {
                toggleRecordPanel("", true)
                historyAdapter?.submitList(state.historyData)
            }
            SearchViewState.UiState.UI_DATA_HISTORY_EMPTY -> {
                toggleRecordPanel("", false)
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView runs first so that the adapter exists when the observer's first render calls
        // submitList.
        vm.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })
        requestSearchHistory()
    }


    override fun initViewModel(): SearchViewModel {
        return getViewModel(null, SearchViewModel::class, null)
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_record
    }


}
