/*
 * Runs the notification center's tabbed pager and keeps one red-dot flag per tab. onViewCreated
 * builds the pager, requests badge status, and subscribes to bus events. render copies the badge
 * data into redDotFlags, clears the starting tab and pushes the flags to the tab layout. When a
 * tab is viewed, at start or on a page change, marketedClear stores that tab's last-read time or
 * requests a category reload while its old flag is still set. Bus events for login success, tab
 * landing and recent-news state are added to mDisposable.
 */
package com.obnevik.kakaowebtoon.app.news

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.jalvania.kakaowebtoon.databinding.NewsFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.news.NewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

import app.config.DateUtils
import app.event2.LoginResultEvent
import app.event2.NewsLandingEvent
import app.event2.OneKeyReadEvent
import app.event2.RecentNewsState
import app.event2.RxBus
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsIntent
import app.common.model.LoginEvent
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.color

/**
 * 알림 센터 메인 프래그먼트
 * - ViewPager + TabLayout 표시
 * - 로그인 성공 이벤트 수신 시 뱃지 조회
 */
class NewsFragment : BaseViewModelFragment<NewsViewData, NewsViewModel, NewsFragmentBinding>() {
    private var initialTabPos: Int = 0
    private var noticeFocusId: String = ""
    /**
     * The index equals the tab position, filled by render as 0 my news, 1 comment, 2 gidamoo, 3
     * system. Any position outside 0..3 throws when used here.
     */
    private val redDotFlags = arrayListOf(false, false, false, false)
    private var isDragging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the defaults stay: tab 0 and an empty focus id.
        arguments?.run {
            this@NewsFragment.initialTabPos = getInt(TAB_POS)
            this@NewsFragment.noticeFocusId = getString(NOTICE_FOCUS_ID) ?: ""
        }
    }

    /**
     * ViewModel 초기화
     */
    override fun initViewModel(): NewsViewModel {
        return getViewModel(null, NewsViewModel::class, null)
    }

    /**
     * 레이아웃 리소스 ID
     */
    override fun getLayoutResId(): Int = R.layout.news_fragment

    /**
     * Fragment 생성 완료 처리
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?:return
        binding!!.vm = vm
        // Observing with viewLifecycleOwner limits render calls to the lifetime of the view.
        vm.viewState.observe(this@NewsFragment.viewLifecycleOwner, ::render)

        setupViewPager()
        setupClickListeners()
        // The badge request is sent again on login success through onLoginResult.
        vm.getBadgeStatus()
        bindEventBus()
    }

    /**
     * ViewState 변경 처리
     */
    fun render(viewState: NewsViewState?) {
        viewState ?: return
        when (viewState?.uiState) {
            NewsViewState.NewsUiState.UI_BADGE_DATA_CHANGED -> {
                val data = viewState.redDotData
                if (data != null){
                    redDotFlags[0] = data.isNewMyNews
                    redDotFlags[1] = data.isNewComment
                    redDotFlags[2] = data.isNewGidamoo
                    redDotFlags[3] = data.isNewSystem
                    // marketedClear reads redDotFlags[1] and [3], so it runs after the new flags
                    // are copied but before the starting tab's flag is cleared. For example,
                    // opening on tab 3 with isNewSystem true sends an ADMIN load and then hides
                    // that dot.
                    marketedClear(initialTabPos)
                    redDotFlags[initialTabPos] = false
                }
                // This runs even when redDotData is null, which re-pushes the current flags.
                refreshRedDot()
            }

            else->{}
        }
    }


    private fun bindEventBus(){
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)

        RxBus.receive(NewsLandingEvent::class.java) {
            onTabSelect(it)
        }.addTo(mDisposable)

        RxBus.receive(RecentNewsState::class.java) {
            updateOneKeyRead(it)
        }.addTo(mDisposable)
    }

    private fun updateOneKeyRead(recentNews: RecentNewsState) {
        binding?.oneKeyRead?.apply {
            // The button is visible only on page 0. It is enabled and highlighted only when recent
            // news exists, and grey otherwise.
            val isSelected = binding?.newsViewPager?.currentItem == 0
            visibility = if (!isSelected) View.GONE else View.VISIBLE

            isEnabled = recentNews.hasRecentNews
            setTextColor(
                color(
                    if (recentNews.hasRecentNews) {
                        R.color.highlight
                    } else {
                        R.color.grey01
                    }, this@apply.context
                )
            )
        }
    }

    private fun onLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                vm.getBadgeStatus()
            }

            else->{}
        }
    }

    /**
     * 탭 선택 처리
     *
     * @param event 탭 선택 이벤트
     */
    private fun onTabSelect(event: NewsLandingEvent) {
        val binding = binding ?: return
        // Only tab 3 receives the focus id. The cast relies on setupViewPager having installed a
        // NewsPagerAdapter.
        if (event.tabPos == 3) {
            val adapter = binding.newsViewPager.adapter as NewsPagerAdapter
            adapter.setNoticeFocusId(event.focusId)
        }
        binding.newsViewPager.currentItem = event.tabPos
    }

    /**
     * 탭 리드도트 갱신
     */
    private fun refreshRedDot() {
        val binding = this.binding ?: return
        redDotFlags.forEachIndexed { index, show ->
            binding.newsTabLayout.setRedDotFlags(index, show)
        }
    }

    /**
     * ViewPager 설정
     */
    private fun setupViewPager() {
        val binding = this.binding
        if (binding == null) {
            return
        }
        binding.newsViewPager.apply {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1

            adapter = NewsPagerAdapter(childFragmentManager, noticeFocusId)

            // The tab layout is bound after the adapter is set, so it can read the page count.
            binding.newsTabLayout.setViewPager(binding.newsViewPager)

            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    when(state){
                        ViewPager.SCROLL_STATE_IDLE -> {
                            isDragging = false
                        }

                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            isDragging = true
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    marketedClear(position)
                    // This clears the flag only in memory. The tab layout shows the change on the
                    // next refreshRedDot call.
                    redDotFlags[position] = false
                    // Unlike updateOneKeyRead, this path also requires a logged-in user before
                    // showing the button.
                    binding.oneKeyRead.visibility =
                        if (position == 0 && LoginManager.instance.isLogin()) View.VISIBLE else View.GONE
                }
            })

            // The listener is attached first, so a non-zero starting tab also goes through
            // onPageSelected.
            currentItem = initialTabPos
        }
    }


    /**
     * 클릭 리스너 설정
     */
    private fun setupClickListeners() {
        val binding = this.binding ?: return

        // Back is delegated to the activity, so the push popup check in NewsActivity also applies
        // here.
        binding.backButton.setOnClickListener { v ->
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // true turns on the repeated-click guard in the listener.
        binding.oneKeyRead.setOnClickListener(OneKeyReadClickListener(true))
    }

    /**
     * 선택한 탭의 마지막 확인 시간 저장 및 새 소식 데이터 요청
     */
    private fun marketedClear(position: Int) {
        // Times are stored as epoch milliseconds from getNowDate. Tabs 0 and 2 only store a time.
        // Tab 1 only reloads TOP when its dot is set. Tab 3 stores a time and reloads ADMIN when
        // its dot is set. Other positions do nothing.
        val pref = ServiceLocator.getObj(CommonPref::class.java)
        when (position) {

            0 -> pref.myNewsLastReadTime = DateUtils.getNowDate().time

            1 -> {
                if(redDotFlags[1]){
                    vm.sendIntent(NewsIntent.LoadCategory("TOP"))
                }
            }

            2 -> pref.gidamooNewsLastReadTime = DateUtils.getNowDate().time

            3 -> {
                pref.noticeLastReadTime = DateUtils.getNowDate().time
                if(redDotFlags[3]){
                    vm.sendIntent(NewsIntent.LoadCategory("ADMIN"))
                }
            }
        }
    }

    /**
     * 모두 읽음 버튼 클릭 시 모두 읽음 이벤트 발송
     *
     * @param checkDoubleClick 중복 클릭 검사 여부
     */
    class OneKeyReadClickListener(private val checkDoubleClick: Boolean) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // With the guard on, a click that checkDoubleClick2 reports as repeated sends neither
            // the tracker call nor OneKeyReadEvent. The view click is tracked in every case.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // 이중 클릭 시 무시, 단일 클릭일 시에 RxBus 발송
                    NotificationBiTracker.trackOneKeyReadButton()
                    RxBus.post(OneKeyReadEvent())
                }
            } else {
                NotificationBiTracker.trackOneKeyReadButton()
                RxBus.post(OneKeyReadEvent())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    companion object {
        const val TAG: String = "NewsFragment"

        const val TAB_POS = "TAB.POS"

        const val NOTICE_FOCUS_ID = "TAB.NOTICE.FOCUS.ID"


        /**
         * @param tabPos      - 이동을 원하는 Tab 의 Index
         * @param focusId - 공지사항 포커스 ID
         * @return News Fragment
         */
        fun newInstance(tabPos: Int = 0, focusId: String = ""): NewsFragment {
            // The argument keys are the same strings NewsActivity uses for its Intent extras.
            return NewsFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAB_POS, tabPos)
                    putString(NOTICE_FOCUS_ID, focusId)
                }
            }
        }
    }
}
