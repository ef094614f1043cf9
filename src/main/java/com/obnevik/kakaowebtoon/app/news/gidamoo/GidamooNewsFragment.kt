/*
 * Shows a paged list of news items whose content comes from the view model's view state.
 * Pull-to-refresh and load-more go through a PagePager, and its callbacks send a
 * GidamooNewsLoadIntent with the page and page size to the view model. Each new view state goes to
 * renderViewState, which shows the list, a server error popup, a login page or a no-content page
 * in a child container. Login and account events from RxBus trigger a refresh. The dataLoaded flag
 * is saved with the instance state, and on restore it decides whether the first refresh is forced.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.GidamooNewsFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.news.NewsNeedLoginFragment
import com.obnevik.kakaowebtoon.app.news.NewsNoContentFragment
import com.obnevik.kakaowebtoon.app.news.gidamoo.edit.GidamooNewsEditDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.NotificationBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewState
import com.tencent.podoteng.R
import app.event2.AccountChangedEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.supportChildFragmentManager
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsIntent
import app.news.click.GidamooNewsClickListener
import app.common.model.LoginEvent
import app.news.GidamooNewsViewData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import io.reactivex.rxkotlin.addTo
import app.util.dimenPx

class GidamooNewsFragment : BaseViewModelFragment<GidamooNewsViewData, GidamooNewsViewModel, GidamooNewsFragmentBinding>(), LoadMoreRefreshable {
    /**
     * Rebuilt in onViewCreated for each new view, wrapping the refreshLayout of that view's
     * binding. The first access is in onViewCreated, after the binding check.
     */
    private var refreshControllerLazy = lazy { PagePager(binding?.refreshLayout) }
    /**
     * Built once per fragment instance, not once per view, so the same decoration is added to each
     * new RecyclerView. It reads resources on first access, which is in initRecyclerView, so the
     * fragment must be attached by then.
     */
    private val itemDecorationLazy = lazy {
        val commonDecTopSub = resources.getDimensionPixelSize(R.dimen.common_decoration_top_sub)
        val commonDecBottomEdit = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom_edit)
        CommonLinearItemDecoration.getItemDecoration(endDivider = dimenPx(R.dimen.dimen_4), bottomDivider = dimenPx(R.dimen.dimen_4), firstItemTopDivider = commonDecTopSub, lastItemBottomDivider = commonDecBottomEdit)
    }

    /**
     * Set to true when data is first rendered. It is saved in onSaveInstanceState and read back in
     * onViewStateRestored, where a true value (or any restored state) makes the first refresh
     * non-forced.
     */
    private var dataLoaded = false
    /**
     * Kept across view recreations, so the items already submitted survive a new view. It is
     * created once in initRecyclerView.
     */
    private var adapter: GidamooNewsAdapter? = null
    /**
     * Set when a load failure arrives while the page is hidden. visibleToUser clears it and shows
     * the deferred popup.
     */
    private var pendingErrorPopup = false

    override val trackPage: PageType
        get() = PageType.NOTIFICATION_WAIT_FREE

    companion object {
        const val TAG = "GidamooNewsFragment"
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance() = GidamooNewsFragment()
    }

    /**
     * Runs on each onViewCreated. Both subscriptions are added to mDisposable, and each event ends
     * in a refresh.
     */
    private fun subscribeEvents() {
        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)

        RxBus.receive(AccountChangedEvent::class.java) {
            onAccountChanged(it)
        }.addTo(mDisposable)
    }

    /**
     * A successful login turns pull-to-refresh and load-more back on, since UI_NEED_LOGIN turned
     * them off, and hides the login container before reloading. Logout only reloads, and the
     * resulting view state decides what is shown.
     */
    private fun onLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                setRefreshEnabled(true)
                requestRefresh()
            }
            LoginEvent.LOGOUT_SUCCESS -> {
                requestRefresh()
            }
            else -> {}
        }
    }

    private fun onAccountChanged(event: AccountChangedEvent) {
        requestRefresh()
    }

    override fun loadMore() {

    }

    /**
     * Refresh requested through LoadMoreRefreshable is forced, because requestRefresh defaults
     * init to true.
     */
    override fun refresh() {
        this.requestRefresh()
    }

    private val refreshController: PagePager
        get() = refreshControllerLazy.value

    private val itemDecoration: CommonLinearItemDecoration
        get() = itemDecorationLazy.value

    /**
     * If context is null, the click is neither tracked nor acted on. Otherwise the click event is
     * tracked first, and then HomeActivity is started with the item id as a string.
     */
    private val itemClickListener = object : GidamooNewsClickListener {
        override fun onClick(data: GidamooNewsListNormalViewData, position: Int) {
            context?.let { cxt ->
                NotificationBiTracker.trackWaitFree(cxt, EventType.TYPE_CLICK, data.id.toString(), data.title, position, data.schemeUrl)
                HomeActivity.startActivity(activity, data.id.toString())
            }
        }
    }

    /**
     * The bottom layout, its gradient and the edit button are always shown or hidden together.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        val viewBinding = binding ?: return
        if (visible) {
            viewBinding.bottomLayout.visibility = View.VISIBLE
            viewBinding.bottomGradient.visibility = View.VISIBLE
            viewBinding.editBtnTextView.visibility = View.VISIBLE
        } else {
            viewBinding.bottomLayout.visibility = View.GONE
            viewBinding.bottomGradient.visibility = View.GONE
            viewBinding.editBtnTextView.visibility = View.GONE
        }
    }

    /**
     * Fades the fragment into gidamooNewsContainerLayout. The visibility of that container is set
     * separately by the callers' paths.
     */
    private fun showFadeFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().run {
            FragmentUtils.fadeInFragment(this, R.id.gidamooNewsContainerLayout, fragment, tag, true)
            commit()
        }
    }

    private fun showNeedLoginPage() {
        showFadeFragment(NewsNeedLoginFragment.newInstance(), "NewsNeedLoginFragment")
    }

    /**
     * The existing adapter is reused when the view is recreated, and a new one is built only on
     * first use. The exposure callback tracks a view event for each normal item, with its
     * position.
     */
    private fun initRecyclerView() {
        val viewBinding = binding ?: return
        viewBinding.recyclerView.run {
            useLinearLayoutManager()
            addItemDecoration(itemDecoration)
            if (this@GidamooNewsFragment.adapter == null) {
                this@GidamooNewsFragment.adapter = GidamooNewsAdapter(itemClickListener)
            }
            adapter = this@GidamooNewsFragment.adapter
            exposure { data: GidamooNewsListNormalViewData, position ->
                NotificationBiTracker.trackWaitFree(context, EventType.TYPE_VIEW, data.id.toString(), data.title, position, data.schemeUrl)
            }
        }
    }

    private fun showNoContentPage() {
        showFadeFragment(NewsNoContentFragment.newInstance(), "NewsNoContentFragment")
    }

    /**
     * hasNext is true when any normal item reports hasNext. A null list counts as true. A list
     * with no normal items, or an empty list, gives false. For example, three normal items where
     * only the last has hasNext set gives true. A null or empty list still updates the pager and
     * decoration but returns before the adapter, so the items already shown stay.
     */
    private fun updateNewsList(list: List<GidamooNewsViewData>?) {
        binding ?: return
        this.dataLoaded = true

        val hasNext = list?.filterIsInstance<GidamooNewsListNormalViewData>()?.any { it.hasNext } ?: true
        refreshController.handleSuccessPage(hasNext)
        itemDecoration.setHasMoreData(hasNext)

        if (list.isNullOrEmpty()) return

        adapter?.run {
            // A refresh replaces the list; a further page is appended to what is shown.
            val submitResults = if (refreshController.isRefreshData) {
                list
            } else {
                mutableListOf<GidamooNewsViewData>().apply {
                    addAll(currentList)
                    addAll(list.filterIsInstance<GidamooNewsListNormalViewData>().toList())
                }
            }
            submitList(submitResults)
        }
    }

    /**
     * Disabling also shows the container that the login page fades into, and enabling hides it
     * again.
     */
    private fun setRefreshEnabled(enabled: Boolean) {
        val viewBinding = binding ?: return
        if (enabled) {
            viewBinding.refreshLayout.setEnableRefresh(true)
            viewBinding.refreshLayout.setEnableLoadMore(true)
            viewBinding.gidamooNewsContainerLayout.visibility = View.GONE
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false)
            viewBinding.refreshLayout.setEnableLoadMore(false)
            viewBinding.gidamooNewsContainerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * If supportChildFragmentManager is null, no dialog is shown.
     */
    internal fun showEditDialog() {
        supportChildFragmentManager?.let {
            val dialogFragment = GidamooNewsEditDialogFragment.newInstance()
            dialogFragment.show(it, "GidamooNewsEditDialogFragment")
        }
    }

    /**
     * Unlike requestRefresh, this sends no forceLoad value.
     */
    private fun requestLoadMore() {
        refreshController.loadMoreData { page, pageSize ->
            vm.sendIntent(GidamooNewsIntent.GidamooNewsLoadIntent(page = page, pageSize = pageSize))
        }
    }

    /**
     * The init argument is passed on as forceLoad. It is false only on the restore path in
     * onViewStateRestored.
     */
    private fun requestRefresh(init: Boolean = true) {
        refreshController.refreshData { page, pageSize ->
            vm.sendIntent(GidamooNewsIntent.GidamooNewsLoadIntent(forceLoad = init, page = page, pageSize = pageSize))
        }
    }

    /**
     * A null state is ignored. Each handled state first reports success, failure or empty to the
     * pager, so its refresh or load-more indicator ends, and then adjusts the list, bottom bar and
     * container. States not listed are ignored.
     */
    private fun renderViewState(viewState: GidamooNewsViewState?) {
        if (viewState == null) {
            return
        }
        when (viewState.uiState) {
            GidamooNewsViewState.UiState.UI_DATA_CHANGED -> {
                val viewBinding = binding ?: return
                setBottomBarVisible(true)
                updateNewsList(viewState.data)
                viewBinding.gidamooNewsContainerLayout.visibility = View.GONE
            }
            GidamooNewsViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // If the page is visible, the popup's retry runs a forced refresh. Otherwise the
                // popup waits in pendingErrorPopup until visibleToUser.
                refreshController.handleFailurePage()
                if (isVisibleToUser()) {
                    PopupHelper.serverError(supportChildFragmentManager) {
                        requestRefresh()
                    }
                } else {
                    pendingErrorPopup = true
                }
            }
            GidamooNewsViewState.UiState.UI_NEED_LOGIN -> {
                refreshController.handleFailurePage()
                // Clearing the list and turning off paging leaves only the login page visible,
                // until a LOGIN_SUCCESS event turns paging back on.
                adapter?.submitList(null)
                setRefreshEnabled(false)
                showNeedLoginPage()
            }
            GidamooNewsViewState.UiState.UI_DATA_EMPTY -> {
                // Here the list and bottom bar are cleared before the binding check, so they
                // change even without a view.
                refreshController.handleEmptyPage()
                adapter?.submitList(null)
                setBottomBarVisible(false)
                val viewBinding = binding ?: return
                viewBinding.gidamooNewsContainerLayout.visibility = View.VISIBLE
                showNoContentPage()
            }
            else -> {}
        }
    }

    /**
     * The flag is written only once an adapter exists, that is, after initRecyclerView has run.
     * Otherwise a restore reads the default of false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (adapter == null) {
            return
        }
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    /**
     * Besides the base tracking, sends a page view event with this page's id and name and the
     * referring page and module ids from BiIdManager.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)

        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    override fun initViewModel(): GidamooNewsViewModel {
        return getViewModel()
    }

    override fun getLayoutResId() = R.layout.gidamoo_news_fragment

    /**
     * The order matters. The lazy is replaced before refreshController is first read, so the
     * PagePager wraps this view's refreshLayout. initRecyclerView runs before the observer is
     * added, so the adapter exists when the first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return

        refreshControllerLazy = lazy { PagePager(viewBinding.refreshLayout) }
        viewBinding.vm = vm
        initRecyclerView()
        vm.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        // Initialize pull-to-refresh controller.
        this.refreshController.configRefresh {
            it.setOnRefreshListener { requestRefresh() }
            it.setOnLoadMoreListener { requestLoadMore() }
            it.setEnableAutoLoadMore(true)
        }
        viewBinding.editBtnTextView.setOnClickListener(PageButtonClickListener(true, this))

        subscribeEvents()
    }

    /**
     * Runs after onViewCreated, so the pager is already configured. A fresh start with no data
     * loaded forces the load. A restored instance, or one that already loaded data, refreshes with
     * forceLoad false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }

        if (savedInstanceState == null && !dataLoaded) {
            requestRefresh()
        } else {
            requestRefresh(false)
        }
    }

    /**
     * The popup's retry is a forced refresh, the same as a retry from a popup shown immediately.
     */
    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // Shows the server error popup that was held back while the page was hidden.
        if (isVisible && pendingErrorPopup) {
            pendingErrorPopup = false
            PopupHelper.serverError(supportChildFragmentManager) {
                requestRefresh(true)
            }
        }
    }
}
