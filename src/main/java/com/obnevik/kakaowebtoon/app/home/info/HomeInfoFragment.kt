/*
 * Shows a work's info page as a list, fed by HomeInfoViewModel's viewState LiveData. onCreate
 * reads webtoonId from the arguments and subscribes to scroll-to-top events. onViewCreated builds
 * the adapter with four click listeners and starts observing state. Each time the fragment becomes
 * visible it sends a load intent, forced until the first UI_DATA_CHANGED sets dataLoaded. The
 * adapter is attached to the RecyclerView only when data first arrives for a view, and exposure
 * tracking is hooked at that moment.
 */
package com.obnevik.kakaowebtoon.app.home.info

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.HomeInfoFragmentBinding
import com.obnevik.kakaowebtoon.app.VideoPlayActivity
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.KeywordClickListener
import com.obnevik.kakaowebtoon.app.home.ContentNormalClickListener
import com.obnevik.kakaowebtoon.app.home.SynopsisClickListener
import com.obnevik.kakaowebtoon.app.home.VideoClickListener
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.ElementType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewState.HomeInfoUiState
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.tencent.podoteng.R
import app.event2.HomeEpisodeListDragging
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.supportChildFragmentManager
import io.reactivex.rxkotlin.addTo
import app.home.HomeInfoRecAuthorViewData
import app.home.HomeInfoViewData
import app.home.HomeInfoKeywordViewData
import app.viewdata.LoadIntent
import app.viewmodel2.getViewModel

/**
 * 首页详情fragment
 */
class HomeInfoFragment : BaseViewModelFragment<HomeInfoViewData, HomeInfoViewModel, HomeInfoFragmentBinding>() {

    /**
     * Created once in initRecyclerView and kept after onDestroyView; only the RecyclerView's
     * reference to it is cleared, so a recreated view reattaches it on the next UI_DATA_CHANGED.
     */
    private var adapter: HomeInfoAdapter? = null

    /**
     * Set on the first successful data delivery and read by visibleToUser to choose forceLoad; it
     * is saved and restored only while the adapter exists.
     */
    private var dataLoaded = false

    /**
     * Filled from the arguments in onCreate; if it is not numeric, trackExposure skips exposure
     * tracking.
     */
    var webtoonId: String = ""

    override val trackPage: PageType = PageType.CONTENT_INFO

    override fun getLayoutResId(): Int = R.layout.home_info_fragment

    override fun initViewModel(): HomeInfoViewModel = getViewModel()

    /**
     * Subscribed in onCreate rather than per view, so there is one subscription per fragment
     * instance, held in mDisposable.
     */
    private fun observeScrollToTopEvent() {
        RxBus.receive(HomeEpisodeListDragging::class.java) {
            scrollRecyclerToTop(it)
        }.addTo(mDisposable)
    }

