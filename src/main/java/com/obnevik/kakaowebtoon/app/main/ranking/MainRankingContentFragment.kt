/*
 * Keeps a list of tab descriptions in the fragment arguments and builds one child fragment per
 * position. Rank-type tabs become MainRankingFragment pages; every other type is handed to
 * CampaignFragmentFactory. Create it through newInstance, because onCreate reads the list back
 * from "key_data" and getSubTabFragment depends on that list.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData

class MainRankingContentFragment: MainSubTabFragment() {

    private var tabs : List<TabContentViewData>?  = null

    companion object {
        const val TAG = "MainRankingContentFragment"
        const val DEBUG : Boolean = false

        fun newInstance(list: List<TabContentViewData>?) : MainRankingContentFragment{
            val fragment = MainRankingContentFragment()
            val bundle = Bundle()

            // The list is copied into an ArrayList because putParcelableArrayList needs that type.
            // A null list gives an empty one, so the arguments are always set.
            val arrayList = arrayListOf<TabContentViewData>()
            list?.forEach {
                arrayList.add(it)
            }
            bundle.putParcelableArrayList("key_data", arrayList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getSubTabFragment(subPos: Int): Fragment {
        val docs = tabs
        // Missing data or an out-of-range position gives a blank Fragment instead of throwing. For
        // example, with 3 tabs, subPos 3 returns an empty page.
        if (docs.isNullOrEmpty() || docs.size <= subPos)
            return Fragment()
        val data = docs[subPos]
        val type = data.subTabType
        return when (type) {
            MainSectionType.RANK -> MainRankingFragment.newInstance(data.placement, data.title)
            else -> CampaignFragmentFactory.getOtherTabFragment(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The list stays null when no arguments were given, and then every position falls to
            // the blank-Fragment case.
            tabs = it.getParcelableArrayList("key_data")
        }
    }
}
