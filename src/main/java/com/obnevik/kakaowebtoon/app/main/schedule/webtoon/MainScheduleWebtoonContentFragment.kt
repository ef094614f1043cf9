/*
 * Builds one sub-tab fragment per TabContentViewData entry read from the arguments, choosing each
 * by its MainSectionType. Positions 1 to 7 are weekday tabs: they share one tag and forward taps
 * to the week fragment. Switching to a channel tab records a click time in the shared prefs.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.AppSessionState
import com.obnevik.kakaowebtoon.app.main.CampaignFragmentFactory
import com.obnevik.kakaowebtoon.app.main.MainSubTabFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class MainScheduleWebtoonContentFragment : MainSubTabFragment() {

    /**
     * Starting index read from arguments in onCreate; also passed to each newly built week
     * fragment.
     */
    var currentIndex: Int = -1
    private var tabItems: List<TabContentViewData>? = null

    override fun changeFragment(position: Int) {
        super.changeFragment(position)

        tabItems?.getOrNull(position)?.run {
            when (subTabType) {
                MainSectionType.CHANNEL_NEW -> {
                    prefManager.run {
                        // The new-channel click time is only stamped while its red dot shows,
                        // whereas the completed tab always stamps and clears the session flag.
                        if (hasChannelNewRedDot) {
                            clickChannelNewTabTime = System.currentTimeMillis()
                        }
                    }
                }
                MainSectionType.CHANNEL_COMPLETED -> {
                    prefManager.clickChannelCompletedTabTime = System.currentTimeMillis()
                    AppSessionState.hasChannelCompletedRedDot = false
                }
                else -> {
                }
            }
        }
        if (position in 1..7) {
            (currentFragment as? MainScheduleWebtoonFragment)?.navigationTabClicked(position)
        }
    }

    override fun getSubTabTag(subPos: Int): String {
        // Positions 1 to 7 all ask for the tag of position 1, so position 5 and position 1 get the
        // same tag.
        return super.getSubTabTag(if (subPos in 1..7) 1 else subPos)
    }

    override fun getDefaultSubPosition(): Int {
        // Shifts the 0-based weekday into the 1..7 tab range, e.g. Wednesday gives 2 + 1 = 3.
        return getTodayWeekdayIndex() + 1
    }

    override fun getSubTabFragment(subPos: Int): Fragment {
        val items = tabItems
        // A missing list, or subPos at or past its size, yields an empty placeholder Fragment.
        if (items.isNullOrEmpty() || items.size <= subPos) {
            return Fragment()
        }
        val data = items[subPos]
        return when (data.subTabType) {
            MainSectionType.CHANNEL_NEW -> MainScheduleWebtoonNewFragment.newInstance()
            MainSectionType.CHANNEL_COMPLETED -> MainScheduleWebtoonCompleteFragment()
            MainSectionType.CHANNEL_WEEK -> MainScheduleWebtoonFragment.newInstance(currentIndex)
            else -> CampaignFragmentFactory.getOtherTabFragment(data)
        }
    }

    /**
     * 0 ~ 6: 월 ~ 일
     */
    private fun getTodayWeekdayIndex(): Int {
        val calendar: Calendar = GregorianCalendar.getInstance(Locale.KOREA)
        calendar.timeInMillis = System.currentTimeMillis()
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday 2 maps to 0, Saturday 7 to 5,
        // and Sunday is special-cased to 6.
        return when (val index = calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 6
            else -> index - 2
        }
    }


    fun getSavedPosition(): Int {
        // Both getters return -1 when the current sub-tab is not a MainScheduleWebtoonFragment.
        return (currentFragment as? MainScheduleWebtoonFragment)?.getScrollPosition() ?: -1
    }

    fun getSavedIndex(): Int {
        return (currentFragment as? MainScheduleWebtoonFragment)?.getCurrentIndex() ?: -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            currentIndex = getInt(KEY_CURRENT_INDEX)
            tabItems = getParcelableArrayList(KEY_TAB_ITEM)
            setSelectedPosition(currentIndex)
        }
    }

    companion object {
        const val DEBUG = false
        const val TAG = "MainScheduleWebtoonContentFragment"

        private const val KEY_CURRENT_INDEX = "key_current_index"
        private const val KEY_TAB_ITEM = "key_data"

        /**
         * Resolved once on first use and shared by every instance of this fragment.
         */
        private val prefLazy = lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }
        private val prefManager by prefLazy

        fun newInstance(index: Int, tabItems: List<TabContentViewData>?): MainScheduleWebtoonContentFragment {
            val fragment = MainScheduleWebtoonContentFragment()
            val args = Bundle()
            args.putInt(KEY_CURRENT_INDEX, index)
            // Copies the list into an ArrayList for the bundle; a null list is stored as empty.
            args.putParcelableArrayList(KEY_TAB_ITEM, ArrayList<TabContentViewData>().apply {
                tabItems?.run {
                    forEach {
                        add(it)
                    }
                }
            })
            fragment.arguments = args
            return fragment
        }
    }
}
