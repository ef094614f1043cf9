/*
 * Builds the explore tab's sub-tab pages from a list of tab content entries passed in through the
 * fragment arguments. newInstance stores a non-empty list under "key_data", onCreate reads it
 * back, and getSubTabFragment picks a fragment by each entry's sub-tab type. A missing list or an
 * out-of-range position yields a blank Fragment.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class MainExploreFragment : MainSubTabFragment() {

    /**
     * Stays null when newInstance got a null or empty list, since no arguments bundle is set then.
     */
    private var tabContents: List<TabContentViewData>? = null

    override fun getSubTabFragment(subPos: Int): Fragment {
        return tabContents?.let { list ->
            if(list.isEmpty() || list.size <= subPos) {
                Fragment()
            } else {
                val data = list[subPos]
                // Explore home gets the entry's placement, topic takes no data, and every other
                // type is built by CampaignFragmentFactory from the whole entry.
                when(data.subTabType) {
                    MainSectionType.EXPLORE_HOME -> ExploreHomeFragment.newInstance(data.placement)
                    MainSectionType.EXPLORE_TOPIC -> ExploreTopicFragment.newInstance()
                    else -> {
                        //others
                        CampaignFragmentFactory.getOtherTabFragment(data)
                    }
                }
            }
        } ?: Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabContents = arguments?.getParcelableArrayList("key_data")
    }

    companion object {

        fun newInstance(list: List<TabContentViewData>?): MainExploreFragment {
            return MainExploreFragment().apply {
                list?.takeIf { it.isNotEmpty() }?.let {
                    arguments = Bundle().apply {
                        putParcelableArrayList("key_data", ArrayList(it))
                    }
                }
            }
        }
    }
}
