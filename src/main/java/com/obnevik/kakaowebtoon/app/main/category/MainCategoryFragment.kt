/*
 * Hosts category sub-tabs whose records travel through the fragment arguments: newInstance stores
 * them, onCreate reads them back into tabData, and getSubTabFragment builds each page from them.
 * Until onCreate has run, tabData is null and every sub-tab is a blank Fragment.
 */
package com.obnevik.kakaowebtoon.app.main.category

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class MainCategoryFragment : MainSubTabFragment() {
    private var tabData: List<TabContentViewData>? = null
    override fun getSubTabFragment(subPos: Int): Fragment {
        val data = tabData
        // An index at or past the end, such as subPos 3 on a three-item list, falls through to the
        // blank Fragment.
        if (!data.isNullOrEmpty() && data.size > subPos) {
            return when(data[subPos].subTabType) {
                // Genre sections are built here without a tab type, and all other sections are
                // left to CampaignFragmentFactory.getOtherTabFragment.
                MainSectionType.GENRE_CLASSIFY -> {
                    CategoryFragment.newInstance(data[subPos].placement, data[subPos].title)
                }
                else -> {
                    CampaignFragmentFactory.getOtherTabFragment(data[subPos])
                }
            }

        }
        return Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabData = arguments?.getParcelableArrayList(KEY_DATA)
    }

    companion object {
        private const val KEY_DATA = "key_data"
        fun newInstance(data: List<TabContentViewData>?) : MainCategoryFragment {
            return MainCategoryFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList takes an ArrayList, so the list is copied into one. A
                    // null list is stored as an empty list, which later makes every sub-tab blank.
                    val temp = ArrayList<TabContentViewData>()
                    data?.let {
                        temp.addAll(it)
                    }
                    putParcelableArrayList(KEY_DATA, temp)
                }
            }
        }
    }
}
