/*
 * Shows a swipeable stack of recommended comic cards, loaded by the view model for a profile
 * argument, and a detail strip for the card on top. onViewCreated builds the card list and click
 * handlers, observes view state, then asks for data. A full data change submits the list and
 * selects the first card through swipeCallback, which is also handed to the card touch helper
 * callback. Selecting a comic card requests its episodes, binds the strip, logs a view and
 * schedules the top card's animation through the handler; the episode reply patches the matching
 * item in place. Reaching the final card hides the strip, starts that card's timer after a delay
 * and stops close-click tracking.
 */
package com.obnevik.kakaowebtoon.app.booklist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.FragmentBooklistCustomBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistCustomAdapter
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomLastViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomViewHolder
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.main.MainActivity
import com.obnevik.kakaowebtoon.app.widget.card.CardItemTouchHelperCallback
import com.obnevik.kakaowebtoon.app.widget.card.CardLayoutManager
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiMod
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewState
import com.tencent.podoteng.R
import model.BooklistCustomData
import model.BooklistItem
import model.BooklistLastData
import java.lang.ref.WeakReference
import utils.ActivityUtils
import app.util.ClickGuard
import app.util.dpToPx
import app.util.toColorInt
import listener.BooklistClickHolder
import cardstack.CardConfig
import cardstack.NextEpisodeClickListener
import app.extensions.loadImage
import app.extensions.withArguments
import app.viewmodel2.getViewModel

class BooklistCustomFragment : BaseViewModelFragment<BooklistItem, BooklistViewModel, FragmentBooklistCustomBinding>() {
    companion object {
        /**
         * The profile is stored under "KEY_PROFILE", which profileArg reads back and passes to the
         * LoadData intent.
         */
        fun newInstance(profile: String?): BooklistCustomFragment {
            return BooklistCustomFragment().withArguments("KEY_PROFILE" to profile)
        }
    }

    /**
     * Converted once when the fragment is constructed; initView uses both values as upper bounds
     * for the card size.
     */
    private val maxItemWidth: Int = 728f.dpToPx()
    private val maxItemHeight: Int = 640f.dpToPx()
    /**
     * Built only on the first initView call, so if the view is recreated the same adapter and its
     * first-computed card size are reused.
     */
    private var adapter: BooklistCustomAdapter? = null

    /**
     * Null when there are no arguments or the stored value is not a String.
     */
    private val profileArg: String? by lazy { arguments?.get("KEY_PROFILE") as? String }

    /**
     * The last comic card selected; read by the close and detail clicks and by view tracking, and
     * left unchanged when the final card is reached.
     */
    var selectedItem: BooklistCustomData? = null

    override val trackPage: PageType
        get() = PageType.COMIC_GENE_REC

    /**
     * Passed to the adapter; slides show or hide the detail strip.
     */
    private val slideListener = object : BooklistClickHolder {
        override fun onComicsSlide(moreVisible: Boolean) {
            updateViewMoreVisibility(moreVisible)
        }

        override fun onEnterMainPage() {
            // Does nothing when the fragment is no longer attached to a context.
            context?.let {
                val intent = MainActivity.newIntent(it)
                ActivityUtils.startActivity(it, intent)
                activity?.finish()
            }
        }
    }

    // Message 1 starts the comics animation of the top card, message 2 starts the timer of the last card
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Both messages act on adapter position 0, the card on top of the stack.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // A message arriving after the view is gone is dropped.
            val binding = binding ?: return
            val holder = binding.rvCustomBooklist.findViewHolderForAdapterPosition(0)

