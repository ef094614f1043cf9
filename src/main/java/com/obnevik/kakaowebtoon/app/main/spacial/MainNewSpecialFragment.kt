/*
 * Shows a topic's special content list in a RecyclerView, loaded through MainSpecialViewModel and
 * reported to BiTracker. onCreate reads the arguments that newInstance stored. onViewCreated then
 * builds the list, wires video playback, state observation, the close button and the scroll
 * listener, and finally sends the load intent for topicId. Loaded data comes back through
 * viewState and is handed to the adapter. Item clicks and item exposure both go through
 * trackItemEvent. A non-empty fromCode hides the title bar, drops the scroll-driven title, and
 * makes the tracking id and name use fromCode and fromTitle.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.FragmentMainNewSpecialBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.main.spacial.adapter.MainNewSpecialRvAdapter
import com.obnevik.kakaowebtoon.app.main.spacial.viewholder.SpecialTopViewHolder
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewState
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import s3.SpecialItemClickListener
import app.util.ClickGuard
import app.viewmodel2.getViewModel

class MainNewSpecialFragment : BaseViewModelFragment<SpecialViewData, MainSpecialViewModel,
        FragmentMainNewSpecialBinding>() {
    companion object {
        const val TAG = "MainNewSpecialFragment"
        /**
         * Each parameter goes into arguments under the same key that onCreate reads back. topicId
         * has no default, so every caller must pass one.
         */
        fun newInstance(title : String = "", topicId : String, topOffset : Int = 0,
                        fromCode : String = "", fromTitle : String = ""): MainNewSpecialFragment {
            return MainNewSpecialFragment().apply {
                arguments = Bundle().apply {
                    putString("P_TOPIC_ID", topicId)
                    putString("P_TITLE", title)
                    putInt("P_TOP_OFFSET", topOffset)
                    putString("P_FROM_CODE", fromCode)
                    putString("P_FROM_TITLE", fromTitle)
                }
            }
        }
    }

    /**
     * Kept so handleViewState can submit lists; it stays null until setupRecyclerView runs, and
     * submissions are skipped while it is null.
     */
    private var adapter: MainNewSpecialRvAdapter? = null
    //-- topic id;
    private var topOffset : Int = 0
    private var topicId = ""
    private var title = ""
    private var fromTitle = ""
    /**
     * An empty fromCode means standalone mode: the title bar is shown and the plain page id and
     * name are used for tracking.
     */
    private var fromCode = ""
    //-- video helper;
    private val videoPlayHelper = VideoPlayHelper(56, false)
    //-- click listener;
    private val clickHandler = object : SpecialItemClickListener() {
        // The click is tracked before this page's id is pushed to BiIdManager, so the event
        // carries the refer ids from before the push.
        override fun onSpecialContentClick(position: Int, data: SpecialViewData.SpecialContentViewData) {
            trackItemEvent(EventType.TYPE_CLICK, data)
            BiIdManager.pushIds(trackPageId)
            HomeActivity.startActivity(activity, data.contentId)
        }
    }
    //-- rect reused for visible area checks while scrolling;
    private val statusBarRect = Rect()

    override fun getLayoutResId(): Int = R.layout.fragment_main_new_special

    override fun initViewModel(): MainSpecialViewModel {
        return getViewModel(null, MainSpecialViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string here and in the lines below, so the fields
            // never hold null.
            topicId = it.getString("P_TOPIC_ID") ?: ""
            title = it.getString("P_TITLE", "")
            topOffset = it.getInt("P_TOP_OFFSET", 0)
            fromCode = it.getString("P_FROM_CODE", "")
            fromTitle = it.getString("P_FROM_TITLE", "")
        }
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding nothing is set up and no load is sent. The intent goes out only after
        // setupListeners has registered the state observer.
        binding?.let {
            setupRecyclerView(it)
            setupListeners(it)
            setupLayout(it)
            vm.sendIntent(MainSpecialIntent.LoadSpecialData(topicId))
        }
    }

    private fun setupLayout(binding: FragmentMainNewSpecialBinding) {
    }

    private fun setupRecyclerView(binding: FragmentMainNewSpecialBinding) {
        with (binding.titleLayout) {
            visibility = if (fromCode.isEmpty()) View.VISIBLE else View.GONE
        }
        with(binding.titleTextView) {
            // An empty title falls back to a fixed default text.
            text = if (title.isEmpty()) "心动佳作" else title
        }
        with(binding.rvSpecial) {
            // Inside with(binding.rvSpecial), a bare `adapter` means the RecyclerView's adapter,
            // so the qualified this is needed to also store it in the fragment field.
            adapter = MainNewSpecialRvAdapter(clickHandler).also {
                this@MainNewSpecialFragment.adapter = it
            }
            useLinearLayoutManager()
            // The default topOffset of 0 uses the common_decoration_top dimension; a topOffset of
            // 48 uses 48 pixels as the top divider.
            val offset = if (topOffset <= 0) {
                resources.getDimensionPixelSize(R.dimen.common_decoration_top)
            } else {
                topOffset
            }
            addItemDecoration(CommonLinearItemDecoration.getItemDecoration(
                topDivider = offset
            ))
            // The exposure callback can see any item type, but only content items are logged as
            // VIEW events.
            this.exposure<Any> { data, _ ->
                if (data is SpecialViewData.SpecialContentViewData) {
                    trackItemEvent(EventType.TYPE_VIEW, data)
                }
            }
        }
    }

    private fun setupListeners(binding: FragmentMainNewSpecialBinding) {
        // video helper
        videoPlayHelper.attachRecyclerView(binding.rvSpecial, true)
        videoPlayHelper.registerLifeOwner(this)
        // data observer
        vm.viewState.observe(viewLifecycleOwner) { state : MainSpecialViewState? ->
            handleViewState(state)
        }
        // setup toolbar
        binding.closeImageButton.setOnClickListener {
            // Back is triggered only when ClickGuard.checkDoubleClick2 returns false; otherwise
            // the tap is ignored.
            if (!ClickGuard.checkDoubleClick2()) {
                onBackPressed()
            }
        }
        // The title bar is hidden when fromCode is set, so the scroll-driven title is wired only
        // in standalone mode.
        if (fromCode.isEmpty()) {
            // show title text view when special item header scroll out of top
            binding.rvSpecial.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Layout managers other than LinearLayoutManager end the callback here.
                    val topPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        it.findFirstVisibleItemPosition()
                    } ?: return
                    // The title toggles only while the header at position 0 is still the first
                    // visible item; once scrolled past, the title keeps its last state.
                    if (topPosition != 0) return
                    val itemViewHolder = recyclerView.findViewHolderForAdapterPosition(0)
                            ?: return
                    if (itemViewHolder is SpecialTopViewHolder) {
                        binding.statusBarLayer.getGlobalVisibleRect(statusBarRect)
                        val statusBarBottom = statusBarRect.bottom
                        itemViewHolder.binding.imgSpecial.getGlobalVisibleRect(statusBarRect)
                        // Both bottoms are screen coordinates. With a status bar bottom of 80 and
                        // a visible image bottom of 90, itemTop is 10, so scrolling down shows the
                        // title. With an image bottom of 200, itemTop is 120, so scrolling up
                        // hides it. Tying each change to a direction means the title changes only
                        // when moving the matching way past the 15 threshold.
                        val itemTop = statusBarRect.bottom - statusBarBottom
                        if (dy > 0 && itemTop < 15) {
                            ViewUtils.setVisibility(binding.titleTextView, true)
                        }
                        if (dy < 0 && itemTop > 15) {
                            ViewUtils.setVisibility(binding.titleTextView, false)
                        }
                    }
                }
            })
        }
    }

    private fun handleViewState(viewState: MainSpecialViewState?) {
        if (viewState == null) return
        // Any other uiState is ignored and the current list stays as it is.
        if (viewState.uiState == MainSpecialViewState.UiState.UI_SPECIAL_DATA_OK) {
            adapter?.submitList(viewState.specialData)
        }
    }

    /**
     * special item event track.
     */
    private fun trackItemEvent(
        eventType : EventType,
        data : SpecialViewData.SpecialContentViewData
    ) {
        // Uses the same page and refer fields as onTrackPageView, adds the item's id, title and
        // currentIndex (as a string), and always marks the item as comics.
        BiTracker.track(eventType, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
            it.referModId = BiIdManager.getReferModId(context)
            it.itemId = data.contentId
            it.itemName = data.contentTitle
            it.itemType = ItemType.TYPE_COMICS.value
            it.itemSeq = data.currentIndex.toString()
        })
    }

    override val trackPage: PageType
        get() = PageType.SUB_SPECIAL
    /**
     * With fromCode "abc", the result is trackPage.id followed by "_abc"; with an empty fromCode,
     * trackPage.id alone.
     */
    override val trackPageId: String
        get(){
        if (fromCode.isEmpty()){
            return trackPage.id
        }else {
            return "${trackPage.id}_${fromCode}"
        }
    }

    /**
     * Once fromCode is set, fromTitle is used even when it is empty.
     */
    override val trackPageName: String
        get() = if (fromCode.isEmpty()) trackPage.text else fromTitle

}
