/*
 * Shows wallpaper packages as tabs over a ViewPager. It reads the selected package id from its
 * arguments and asks WallpaperViewModel to load the tab list. When the view state reports changed
 * data, it builds one page per list item and opens the page whose package id matches the one
 * stored in onCreate.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.content

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperTabBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperTabViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState
import com.tencent.podoteng.R
import app.extensions.getSupportFragmentManager
import app.viewmodel2.getViewModel

class WallpaperTabFragment :
    BaseViewModelFragment<WallpaperListItem, WallpaperViewModel, FragmentWallpaperTabBinding>() {
    /**
     * Stays -1 when no arguments are set; newInstance always stores a value under P_ID.
     */
    private var packageId = -1L
    override fun getLayoutResId(): Int = R.layout.fragment_wallpaper_tab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getLong("P_ID", -1L)?.let {
            packageId = it
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup is skipped when the binding is null.
        binding?.let { binding ->
            setupViews(binding)
            setupBackButton(binding)
            observeViewModel(binding)
        }
    }

    override fun initViewModel(): WallpaperViewModel = getViewModel()

    private fun setupViews(binding: FragmentWallpaperTabBinding) {

    }

    private fun setupBackButton(binding: FragmentWallpaperTabBinding) {
        binding.backButton.setOnClickListener(BackButtonClickListener(true,this))
    }

    private fun observeViewModel(binding: FragmentWallpaperTabBinding) {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and registered again on the next onViewCreated.
        getVm().viewState.observe(viewLifecycleOwner) { state ->
            render(state)
        }
        getVm().sendIntent(WallpaperIntent.LoadWallpaperTabIntent)
    }

    private fun render(state: WallpaperViewState?) {
        // Only UI_DATA_CHANGED states are acted on; null or other states leave the pager as it is.
        when {
            state?.uiState == WallpaperViewState.UiState.UI_DATA_CHANGED -> {
                val wallpaperData = state.wallpaperData
                val fm = getSupportFragmentManager()
                binding?.let { binding ->
                    if (wallpaperData != null && wallpaperData.isNotEmpty() && fm != null) {
                        val tabNames = ArrayList<String>()
                        var currentIdx = 0
                        // Only tab items add a name, but currentIdx is the item's index in the
                        // full list, which is its pager position. For example, items [tab pkg 5,
                        // tab pkg 9] with packageId 9 give currentIdx 1. With no match it stays 0,
                        // and with several matches the last one wins.
                        wallpaperData.forEachIndexed { index, item ->
                            if (item is WallpaperTabViewData) {
                                tabNames.add(item.tabName)
                                if (item.packageId == packageId) {
                                    currentIdx = index
                                }
                            }
                        }
                        binding.vpWallpaper.adapter = WallpaperPageAdapter(fm, wallpaperData)
                        val tabLayout = binding.tabLayout
                        tabLayout.setTabTextList(tabNames)
                        tabLayout.setViewPager(binding.vpWallpaper)
                        // Passing false jumps straight to the page without a scroll animation.
                        binding.vpWallpaper.setCurrentItem(currentIdx, false)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "WallpaperTab"
        fun newInstance(packageId: Long = -1L): WallpaperTabFragment {
            val item = WallpaperTabFragment()
            val bundle: Bundle = Bundle()
            bundle.putLong("P_ID", packageId)
            item.arguments = bundle
            return item
        }
    }
}
