/*
 * A sub-tab fragment that reads a starting index and a list of tab descriptions from its arguments
 * and builds one child fragment per sub-tab position. Gift box activity and ticket tabs get a
 * MainGiftFragment for their placement; every other tab type is handed to CampaignFragmentFactory.
 * The tabs field stays null until onCreate reads the key_data argument, and until then every page
 * request returns a blank Fragment.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType

@Deprecated(message = "out of use")
class MainGiftContentFragment : MainSubTabFragment() {


    private var tabs: List<TabContentViewData>? = null
    override fun getSubTabFragment(subPos: Int): Fragment {
        // With no tabs, or with subPos past the end (for example 2 tabs and subPos 2), a blank
        // Fragment is returned instead of an exception.
        if (tabs.isNullOrEmpty()) return Fragment()
        if (tabs!!.size <= subPos) return Fragment()

        val item = tabs!![subPos]

        return when (item.subTabType) {
            MainSectionType.GIFT_BOX_ACTIVITY, MainSectionType.GIFT_BOX_TICKET -> {
                MainGiftFragment.newInstance(item.placement)
            }
            else -> {
                CampaignFragmentFactory.getOtherTabFragment(item)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setSelectedPosition(it.getInt("key_sub_index"))
            val arr = it.getParcelableArrayList<TabContentViewData>("key_data")
            this.tabs = arr
        }
    }

    companion object {
        fun newInstance(
            index: Int = 0,
            tabs: List<TabContentViewData>?
        ): MainGiftContentFragment {
            return MainGiftContentFragment().also {
                val bundle = Bundle()
                bundle.putInt("key_sub_index", index)
                // The list is copied into an ArrayList because the bundle stores only ArrayLists;
                // a null tabs list is saved as an empty list.
                val arr = arrayListOf<TabContentViewData>()
                tabs?.forEach {
                    arr.add(it)
                }
                bundle.putParcelableArrayList("key_data", arr)
                it.arguments = bundle
            }
        }
    }
}
