/*
 * Shows one page of the user's wallpaper list, with its kind set by an integer page type, and
 * switches between the list, an empty hint and a login placeholder. onCreate reads the page type
 * from the arguments. onViewCreated then builds the RecyclerView, subscribes to login events and
 * to the view model's state, and sends the first load intent. Each state from WallpaperViewModel
 * goes through renderState, which picks which of rvWallpaper and fmWallpaper is visible. Page
 * views, item exposures and clicks are all reported through BiTracker with the same page id and
 * name.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.my

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.FragmentMyWallpaperItemBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.wallpaper.content.WallpaperTabActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewActivity
import com.obnevik.kakaowebtoon.app.wallpaper.preview.WallpaperPreviewParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperContentViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.common.model.LoginEvent
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class MyWallpaperItemFragment : BaseViewModelFragment<WallpaperListItem,
        WallpaperViewModel, FragmentMyWallpaperItemBinding>() {
    companion object {
        const val TAG = "MyWallpaperItem"
        /**
         * The page type is stored under "P_TYPE" and read back in onCreate with the same default
         * of 0, so a missing argument behaves like page 0.
         */
        fun newInstance(pageType: Int = 0) = MyWallpaperItemFragment().apply {
            arguments = Bundle().also {
                it.putInt("P_TYPE", pageType)
            }
        }

        /**
         * This is an extension declared in the companion, so it can call the fragment's private
         * members. A successful login restores the list and reloads it. Any other result shows the
         * login placeholder, whatever the page type.
         */
        private fun MyWallpaperItemFragment.onLoginEvent(event: LoginResultEvent) {
            when (event.loginResult) {
                LoginEvent.LOGIN_SUCCESS -> {
                    updateLoginState(true)
                    requestData()
                }
                else -> {
                    updateLoginState(false)
                }
            }
        }
    }

    /**
     * Set only in setupRecyclerView. renderState uses a safe call, so a state that arrives before
     * the view exists just skips submitting the list.
     */
    private var adapter: MyWallpaperRvAdapter? = null
    /**
     * Page type 1 changes the empty hint text and is the only type that reacts to UI_NEED_LOGIN.
     * Any other value gets the generic behaviour.
     */
    private var pageType = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_wallpaper_item
    }

    override fun initViewModel(): WallpaperViewModel {
        return getViewModel(null, WallpaperViewModel::class, null)
    }

    override val trackPage: PageType? = PageType.WALLPAPER_PACK_COMIC_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, pageType keeps its default of 0.
        arguments?.let {
            pageType = it.getInt("P_TYPE", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before bindEvents registers the observer, because a state
        // already held by the LiveData can be delivered at once and goes to adapter?.submitList.
        binding.setupRecyclerView()
        binding.bindEvents()
        BiTracker.track(
            eventType = EventType.TYPE_PAGE_VIEW,
            params = BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
            }
        )

    }

    private fun FragmentMyWallpaperItemBinding?.bindEvents() {
        // With a null binding, nothing is subscribed and no data is requested.
        this ?: return
        val fragment = this@MyWallpaperItemFragment
        // The subscription is collected into mDisposable, so it is released together with the
        // fragment's other Rx subscriptions.
        RxBus.receive(LoginResultEvent::class.java) {
            fragment.onLoginEvent(it)
        }.addTo(mDisposable)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // renderState does not touch a dead binding.
        this@MyWallpaperItemFragment.vm.viewState.observe(viewLifecycleOwner) {
            fragment.renderState(it)
        }
        // The load request is sent only after the observer is registered, so its result cannot be
        // missed.
        requestData()
    }

    private fun FragmentMyWallpaperItemBinding?.showContent() {
        val bd = this ?: return
        with(bd) {
            rvWallpaper.setVisibility(true)
            fmWallpaper.setVisibility(false)
            // This removes the hint or login fragment that an earlier empty or need-login state
            // put into fmWallpaper.
            CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
        }
    }

    private fun FragmentMyWallpaperItemBinding?.showEmptyHint() {
        val bd = this ?: return
        with(bd) {
            rvWallpaper.setVisibility(false)
            fmWallpaper.setVisibility(true)
            // The hint text depends on the page type: page 1 gets its own message and every other
            // page gets the generic one.
            CommonReplaceFragment.addHintFragment(getSupportChildFragmentManager(), R.id.fmWallpaper,
                if (pageType == 1) "还没有集齐的壁纸包" else "暂无数据")
        }
    }

    private fun FragmentMyWallpaperItemBinding?.setupRecyclerView() {
        val bd = this ?: return
        with(bd) {
            rvWallpaper.useLinearLayoutManager()
            // The two click lambdas are properties declared further down. This still works because
            // this method runs from onViewCreated, after the constructor has initialized all
            // properties.
            MyWallpaperRvAdapter(onContentClick, onWebtoonClick).let {
                this@MyWallpaperItemFragment.adapter = it
                rvWallpaper.adapter = it
            }
            rvWallpaper.addItemDecoration(
                CommonLinearItemDecoration.getItemDecoration(
                    bottomDivider = rvWallpaper.resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
                )
            )
            //设置曝光
            rvWallpaper.exposure<Any?> { item, index ->
                if (item is WallpaperWebtoonViewData) {
                    BiTracker.track(
                        eventType = EventType.TYPE_PAGE_MOD_VIEW,
                        BiParams.obtain {
                            it.pageId = trackPageId
                            it.pageName = trackPageName
                            it.modId = BiModule.WALLPAPER_COMIC_LIST.id
                            it.modName = BiModule.WALLPAPER_COMIC_LIST.text
                            it.modSeq = index.toString()
                            it.contextId = item.contentId.toString()
                            it.contextName = item.contentTitle
                            it.contextType = "comics"
                        }
                    )

                }
            }

        }
    }

    /**
     * The result is not returned here; it comes back through viewState into renderState.
     */
    private fun requestData() {
        vm.sendIntent(WallpaperIntent.LoadMyWallpaper(pageType))
    }

    private fun renderState(viewState: WallpaperViewState?) {
        binding ?: return
        when (viewState?.uiState) {
            WallpaperViewState.UiState.UI_DATA_CHANGED -> {
                binding.showContent()
                // The list is made visible first and then filled. A null wallpaperData is passed
                // to submitList unchanged.
                adapter?.submitList(viewState?.wallpaperData)
            }
            WallpaperViewState.UiState.UI_NEED_LOGIN -> {
                // Page 0 ignores this state and keeps whatever views it is already showing.
                if (pageType == 1) {
                    updateLoginState(false)
                }
            }
            WallpaperViewState.UiState.UI_LOAD_EMPTY -> {
                // States not matched below, such as loading states, leave the views unchanged.
                binding.showEmptyHint()
            }
            else -> {
            }
        }
    }

    /**
     * true hides the placeholder only if it is showing and makes the list visible, without
     * reloading. false always hides the list and puts the login placeholder into fmWallpaper. The
     * page type is not checked here, so login events affect both pages.
     */
    private fun updateLoginState(isLogin: Boolean) {
        val bd = binding ?: return
        if (isLogin) {
            if (bd.fmWallpaper.visibility == View.VISIBLE) {
                bd.fmWallpaper.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
            }
            if (bd.rvWallpaper.visibility != View.VISIBLE) {
                bd.rvWallpaper.setVisibility(true)
            }

        } else {
            bd.rvWallpaper.setVisibility(false)
            bd.fmWallpaper.setVisibility(true)
            CommonReplaceFragment.addNeedLoginFragment(getSupportChildFragmentManager(), R.id.fmWallpaper)
        }
    }

    /**
     * Opens the preview for this wallpaper's package and wallpaper id, then reports a click. The
     * position becomes modSeq and the wallpaper's id, title and type name become the item fields.
     * The middle argument is ignored.
     */
    private val onContentClick = { model: WallpaperContentViewData, _: Int, position: Int ->
        WallpaperPreviewActivity.start(activity,
            WallpaperPreviewParams(model.packageId, model.wallpaperId)
        )
        //点击事件上报
        BiTracker.track(
            eventType = EventType.TYPE_CLICK,
            params = BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.modId = BiModule.WALLPAPER_COMIC_LIST.id
                it.modName = BiModule.WALLPAPER_COMIC_LIST.text
                it.modSeq = position.toString()
                it.contextId = model.contentId.toString()
                it.contextName = model.contentTitle
                it.contextType = "comics"
                it.itemId = model.wallpaperId.toString()
                it.itemName = model.title
                it.itemType = model.wallpaperType.name
            }
        )
    }

    /**
     * Opens the tab screen for the item's package and reports it as a CHECK_MORE button click,
     * with pos as modSeq.
     */
    private val onWebtoonClick = { model: WallpaperWebtoonViewData, pos: Int ->
        WallpaperTabActivity.startActivity(activity,model.packageId)
        //BI埋点
        BiTracker.track(
            eventType = EventType.TYPE_PAGE_BUTTON_CLICK,
            params = BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.modId = BiModule.WALLPAPER_COMIC_LIST.id
                it.modName = BiModule.WALLPAPER_COMIC_LIST.text
                it.modSeq = pos.toString()
                it.contextId = model.contentId.toString()
                it.contextName = model.contentTitle
                it.contextType = "comics"
                it.buttonId = ButtonType.CHECK_MORE.id
                it.buttonName = ButtonType.CHECK_MORE.text
            }
        )
    }
}
