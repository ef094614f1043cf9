/*
 * Hosts the sub-tabs of one main tab, building each child from the TabContentViewData list given
 * to newInstance. The list goes into the arguments under "key_data" and is read back in onCreate,
 * so getSubTabFragment and getSubTabTag see it only after that. MAIN_FEATURED and MAIN_SPECIAL map
 * to their own fragments, and every other type is handed to CampaignFragmentFactory.
 */
package com.obnevik.kakaowebtoon.app.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.log.Logger
import com.obnevik.kakaowebtoon.app.main.recommend.MainRecommendFragment
import com.obnevik.kakaowebtoon.app.main.spacial.MainSpecialFragment
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import io.reactivex.disposables.CompositeDisposable

/**
 * 카카오 웹툰 페이지 전용 프래그먼트.
 *
 */
class MainKakaoWebtoonFragment : MainSubTabFragment() {

    companion object {
        fun newInstance(data:List<TabContentViewData>?) : MainKakaoWebtoonFragment {
            val fragment = MainKakaoWebtoonFragment()

            fragment.arguments = Bundle().apply {
                // The data is copied into an ArrayList because putParcelableArrayList needs one;
                // null data is stored as an empty list, so the key is always present.
                val list = ArrayList<TabContentViewData>().apply {
                    data?.let { addAll(it) }
                }
                putParcelableArrayList("key_data",list)
            }

            return fragment
        }
    }

    /**
     * Cleared in onDestroyView, so anything added here ends with the view.
     */
    private val disposables = CompositeDisposable()
    private var tabDataList: List<TabContentViewData>? = null

    override fun changeFragment(position: Int) {
        getSelectedPosition()
        super.changeFragment(position)
    }

    /**
     * Sub tab 에 fragment 을 생성하기 위해.
     *
     * @param subPos - sub tab position
     */
    override fun getSubTabFragment(subPos: Int): Fragment {
        val data = tabDataList

        // An empty list or an out-of-range position falls back to the recommend fragment, e.g. 3
        // entries and subPos 3.
        if (data.isNullOrEmpty() || (data.size <= subPos)) {
            return MainRecommendFragment.newInstance()
        }

        val viewData = data[subPos]
        Logger.d("getSubTabFragment: $viewData")
        return when(viewData.subTabType) {
            MainSectionType.MAIN_FEATURED -> MainRecommendFragment.newInstance()
            MainSectionType.MAIN_SPECIAL -> MainSpecialFragment.newInstance()
            else -> return CampaignFragmentFactory.getOtherTabFragment(viewData)
        }
    }

    override fun getSubTabTag(position: Int): String {
        val data = tabDataList

        if(data.isNullOrEmpty()) {
            // Without data, the base class's position-based tag is used.
            return super.getSubTabTag(position)
        }

        // The tag is built from the entry's id, not its position, and the base class finds an
        // existing child by this tag; an out-of-range position puts "null" into the text.
        return "podoteng:subtab:$${data.getOrNull(position)?.let {
            data.getOrNull(position)?.id
        }}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabDataList = arguments?.getParcelableArrayList("key_data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("onDestroyView")
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
    }
}