    private fun scrollRecyclerToTop(event: HomeEpisodeListDragging) {
        // Only drags caused by a top click scroll the list; the null-safe binding calls do nothing
        // when no view exists.
        if (event.byTopClick) {
            binding?.homeInfoRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Null states are ignored, and states not listed fall into the empty else branch.
     */
    private fun handleViewState(viewState: HomeInfoViewState?) {
        if (viewState == null) return
        when(viewState.uiState) {
            HomeInfoUiState.UI_DATA_CHANGED -> {
                binding?.homeInfoRecyclerView?.apply {
                    this@HomeInfoFragment.adapter?.run {
                        // Attaches the adapter only once per RecyclerView, so exposure tracking is
                        // registered once per view and not on every update.
                        if (this@apply.adapter == null) {
                            this@apply.adapter = this
                            trackExposure()
                        }
                        submitList(viewState.data)
                    }
                }
                dataLoaded = true
            }
            // Expanding the synopsis only resubmits the list; it leaves dataLoaded and the adapter
            // attachment unchanged.
            HomeInfoUiState.UI_SYNOPSIS_CLICK -> {
                adapter?.submitList(viewState.data)
            }
            HomeInfoUiState.UI_DATA_LOAD_FAILURE -> {
                // Retrying from the error popup always forces a reload for the same work.
                PopupHelper.serverError(supportChildFragmentManager) {
                    vm.sendIntent(LoadIntent.LoadData(forceLoad = true, webtoonId = webtoonId))
                }
            }
            HomeInfoUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(supportChildFragmentManager)
            }
            else -> {}
        }
    }

    private fun trackExposure() {
        val binding = this.binding ?: return
        // Exposure is tracked only when webtoonId parses as a Long, which is needed for the
        // ContextNameCache lookup.
        val contextId = webtoonId.toLongOrNull() ?: return
        // Only keyword and recommended-content items send events; other item types fall through
        // the when without tracking.
        binding.homeInfoRecyclerView.exposure<Any> { item, _ ->
            when(item) {
                is HomeInfoKeywordViewData -> {
                    BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain {
                        pageId = trackPageId
                        pageName = trackPageName
                        referPageId = BiIdManager.getReferPageId(context)
                        modId = BiModule.KEYWORD_LABEL.id
                        modName = BiModule.KEYWORD_LABEL.text
                        this.contextId = contextId.toString()
                        this.contextName = ContextNameCache.get(contextId)
                        contextType = ItemType.TYPE_COMICS.value
                    })

                }
                is HomeInfoRecAuthorViewData -> {
                    // Author recommendations append the author name to the module id after "&",
                    // giving "<author module id>&X" for author X; taste-based recommendations use
                    // the plain module id.
                    val modId = if (item.isAuthorContent) {
                        BiModule.CONTENT_REC_AUTHOR.id + "&" + item.authorName
                    } else BiModule.CONTENT_REC_TASTE.id
                    BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                        pageId = trackPageId
                        this.modId = modId
                        eleType = ElementType.TYPE_CONTENT.value
                        itemType = ItemType.TYPE_COMICS.value
                        // Uses the raw string id here, unlike the parsed Long used for the keyword
                        // module above.
                        this.contextId = this@HomeInfoFragment.webtoonId
                        itemId = item.contentId.toString()
                        itemName = item.contentTitleText
                        itemSeq = item.currentIndex.toString()
                        comicsFrom = item.comicsSource
                    })
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding?.homeInfoRecyclerView?.apply {
            useLinearLayoutManager()
            if (this@HomeInfoFragment.adapter == null) {
                // Listeners are captured when the adapter is built, so a reused adapter keeps the
                // listener objects it got at creation.
                this@HomeInfoFragment.adapter = HomeInfoAdapter(contentClickListener, synopsisClickListener, keywordClickListener, videoClickListener)
            }
            // A decoration is added every time this runs on a fresh view; it adds bottom spacing
            // only after the last item.
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(
                topDivider = 0, bottomDivider = 0,
                lastItemBottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom_edit)
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves webtoonId as an empty string.
        arguments?.let { webtoonId = it.getString("key.webtoon.id") ?: "" }
        observeScrollToTopEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = vm
        initRecyclerView()
        // Observing with viewLifecycleOwner stops state delivery once the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    override fun onDestroyView() {
        // Detaching before the view goes away lets the retained adapter drop its link to the
        // destroyed RecyclerView.
        binding?.homeInfoRecyclerView?.adapter = null
        super.onDestroyView()
        // The adapter keeps its own references to the listeners, so nulling these fields does not
        // affect it.
        contentClickListener = null
        keywordClickListener = null
        synopsisClickListener = null
        videoClickListener = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // Returns from onViewStateRestored, because run is inline, so dataLoaded is restored
            // only when an adapter exists, matching onSaveInstanceState.
            if (adapter == null) return
            dataLoaded = getBoolean(SAVED_STATE_DATA_LOADED)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (adapter == null) return
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.trackPageView(context, trackPage, webtoonId)
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (!isVisible) return
        // The first visible load is forced; later visits send forceLoad = false.
        if (!dataLoaded) {
            vm.sendIntent(LoadIntent.LoadData(forceLoad = true, webtoonId = webtoonId))
        } else {
            vm.sendIntent(LoadIntent.LoadData(forceLoad = false, webtoonId = webtoonId))
        }
    }

    /**
     * Ignores items that are not recommended content, tracks the click with the same module-id
     * rule as exposure, then opens the clicked work in HomeActivity.
     */
    private var contentClickListener: ContentNormalClickListener? = object : ContentNormalClickListener {
        override fun onItemClick(item: RepositoryItem, position: Int) {
            val data = item as? HomeInfoRecAuthorViewData ?: return
            val modId = if (data.isAuthorContent) {
                BiModule.CONTENT_REC_AUTHOR.id + "&" + data.authorName
            } else BiModule.CONTENT_REC_TASTE.id
            val contentId = data.contentId
            BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                pageId = trackPageId
                referPageId = BiIdManager.getReferPageId(context)
                this.modId = modId
                referModId = BiIdManager.getReferModId(context)
                eleType = ElementType.TYPE_CONTENT.value
                itemType = ItemType.TYPE_COMICS.value
                itemId = contentId.toString()
                itemName = data.contentTitleText
                itemSeq = data.currentIndex.toString()
                this.contextId = this@HomeInfoFragment.webtoonId
                comicsFrom = data.comicsSource
            })
            //同类作品 点击跳转到详情页
            HomeActivity.startActivity(this@HomeInfoFragment, contentId.toString())
        }
    }

    private var synopsisClickListener: SynopsisClickListener? = object : SynopsisClickListener {
        // Asks the view model for the expanded synopsis of the current work.
        override fun onSynopsisClick(view: View) {
            //展示更多内容
            vm.sendIntent(LoadIntent.LoadDataByShowFlag(showFlag = true, webtoonId = webtoonId))
        }
    }

    private var keywordClickListener: KeywordClickListener? = object : KeywordClickListener {
        override fun onKeywordClick(keyWord: String) {
            //关键字 结果页
            BiTracker.trackHomeTagClick(this@HomeInfoFragment.context, webtoonId)
            // Pushes this page's id to BiIdManager before the keyword result page opens.
            BiIdManager.pushIds(trackPageId)
            // The keyword is trimmed of surrounding whitespace before it is passed on.
            KeyWordResultActivity.startActivity(activity = activity, keyWord.trim())
        }
    }

    private var videoClickListener: VideoClickListener? = object : VideoClickListener {
        override fun onVideoClick(data: VideoData, position: Int, adapterPosition: Int) {
            // Opens the player with the clicked video's URL and cover image.
            VideoPlayActivity.startActivity(this@HomeInfoFragment, data.videoUrl, data.coverImage)
        }
    }

    companion object {

        /**
         * 首页详情
         * @param webtoonId 作品id
         */
        fun newInstance(webtoonId: String): HomeInfoFragment {
            return HomeInfoFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same key that onCreate reads back.
                    putString("key.webtoon.id", webtoonId)
                }
            }
        }

        const val TAG = "HomeInfoFragment"
        /**
         * Bundle key under which dataLoaded survives instance-state saving.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
    }
}
