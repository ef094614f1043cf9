/*
 * Drives a weekly schedule screen made of a tab strip and a child content fragment that shows the
 * selected tab. On view creation it observes view state, wires the back button, then asks the view
 * model to load tabs for the tab type given in the arguments. When tabs arrive it renders them,
 * picks a starting tab, swaps in a fresh content fragment and sends a Reset intent. Red-dot states
 * are saved to prefs or session state and mark the matching tab, which needs the tab list that
 * renderTabs stores, so before any render they do nothing.
 */
package com.obnevik.kakaowebtoon.app.main.schedule

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.ScheduleFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.main.ranking.TabData
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonContentFragment
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.getTodayWeekIndex
import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.TabContentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonAction
import com.tencent.podoteng.R
import app.config.AppSessionState
import app.config.DateUtils
import app.viewmodel2.getViewModel

class ScheduleFragment : BaseViewModelFragment<ScheduleItemData, MainScheduleWebtoonViewModel, ScheduleFragmentBinding>() {
    
    companion object {
        const val TAG = "ScheduleFragment"
        private const val KEY_TAB_DATA = "KEY_TAB_DATA"
        /**
         * The data may be null; onCreate reads it back under the same key, and a null tabData
         * makes the load intent carry a null tab type code.
         */
        fun newInstance(data:TabData?) : ScheduleFragment{
            val fragment = ScheduleFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_TAB_DATA, data)
            }
            return fragment
        }
    }
    
    private var tabData:TabData? = null
    
    /**
     * Set by renderTabs and searched by subTabType in the red-dot updates; it stays null until the
     * first tab-change state.
     */
    private var tabs:List<TabContentViewData>? = null
    
    private val prefs by lazy {
        ServiceLocator.getObj(PodoLocalPrefs::class.java)
    }
    
    override fun initViewModel()= getViewModel(null, MainScheduleWebtoonViewModel::class, null)
    
    override fun getLayoutResId(): Int = R.layout.schedule_fragment
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        arguments?.apply {
            tabData = getParcelable(KEY_TAB_DATA)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The observer is bound to the view lifecycle, and null states are skipped.
        vm.viewState.observe(viewLifecycleOwner){
            it?.apply {
                handleViewState(this)
            }
        }
        setupBackButton()
        vm.sendIntent(ScheduleWebtoonAction.LoadTabData(tabData?.mainTabType?.code))
        
    }
    
    private fun setupBackButton() {
        binding?.apply {
            backButton.setOnClickListener {
                
                activity?.onBackPressed()
            }
        }
    }
    
    private fun handleViewState(viewState:MainScheduleWebtoonViewState) {
        when(viewState.uiState){
            MainScheduleWebtoonViewState.UiState.UI_DATA_TAB_CHANGE->{
                renderTabs(viewState.tabs)
                // Reset follows each tab render.
                vm.sendIntent(ScheduleWebtoonAction.Reset)
            }
            MainScheduleWebtoonViewState.UiState.UI_MAIN_CHANNEL_RED_DOT->{
                viewState.channelRedDotData?.forEach {
                    when(it.type){
                        MainSectionType.CHANNEL_NEW->{
                            // The new-channel flag is kept in prefs, while the completed flag
                            // below lives only in AppSessionState.
                            prefs.hasChannelNewRedDot = it.isRedDot
                            if(it.isRedDot){
                                updateNewRedDot()
                            }
                        }
                        MainSectionType.CHANNEL_COMPLETED->{
                            AppSessionState.hasChannelCompletedRedDot = it.isRedDot
                            if(it.isRedDot){
                                updateCompletedRedDot()
                            }
                        }
                        else->{}
                    }
                }
            }
            else->{}
        }
    }
    
    private fun renderTabs(tabs: List<TabContentViewData>?) {
        val viewBinding = binding?: return
        if (tabs == null) {
            return
        }
        this.tabs = tabs
        viewBinding.scheduleTabLayout.setTabTextList(tabs.map { it.title })
        // For example, if the third tab's placement equals tabData's placement the position is 2;
        // with no match the result is -1 and today's week index is used.
        var position = tabs.indexOfFirst { it.placement == tabData?.placement }
        if(position <0){
            position = getTodayWeekIndex()
        }
        
        viewBinding.scheduleTabLayout.setTabPositionNoAnim(position)
        val tabFragment = MainScheduleWebtoonContentFragment.newInstance(position, tabs)
        
        // The replace runs at once and does not throw if state was already saved, so tabFragment
        // is attached before the click listener is wired to it.
        childFragmentManager.beginTransaction()
            .replace(com.bytedance.tools.R.id.container, tabFragment)
            .commitNowAllowingStateLoss()
        
        // Each render builds a new listener bound to the newly created content fragment, so clicks
        // always reach the fragment now in the container.
        viewBinding.scheduleTabLayout.setOnTabClickListener(TabClickListener(tabFragment))
    }
    
    private class TabClickListener(private val fragment: MainScheduleWebtoonContentFragment): WebtoonTabLayout.OnTabClickListener{
        override fun onTabClick(index: Int) {
            fragment.changeFragment(index)
        }
    }
    
    private fun updateNewRedDot(){
        val viewBinding = binding?:return
        // The index is -1 when tabs is still null or no tab is CHANNEL_NEW, and either case
        // returns early.
        val index = tabs?.indexOfFirst { it.subTabType == MainSectionType.CHANNEL_NEW}?:-1
        if(index<0){
            return
        }
        
        // 处在 新 tab 中 不必显示
        if(viewBinding.scheduleTabLayout.getCurrentPosition() == index){
            return
        }
        
        val clickTime = prefs.clickChannelNewTabTime
        // If the tab was clicked earlier today the dot stays hidden even when prefs say true; a
        // click time of 0 or one from another day falls back to the stored flag.
        var needShowRedDot = if(clickTime>0 && DateUtils.isToday(clickTime)){  // 点过 且 是今天，必然消掉红点
            false
        }else {
            prefs.hasChannelNewRedDot
        }
        viewBinding.scheduleTabLayout.setRedDotFlags(index,needShowRedDot)
    }
    
    private fun updateCompletedRedDot(){
        val viewBinding = binding?:return
        val index = tabs?.indexOfFirst { it.subTabType == MainSectionType.CHANNEL_COMPLETED}?:-1
        if(index<0){
            return
        }
        // 处在 已完结 tab 中 不必显示
        if(viewBinding.scheduleTabLayout.getCurrentPosition() == index){
            return
        }
        // Unlike the new-channel dot, this one has no click-time check and shows the session flag
        // as is.
        viewBinding.scheduleTabLayout.setRedDotFlags(index,AppSessionState.hasChannelCompletedRedDot)
    }
    
}
