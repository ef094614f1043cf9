/*
 * Shows a tabbed wallpaper pager inside MyWallpaperActivity. The starting tab arrives in the
 * arguments under "P_POS" and is read in onCreate. After the view exists, the pager gets an
 * adapter backed by childFragmentManager, the tab bar is bound to the pager, and the pager jumps
 * to that tab. The back button finishes the screen through a listener that can ignore rapid repeat
 * clicks.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.my

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.FragmentMyWallpaperBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.viewmodel2.getViewModel

class MyWallpaperFragment : BaseViewModelFragment<WallpaperListItem, WallpaperViewModel, FragmentMyWallpaperBinding>() {
    /**
     * The tab index to open. It stays 0 when the arguments are missing or do not contain the key.
     */
    private var position: Int = 0

    companion object{
        const val TAG = "MyWallpaper"

        /**
         * Uses the same "P_POS" key that onCreate reads back.
         */
        fun newInstance(position:Int=0) = MyWallpaperFragment().apply {
            arguments = Bundle().apply {
                putInt("P_POS", position)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_wallpaper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("P_POS",0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding means there is no view, so all setup is skipped.
        binding?.let {
            setupPager(it)
            setupBackButton(it)
        }
    }

    private fun setupPager(binding: FragmentMyWallpaperBinding) {
        // childFragmentManager makes the page fragments belong to this fragment rather than to the
        // activity.
        binding.vpWallpaper.adapter = MyWallpaperPageAdapter(childFragmentManager)
        // The tabs are filled from the adapter set on the line above.
        binding.tabWallpaper.setupWithViewPager(binding.vpWallpaper)
        // ViewPager clamps an out-of-range index. For example, 5 with two pages selects page 1.
        binding.vpWallpaper.setCurrentItem(position)
    }

    private fun setupBackButton(binding: FragmentMyWallpaperBinding) {
        binding.backButton.setOnClickListener(BackClickListener(true, this))
    }

    override fun initViewModel(): WallpaperViewModel {
        return getViewModel(null, WallpaperViewModel::class, null)
    }

    /**
     * setupBackButton passes true, so any click that ClickGuard.checkDoubleClick2 flags does not
     * go back. With false, every click goes back.
     */
    private class BackClickListener(private val checkDoubleClick: Boolean, private val fragment: MyWallpaperFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.activity?.onBackPressed()
                }
            } else {
                fragment.activity?.onBackPressed()
            }
            // Tracking runs for every click, including clicks the guard ignored.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
