/*
 * My-page tab fragment that receives its sub-tab descriptions in the arguments bundle and maps
 * each sub-tab position to a child fragment. newInstance copies the list into an ArrayList stored
 * under key_data, onCreate reads it back into tabData, and getSubTabFragment chooses a fragment
 * from the entry's subTabType. Four history types get their own fragments, and any other type is
 * delegated to CampaignFragmentFactory.
 */
package com.obnevik.kakaowebtoon.app.mypage

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.app.mypage.collection.MyCollectionFragment
import com.obnevik.kakaowebtoon.app.mypage.keep.MyKeepFragment
import com.obnevik.kakaowebtoon.app.mypage.recent.MyRecentFragment
import com.obnevik.kakaowebtoon.app.mypage.temp.MyTempFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class MyPageFragment : MainSubTabFragment() {
    /**
     * Null until onCreate runs, and stays null if no arguments were set; while it is null,
     * getSubTabFragment returns plain Fragments.
     */
    private var tabData: List<TabContentViewData>? = null

    companion object {
        const val DEBUG = false
        const val TAG = "MyPageFragment"

        fun newInstance(list: List<TabContentViewData>?): MyPageFragment {
            return MyPageFragment().apply {
                arguments = Bundle().apply {
                    // A null list still produces an empty ArrayList, so the bundle always holds a
                    // list under key_data.
                    putParcelableArrayList("key_data", ArrayList<TabContentViewData>().apply {
                        list?.forEach {
                            add(it)
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            tabData = getParcelableArrayList<TabContentViewData>("key_data")
        }
    }


    override fun getSubTabFragment(subPos: Int): Fragment {
        // The local val shadows the property and gives a non-null snapshot that the checks and
        // indexing below can use.
        val tabData = tabData ?: return Fragment()
        // Out-of-range positions give an empty Fragment instead of throwing; for example, with 3
        // entries, a subPos of 3 or more returns Fragment().
        if (tabData.isEmpty() || tabData.size <= subPos) return Fragment()

       return when (tabData[subPos].subTabType) {
            MainSectionType.HISTORY_LIKE_CONTENT -> {
                MyKeepFragment.newInstance()
            }
            MainSectionType.HISTORY_PURCHASED_CONTENT -> {
                MyCollectionFragment.newInstance()
            }
            MainSectionType.HISTORY_DOWNLOAD -> {
                MyTempFragment.newInstance()
            }
            MainSectionType.HISTORY_RECENT_READ -> {
                MyRecentFragment.newInstance()
            }
            else -> {
                // Any other section type is resolved by the factory, which receives the whole
                // entry.
                CampaignFragmentFactory.getOtherTabFragment(tabData[subPos])
            }
        }
    }

}
