/*
 * Shows a paged list of system notifications and notices in a RecyclerView, loading pages through
 * MyNewsViewModel and a PreloadCursorPager. onViewCreated first sets up the list and adapter. It
 * then configures refresh and load-more, which also starts the first refresh, subscribes to login
 * results and observes view state. Each successful page goes through handleNewsList. That method
 * keeps the last item's cursor and timestamp for the next request, expands the first or focused
 * notice, and either replaces or appends the adapter contents depending on whether the pager is
 * refreshing. Empty refreshes and failures are handed to the pager, with a hint fragment or an
 * error popup.
 */
package com.obnevik.kakaowebtoon.app.news.system

import android.os.Bundle
import android.view.View
import app.news.click.MyNewsClickListener
import com.jalvania.kakaowebtoon.databinding.FragmentSystemNewsBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.news.my.DateSectionViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNoticeViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNormalViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.ViewUtils
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportFragmentManager
import app.extensions.withArguments
import app.common.model.LoginEvent
import app.viewmodel2.getViewModel
import app.paging2.PreloadCursorPager
import app.util.SchemeHelper

class SystemNewsFragment : BaseViewModelFragment<MyNewsViewData, MyNewsViewModel, FragmentSystemNewsBinding>() {
    private var adapter: SystemNewsAdapter? = null
    /**
     * Read once from the arguments set by newInstance. It is only compared after toLongOrNull, so
     * a blank or non-numeric value matches no notice.
     */
    private val focusNoticeId: String? by lazy {
        arguments?.getString(FOCUS_NOTICE_ID)
    }
    /**
     * Timestamp of the last item of the latest page when that item is a normal news item, sent
     * with the next load-more request. It is reset to zero on refresh and when a page ends with a
     * notice.
     */
    private var receivedTimeStamp = 0L
    /**
     * True when the latest page contains a DateSectionViewData. It is sent with load-more requests
     * and cleared on refresh.
     */
    private var hasLoadingItem = false
    override val trackPage: PageType = PageType.NOTIFICATION_OS
    /**
     * Built lazily from the binding, so the first use must come after the view is bound;
     * configRefresh2 in onViewCreated is that first use.
     */
    private val refreshHelper: PreloadCursorPager by lazy {
        PreloadCursorPager(binding?.refreshSystemNews)
    }