            when (msg.what) {
                1 -> {
                    // The type check makes a stale message do nothing if the top card has since
                    // changed kind.
                    if (holder is BooklistCustomViewHolder) {
                        holder.startComicsAnim()
                    }
                }
                2 -> {
                    if (holder is BooklistCustomLastViewHolder) {
                        holder.startTimer()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed messages so none run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Page-view events carry only the page id and name.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        val params = BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        }
        BiTracker.track(type, params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindClickListeners()

        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // Sent after the observer is registered; the result comes back through handleViewState.
        vm.sendIntent(BooklistIntent.LoadData(profileArg))
    }

    override fun initViewModel(): BooklistViewModel {
        return getViewModel<BooklistViewModel>()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_booklist_custom

    private fun bindClickListeners() {
        val binding = binding ?: return
        val context = context ?: return
        binding.closeButton.setOnClickListener {
            // A click the guard reports as a repeat is ignored.
            if (!ClickGuard.checkDoubleClick2()) {
                // Tracked before leaving; trackClick skips it once the final card was reached.
                trackClick(EventType.TYPE_PAGE_BUTTON_CLICK, selectedItem, ButtonType.CLOSE)
                val intent = MainActivity.newIntent(context)
                ActivityUtils.startActivity(context, intent)
                activity?.finish()
            }
        }
        binding.viewComicsDetailLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Nothing happens when no comic card is selected or it has no comicsData.
                selectedItem?.comicsData?.let { data ->
                    trackClick(EventType.TYPE_PAGE_BUTTON_CLICK, selectedItem, ButtonType.CHECK_MORE, BiMod.READ_CHAPTER)
                    HomeActivity.startActivity(activity, data.comicId.toString())
                }
            }
        }
    }

    private fun handleViewState(viewState: BooklistViewState?) {
        if (viewState == null) return

        // A state without a uiState is ignored.
        when(viewState.uiState ?: return) {
            BooklistViewState.UiState.UI_DATA_CHANGED -> {
                adapter?.submitList(viewState.data)
                // No swipe has happened yet, so the first item is selected explicitly; an empty or
                // null list stops here after submitting.
                swipeCallback.onItemSelected(viewState.data?.firstOrNull() ?: return)
            }
            BooklistViewState.UiState.UI_DATA_EPISODE_CHANGED -> {
                val contentId = viewState.contentId
                val data = viewState.episodeData ?: return
                val currentList = adapter?.currentList ?: return
                // Every item whose comicId matches the reply is updated, not only the first.
                currentList.forEachIndexed { index, item ->
                    if (item is BooklistCustomData) {
                        val comicsData = item.comicsData
                        if (comicsData != null && comicsData.comicId == contentId) {
                            item.episodeImageList = data
                            // The item was changed in place, so the adapter is told explicitly;
                            // the non-null payload marks it as a partial change.
                            adapter?.notifyItemChanged(index, Any())
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * allGone hides both views; otherwise moreVisible shows the strip and hides upViewMore, and
     * false does the reverse.
     */
    private fun updateViewMoreVisibility(moreVisible: Boolean = false, allGone: Boolean = false) {
        val binding = binding ?: return

        if (allGone) {
            binding.upViewMore.visibility = View.GONE
            binding.viewComicsDetailLayout.visibility = View.GONE
            return
        }

        // Returning when already in the target state means the mod-view event is logged once per
        // switch; two onComicsSlide(true) calls in a row log one event.
        if (moreVisible) {
            if (binding.viewComicsDetailLayout.visibility == View.VISIBLE) {
                return
            }
        } else {
            if (binding.upViewMore.visibility == View.VISIBLE) {
                return
            }
        }

        if (moreVisible) {
            binding.upViewMore.visibility = View.GONE
            binding.viewComicsDetailLayout.visibility = View.VISIBLE

            trackClick(EventType.TYPE_PAGE_MOD_VIEW, selectedItem, null, BiMod.READ_CHAPTER)
        } else {
            binding.upViewMore.visibility = View.VISIBLE
            binding.viewComicsDetailLayout.visibility = View.GONE
        }
    }

    // Set once the last card is reached; close clicks are no longer tracked afterwards
    private var suppressCloseTrack = false

    /**
     * Also invoked directly by handleViewState for the first item of a new list.
     */
    private val swipeCallback = object : NextEpisodeClickListener<BooklistItem> {
        override fun onItemSelected(data: BooklistItem?) {
            if (data == null) return
            when (data) {
                is BooklistCustomData -> {
                    // Cancelling the pending message means only the latest selection's animation
                    // runs, 500 ms after the last swipe.
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1)
                    }
                    handler.sendEmptyMessageDelayed(1, 500)
                    // A card without comicsData requests episodes for id 0.
                    vm.sendIntent(BooklistIntent.LoadEpisode(data.comicsData?.comicId ?: 0L))
                    selectedItem = data
                    bindComicsInfo(data)
                    // Each new comic card starts with the strip hidden and upViewMore shown.
                    updateViewMoreVisibility(false)
                    trackClick(EventType.TYPE_VIEW, data)
                }
                is BooklistLastData -> {
                    // Never reset in this class, so close clicks stay untracked for the rest of
                    // the fragment's life.
                    suppressCloseTrack = true
                    updateViewMoreVisibility(false, true)
                    handler.sendEmptyMessageDelayed(2, 500)
                }
            }
        }
    }

    /**
     * For CLOSE, an event is logged even with a null item; null fields then become the string
     * "null", e.g. itemId "null". Other events need comicsData and also carry the mod fields.
     */
    fun trackClick(
        param: EventType,
        item: BooklistCustomData?,
        buttonBiParams: ButtonType? = null,
        modBiParams: BiMod? = null) {
        if (buttonBiParams == ButtonType.CLOSE) {
            if (!suppressCloseTrack) {
                val comicsData = item?.comicsData
                BiTracker.track(param, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.itemId = comicsData?.comicId.toString()
                    it.itemName = comicsData?.comicTitle
                    it.itemSeq = comicsData?.index.toString()
                    it.comicsFrom = comicsData?.recommendSource
                    it.buttonId = buttonBiParams?.id
                    it.buttonName = buttonBiParams?.text
                })
            }
        } else {
            item?.comicsData?.let { data ->
                BiTracker.track(param, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.itemId = data.comicId.toString()
                    it.itemName = data.comicTitle
                    it.itemSeq = data.index.toString()
                    it.comicsFrom = data.recommendSource
                    it.buttonId = buttonBiParams?.id
                    it.buttonName = buttonBiParams?.text
                    it.modId = modBiParams?.id
                    it.modName = modBiParams?.text
                })
            }
        }
    }

    private fun bindComicsInfo(data: BooklistCustomData) {
        val binding = binding ?: return
        // Without comicsData the strip keeps the previous card's details.
        data.comicsData?.let { item ->
            binding.viewComicsDetailLayout.setBackgroundColor(item.backgroundColor.toColorInt())
            binding.comicsThumbImage.loadImage(item.sharingThumbnailImage)
            binding.comicsTitle.text = item.comicTitle
        }
    }

    private fun initView() {
        val binding = binding ?: return
        val rvCustomBooklist: RecyclerView = binding.rvCustomBooklist

        if (adapter == null) {
            // Cards take 5/6 of the screen width and 2/3 of its height, capped at the max sizes
            var cardWidth = (ClickGuard.getDeviceWidth(rvCustomBooklist.context) * 5f / 6).toInt()
            if (cardWidth > maxItemWidth) cardWidth = maxItemWidth
            var cardHeight = (ClickGuard.getDeviceHeight(rvCustomBooklist.context) * 2f / 3).toInt()
            if (cardHeight > maxItemHeight) cardHeight = maxItemHeight

            adapter = BooklistCustomAdapter(cardWidth, cardHeight, WeakReference(lifecycle), slideListener)

            // The strip matches the card width so it lines up under the stack.
            val viewComicsDetailLayoutParams = binding.viewComicsDetailLayout.layoutParams
            viewComicsDetailLayoutParams.width = cardWidth
            binding.viewComicsDetailLayout.layoutParams = viewComicsDetailLayoutParams
        }

        val itemOffset =
            rvCustomBooklist.resources.getDimensionPixelOffset(R.dimen.dimen_62)
        // CardConfig values are global statics, set before the layout manager is created so it
        // sees three visible cards and this vertical offset.
        CardConfig.DEFAULT_SHOW_ITEM = 3
        CardConfig.VERTICAL_OFFSET = itemOffset

        // adapter cannot be null here because the block above creates it when missing.
        val cardCallback = CardItemTouchHelperCallback(adapter!!, swipeCallback)
        val touchHelper = ItemTouchHelper(cardCallback)
        rvCustomBooklist.layoutManager = CardLayoutManager(rvCustomBooklist, touchHelper)
        // The helper built into the layout manager is attached to the same list before the adapter
        // is set.
        touchHelper.attachToRecyclerView(binding.rvCustomBooklist)
        rvCustomBooklist.adapter = adapter
    }
}
