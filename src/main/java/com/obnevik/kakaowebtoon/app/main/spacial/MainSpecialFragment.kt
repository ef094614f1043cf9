/*
 * Builds the special tab's list. onViewCreated attaches a MainSpecialAdapter to the recycler,
 * observes the view model's state for data changes, and then sends the first load. A card tap
 * turns that card's linkUrl into a scheme and hands it to SchemeRouter.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.SchemeHelper
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.MainSpecialFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewState
import com.tencent.podoteng.R

/**
 * The main screen's special sub tab (MainSectionType.MAIN_SPECIAL): the list of specials that
 * MainSpecialViewModel loads, one card each (MainSpecialAdapter); a card opens its link.
 */
class MainSpecialFragment : BaseViewModelFragment<SpecialViewData, MainSpecialViewModel,
        MainSpecialFragmentBinding>() {
    companion object {
        const val TAG = "MainSpecialFragment"

        fun newInstance(): MainSpecialFragment = MainSpecialFragment()
    }

    /**
     * Held outside onViewCreated so the fragment keeps a reference to the shown adapter; it is set
     * again on each new view.
     */
    private var adapter: MainSpecialAdapter? = null

    private val clickHolder = object : ImageClickListener {
        override fun onImageClick(data: MainSpecialViewData, position: Int) {
            // A tap that comes after the fragment has left its activity is dropped.
            val activity = activity ?: return
            SchemeRouter.parseScheme(activity, SchemeHelper.makeScheme(data.linkUrl))
        }
    }

    override fun getLayoutResId(): Int = R.layout.main_special_fragment

    override fun initViewModel(): MainSpecialViewModel {
        return getViewModel(null, MainSpecialViewModel::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Gets the view's lifecycle, not the fragment's, so it follows the current view.
        val adapter = MainSpecialAdapter(clickHolder, viewLifecycleOwner.lifecycle)
        this.adapter = adapter
        binding.specialRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.specialRecyclerView.adapter = adapter
        // Only UI_DATA_CHANGED touches the list; a null state or any other uiState leaves the
        // shown cards as they are.
        vm.viewState.observe(viewLifecycleOwner) { state: MainSpecialViewState? ->
            if (state?.uiState == MainSpecialViewState.UiState.UI_DATA_CHANGED) {
                adapter.submitList(state.data)
            }
        }
        // Asked once per created view, after the observer is in place.
        vm.sendIntent(MainSpecialIntent.LoadData())
    }
}