    private val itemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top_sub),
            bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }
    private val pref by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    override fun getLayoutResId() = R.layout.fragment_system_news

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before configRefresh2 so the adapter and item decoration already exist when
        // configRefresh2 starts the first refresh.
        initView()
        configRefresh2()
        subscribeLoginEvents()
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun subscribeLoginEvents(){
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginEvent(it)
        }
    }

    /**
     * Both login and logout reload the list from the first page; every other result is ignored.
     */
    private fun onLoginEvent(event: LoginResultEvent){
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                refreshNews()
            }
            LoginEvent.LOGOUT_SUCCESS -> {
                refreshNews()
            }
            else -> {}
        }
    }

    /**
     * The page's last item sets the paging state. Its hasNext and noticeCursor go to the pager and
     * to the divider decoration. A null or empty list skips this step, and a null list also sets
     * hasLoadingItem to false.
     */
    private fun handleNewsList(systemNews: List<MyNewsViewData>?){
        systemNews?.let {
            it.lastOrNull()?.let { lastItem ->
                when(lastItem){
                    is SystemNewsNormalViewData -> {
                        receivedTimeStamp = lastItem.receivedTimeStamp
                        refreshHelper.handleSuccessPage(lastItem.hasNext, lastItem.noticeCursor)
                        itemDecoration.setHasMoreData(lastItem.hasNext)
                    }
                    is SystemNewsNoticeViewData -> {
                        // A page ending in a notice clears the timestamp, so the next load-more
                        // sends 0.
                        receivedTimeStamp = 0
                        refreshHelper.handleSuccessPage(lastItem.hasNext, lastItem.noticeCursor)
                        itemDecoration.setHasMoreData(lastItem.hasNext)
                    }
                    else -> {}
                }
            }
        }
        hasLoadingItem = systemNews?.any { viewData -> viewData is DateSectionViewData }?:false
        // A refresh replaces the list and a load-more appends to it. A refresh that returns null
        // or nothing shows the hint fragment and reports an empty page to the pager.
        if (refreshHelper.isRefreshData){
            if (systemNews.isNullOrEmpty()){
                setContentVisible(false)
                refreshHelper.handleEmptyPage()
            }else{
                setContentVisible(true)
                systemNews.forEachIndexed { index, myNewsViewData ->
                    if (index == 0) {
                        if (myNewsViewData is SystemNewsNoticeViewData) {
                            // The first notice is expanded only when its id differs from the
                            // stored id, and its id is then stored. If a later refresh has the
                            // same notice on top, it shows collapsed.
                            myNewsViewData.isExpandText = (myNewsViewData.id != pref.firstNoticeId)
                            pref.firstNoticeId = myNewsViewData.id
                        }
                    }
                    // Runs after the first-item check, so a focused notice whose id parses as a
                    // Long is expanded even when it is the first, already-seen notice.
                    focusNoticeId?.toLongOrNull()?.let {
                        if (myNewsViewData is SystemNewsNoticeViewData && myNewsViewData.id == it){
                            myNewsViewData.isExpandText = true
                        }
                    }
                }
                adapter?.submitList(systemNews)
            }
        }else{
            adapter?.appendList(systemNews)
        }
    }

    private fun configRefresh2(){
        refreshHelper.configRefresh {
            it.setOnRefreshListener {
                refreshNews()
            }
            it.setOnLoadMoreListener {
                loadMoreNews()
            }
            refreshNews()
            it.setEnableAutoLoadMore(true)
        }
    }

    private fun initView(){
        binding?.let {
            it.rvSystemNews.useLinearLayoutManager()
            it.rvSystemNews.addItemDecoration(itemDecoration)
            adapter = SystemNewsAdapter(object : MyNewsClickListener {
                override fun onNoticeItemClick(data: SystemNewsNoticeViewData, position: Int) {
                    // Toggles expansion of the clicked notice. The new list holds the same item
                    // objects, one of them mutated in place. notifyItemChanged then asks for that
                    // row to be bound again.
                    NotificationBiTracker.trackSystemNoticeContent(EventType.TYPE_NOTIFICATION_CLICK, data.id.toString(), data.title, position)
                    val newList = ArrayList<MyNewsViewData>()
                    adapter?.currentList?.forEachIndexed { index, viewData ->
                        if (index == position && viewData is SystemNewsNoticeViewData){
                            viewData.isExpandText = !viewData.isExpandText
                            newList.add(viewData)
                        }else{
                            newList.add(viewData)
                        }
                    }
                    adapter?.submitList(newList)
                    adapter?.notifyItemChanged(position)
                }

                override fun onNewsItemClick(data: SystemNewsNormalViewData, position: Int) {
                    // Nothing happens when makeScheme returns null for the landing URL. Otherwise
                    // the click is tracked before the scheme is routed.
                    SchemeHelper.makeScheme(data.landingUrl)?.let { scheme ->
                        BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain { params ->
                            params.pageId = trackPageId
                            params.pageName = trackPageName
                            params.itemId = data.id.toString()
                            params.itemName = data.title
                            params.itemType = ItemType.TYPE_MESSAGE.value
                            params.desc = data.commentContent
                        })
                        SchemeRouter.parseScheme(this@SystemNewsFragment, scheme)
                    }
                }

                override fun onNoticeLinkedClick(url: String) {
                    WebBrowserActivity.startActivity(activity, url, null)
                }

                override fun onLoginClick() {
                    LoginPopupDialogFragment.show(this@SystemNewsFragment.getSupportChildFragmentManager())
                }
            })

            it.rvSystemNews.adapter = adapter
            // Only notices report view exposure; every other item type is skipped.
            it.rvSystemNews.exposure<Any?> { data, position ->
                if (data is SystemNewsNoticeViewData){
                    NotificationBiTracker.trackSystemNoticeContent(EventType.TYPE_NOTIFICATION_VIEW, data.id.toString(), data.title, position)
                }
            }
        }
    }

    private fun loadMoreNews(){
        // The pager supplies cursor and page. The request also carries the timestamp and
        // date-section flag kept from the previous page.
        refreshHelper.loadMoreData { cursor, page ->
            vm.sendIntent(MyNewsIntent.SystemNews(cursor, page, receivedTimeStamp, hasLoadingItem))
        }
    }

    private fun refreshNews(){
        // Paging state is cleared before the intent is built, so a refresh request always sends 0
        // and false.
        refreshHelper.refreshData { cursor, page ->
            receivedTimeStamp = 0
            hasLoadingItem = false
            vm.sendIntent(MyNewsIntent.SystemNews(cursor, page, receivedTimeStamp, hasLoadingItem))
        }
    }

    private fun handleViewState(viewState: MyNewsViewState?){
        // Null states are ignored. On failure the pager is told first, and the server error popup
        // appears only while the fragment is visible to the user.
        viewState?:return
        when(viewState.uiState){
            MyNewsViewState.UiState.UI_DATA_SYSTEM_NEWS_OK -> {
                handleNewsList(viewState.systemNewsList)
            }

            MyNewsViewState.UiState.UI_DATA_SYSTEM_NEWS_FAILURE -> {
                refreshHelper.handleFailurePage()
                if (isVisibleToUser()) {
                    PopupHelper.serverError(getSupportFragmentManager())
                }
            }

            else -> {}
        }
    }

    /**
     * Showing content removes the hint fragment only when its container is visible, so repeated
     * calls don't try to remove it again. Hiding content makes the container visible and adds the
     * hint fragment on every call.
     */
    private fun setContentVisible(visible: Boolean){
        binding?.let {
            if (visible){
                if (it.fmSystemNews.visibility == View.VISIBLE){
                    ViewUtils.setVisibility(it.fmSystemNews, false)
                    CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
                }
            }else{
                ViewUtils.setVisibility(it.fmSystemNews, true)
                CommonReplaceFragment.addHintFragment(getSupportChildFragmentManager(), R.id.fm_systemNews)
            }
        }
    }

    override fun onTrackPageView(type: EventType) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    override fun initViewModel(): MyNewsViewModel {
        return getViewModel(null, MyNewsViewModel::class, null)
    }

    companion object {
        private const val FOCUS_NOTICE_ID = "FOCUS_NOTICE_ID"

        /**
         * The default empty id focuses no notice, since it fails the Long parse in handleNewsList.
         */
        fun newInstance(focusNoticeId: String = ""): SystemNewsFragment{
            return SystemNewsFragment().withArguments(FOCUS_NOTICE_ID to focusNoticeId)
        }
    }
}
