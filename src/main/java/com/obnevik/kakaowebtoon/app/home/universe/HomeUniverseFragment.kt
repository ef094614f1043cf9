/*
 * Shows a webtoon's universe entries in a RecyclerView and reports exposure and click analytics
 * for each entry. The content and universe ids come from the arguments and the entry id comes from
 * the parent fragment. onViewCreated builds the list, starts a load through the view model's
 * LoadUniverseData intent and wires the listeners. View states returned by the view model either
 * fill or clear the adapter, or post a HomeChangeUniverse event and ask the parent to open its
 * drawer. The parent drives the list's fade and the image loop animation through the public
 * methods.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.HomeUniverseFragmentBinding
import com.jalvania.kakaowebtoon.databinding.HomeUniverseItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.DrawerOpenListener
import com.obnevik.kakaowebtoon.app.home.HomeView
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ElementType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewState.UiState
import com.tencent.podoteng.R
import app.event2.HomeChangeUniverse
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.viewmodel2.getViewModel
import app.universe.action.UniverseAction
import app.util.ClickGuard
import app.util.DensityUtils

class HomeUniverseFragment: BaseViewModelFragment<HomeWebtoonViewData, HomeUniverseViewModel, HomeUniverseFragmentBinding>() {

    companion object {
        const val TAG = "HomeUniverseFragment"

        /**
         * Both ids travel in the arguments bundle under the same keys that onCreate reads back.
         */
        fun newInstance(contentId: String, universeId: String): HomeUniverseFragment {
            return HomeUniverseFragment().apply {
                arguments = Bundle().apply {
                    putString("key.webtoon.id", contentId)
                    putString("key.universe.id", universeId)
                }
            }
        }
    }

    /**
     * These are placeholders. Once onCreate reads a bundle, a missing key becomes an empty string
     * rather than this text.
     */
    private var webtoonId = "invalid id"
    private var enterContentId = "invalid id"
    private var universeId = "invalid id"
    /**
     * The adapter is kept as a field so the item decoration, the animation toggles and view-state
     * rendering can reach it. It is cleared in onDestroyView.
     */
    private var adapter: HomeUniverseAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.home_universe_fragment
    }

    override fun initViewModel(): HomeUniverseViewModel {
        return getViewModel()
    }

    override val trackPage get() = PageType.CONTENT_UNIVERSE

    /**
     * onAttach runs before onViewCreated, so enterContentId is already taken from a HomeView
     * parent when changeContent sends it with the first load. Under any other parent it keeps its
     * placeholder.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? HomeView)?.run {
            this@HomeUniverseFragment.enterContentId = this.enterContentId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            webtoonId = it.getString("key.webtoon.id").orEmpty()
            universeId = it.getString("key.universe.id").orEmpty()
        }
    }

    /**
     * Drops the click listener and the adapter reference along with the view, since the listener
     * captures this fragment and the adapter belongs to the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.universeClickHolder = null
        adapter = null
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.universeListView?.run {
            layoutManager = LinearLayoutManager(this.context)
            this.adapter = HomeUniverseAdapter().apply {
                // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the list has items,
                // which matters because UI_DATA_LOADING submits a null list first.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }.also {
                this@HomeUniverseFragment.adapter = it
            }

            // Fires a view event for each exposed universe entry. modId joins a fixed prefix with
            // the universe id, so universe id "u1" gives "universe&u1". ext carries the JSON of
            // every content id and title in that universe.
            exposure { data: HomeWebtoonViewData.UniverseInfo, _ ->
                val modId = "universe&${data.universeId}"
                val extStr = BiTracker.gson.toJson(
                    data.universeContentList.map {
                        ExtData(
                            it.contentId,
                            it.title
                        )
                    }
                )
                val modName = replaceTitle1(data)+replaceTitle2(data)
                BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                    it.pageId = trackPageId
                    it.referPageId = BiIdManager.getReferPageId(this@run.context)
                    it.modId = modId
                    it.modName = modName
                    it.referModId = BiIdManager.getReferModId(this@run.context)
                    it.contextId = data.contentId
                    it.contextName = data.contentTitle
                    it.eleType = ElementType.TYPE_CONTENT.value
                    it.itemType = ItemType.TYPE_COMICS.value
                    it.ext = extStr
                })
            }

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // extra bottom space below the last item
                    val vh = parent.findContainingViewHolder(view)
                    // bindingAdapterPosition is zero-based, so with itemCount 5 only position 4
                    // satisfies it + 1 == 5 and gets the 70 dp bottom inset.
                    vh?.bindingAdapterPosition?.let {
                        this@HomeUniverseFragment.adapter?.run {
                            if (it + 1 == this.itemCount) outRect.bottom = DensityUtils.dpToPx(70f)
                        }
                    }
                }
            })
            itemAnimator = null
        }
        // Rendering is tied to the view lifecycle, so states arriving after onDestroyView never
        // reach a released binding.
        vm.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }

        // The first load starts only after the adapter and the observer exist, so the returned
        // state finds an adapter to fill.
        changeContent(webtoonId, universeId)
        bindListeners()
    }

    /**
     * Sets the adapter's isAnimationStartOnBind flag and starts the loop animation on each
     * HomeUniverseItemViewHolder currently attached as a child. Holders not attached at this
     * moment are not visited here.
     */
    fun startAnimation() {
        adapter?.isAnimationStartOnBind = true
        binding?.universeListView?.let { universeList ->
            repeat(universeList.childCount) { index ->
                val holder = universeList.getChildViewHolder(universeList.getChildAt(index))
                if (holder is HomeUniverseItemViewHolder) {
                    val binding = holder.binding as HomeUniverseItemViewHolderBinding
                    binding.imageListView.startLoopAnimation()
                }
            }
        }
    }

    /**
     * Mirrors startAnimation: clears the flag and stops the loop on each attached universe item
     * holder.
     */
    fun stopAnimation() {
        adapter?.isAnimationStartOnBind = false
        binding?.universeListView?.let { universeList ->
            repeat(universeList.childCount) { index ->
                val holder = universeList.getChildViewHolder(universeList.getChildAt(index))
                if (holder is HomeUniverseItemViewHolder) {
                    val binding = holder.binding as HomeUniverseItemViewHolderBinding
                    binding.imageListView.stopLoopAnimation()
                }
            }
        }
    }

    /**
     * Must run after onViewCreated has set the adapter; otherwise the listener would be assigned
     * on null and clicks would do nothing.
     */
    private fun bindListeners() {
        adapter?.universeClickHolder = object : UniverseClickListener {
            override fun onClick(holder: HomeUniverseItemViewHolder, data: HomeWebtoonViewData.UniverseInfo) {
                // Clicks on a universe with no content are ignored. Otherwise the first content
                // supplies the item id and name for the click event.
                data.universeContentList.firstOrNull()?.run {
                    val modId = "universe&${data.universeId}"
                    val modName = replaceTitle1(data)+replaceTitle2(data)
                    BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                        it.pageId = trackPageId
                        it.referPageId = BiIdManager.getReferPageId(this@HomeUniverseFragment.context)
                        it.modId = modId
                        it.modName = modName
                        it.referModId = BiIdManager.getReferModId(this@HomeUniverseFragment.context)
                        it.contextId = data.contentId
                        it.contextName = data.contentTitle
                        it.eleType = ElementType.TYPE_CONTENT.value
                        it.itemType = ItemType.TYPE_COMICS.value
                        it.itemId = contentId
                        it.itemName = title
                    })
                    // The entry at position 0 only opens the drawer. Any other position asks the
                    // view model to switch to that universe; if that yields
                    // UI_DATA_CHANGED_CURRENT_UNIVERSE, renderViewState opens the drawer.
                    if (holder.bindingAdapterPosition == 0) {
                        getDrawerHost()?.openDrawer()
                    } else {
                        vm.sendIntent(UniverseAction.ChangeUniverseList(contentId, universeId, enterContentId))
                    }
                }
            }
        }
        // With mCheck set to true, close taps pass through ClickGuard.checkDoubleClick2, so a tap
        // it flags as a double click does not open the drawer.
        binding?.closeButton?.setOnClickListener(CloseButtonClickListener(true, this@HomeUniverseFragment))
    }

    /**
     * A null state is ignored.
     */
    private fun renderViewState(viewState: HomeUniverseViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            // Clears the list while new data loads, so entries from a previous universe are not
            // shown meanwhile.
            UiState.UI_DATA_LOADING -> {
                adapter?.submitList(null)
            }
            UiState.UI_DATA_CHANGED_UNIVERSE_DATA -> {
                adapter?.submitList(viewState.universeList)
                viewState.impressionId
                viewState.torosHashKey
            }
            UiState.UI_DATA_CHANGED_CURRENT_UNIVERSE -> {
                // Without a current universe nothing is posted and the drawer is left alone. The
                // event carries enterContentId, not the clicked content, together with the
                // universe's content list.
                val universeInfo = viewState.currentUniverse ?: return
                RxBus.post(HomeChangeUniverse(contentId = enterContentId, universeInfo.universeContentList, false))
                getDrawerHost()?.openDrawer()
            }
            else -> {}
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun changeContent(contentId: String, universeId: String) {
        // Each new load hides the list at alpha 0. Within this class, only changeContentOffset
        // raises the alpha again.
        binding?.universeListView?.alpha = 0f
        vm.sendIntent(UniverseAction.LoadUniverseData(contentId, universeId, enterContentId))
    }

    /**
     * The offset is used directly as alpha, so it is expected in the range 0 to 1; for example,
     * 0.5 gives a half-faded list.
     */
    fun changeContentOffset(offset: Float) {
        binding?.universeListView?.alpha = offset
    }

    /**
     * Returns null when the parent does not implement DrawerOpenListener, in which case every
     * drawer request here does nothing.
     */
    fun getDrawerHost(): DrawerOpenListener? {
        return (parentFragment as? DrawerOpenListener)
    }

    /**
     * With mCheck set to false, every tap opens the drawer without the double-click check.
     */
    class CloseButtonClickListener(private val mCheck: Boolean, private val fragment: HomeUniverseFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            if (mCheck) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    fragment.getDrawerHost()?.openDrawer()
                }
            } else fragment.getDrawerHost()?.openDrawer()
        }
    }
}
