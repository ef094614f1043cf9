/*
 * The fragment keeps the content id it was opened with and the pager adapter it builds, and it
 * takes the current content, title and seoId from whichever pager page is showing. onViewCreated
 * starts the pager with one page for the entered content and hands this fragment to the listeners
 * of the three buttons. It then asks the view model for the subscription status, and render
 * updates the like button from the view state. updateUniverseContents later fills in page details
 * without changing the set of pages, and onDestroyView drops the adapter with the view.
 */
package com.obnevik.kakaowebtoon.app.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.viewdata.LikeIntent
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.HomeFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.UniverseContent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeViewState
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.tencent.podoteng.R

/**
 * The content home that HomeActivity hosts: a pager of content pages (HomePagerAdapter) under the
 * back, like and more buttons. The click listeners of this package read and drive the members below.
 */
class HomeFragment : BaseViewModelFragment<HomeWebtoonViewData, HomeViewModel, HomeFragmentBinding>() {

    /** The content the screen was opened with. */
    var enterContentId = ""
        /**
         * Written only in onCreate, from the arguments.
         */
        private set
    internal var pagerAdapter: HomePagerAdapter? = null
        /**
         * Null before onViewCreated and after onDestroyView; the members that read it fall back
         * when it is null.
         */
        private set

    override val trackPage: PageType? = PageType.CONTENT_HOME

    /**
     * With no binding the page index falls back to 0, and with no adapter the value is null.
     */
    private val currentUniverseContent: UniverseContent?
        get() = pagerAdapter?.getUniverseContent(binding?.homeViewPager?.currentItem ?: 0)

    /** The content of the page on screen; the entered one until the pager has pages. */
    val currentContentId: String
        get() = currentUniverseContent?.contentId ?: enterContentId
    val title: String?
        get() = currentUniverseContent?.title
    val seoId: String?
        get() = currentUniverseContent?.seoId

    override fun initViewModel() = getViewModel(null, HomeViewModel::class, null)

    override fun getLayoutResId() = R.layout.home_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterContentId = arguments?.getString(KEY_CONTENT_ID) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The defer flag from createArgs is passed through to the adapter; a missing flag counts
        // as false.
        val adapter = HomePagerAdapter(childFragmentManager, arguments?.getBoolean(KEY_DEFER_INSERT) == true)
        // Until updateUniverseContents runs, the single page carries the entered content id and an
        // empty universe id.
        adapter.universeContentList = listOf(UniverseContent(universeId = "", contentId = enterContentId))
        pagerAdapter = adapter
        binding.homeViewPager.adapter = adapter
        binding.backButton.setOnClickListener(BackClickListener(true, this))
        binding.likeButton.setOnClickListener(SubscribeClickListener(true, this))
        binding.moreButton.setOnClickListener(MoreClickListener(true, this, binding))
        binding.likeButton.updateSubscribeState()
        vm.viewState.observe(viewLifecycleOwner, ::render)
        // The status is asked for the entered content, not the page on screen, and only after
        // observing starts, so the answer reaches render.
        vm.sendIntent(LikeIntent.CheckLikeStatus(enterContentId))
    }

    /** The subscribe button follows the server's answer; without sign-in the login popup shows. */
    private fun render(viewState: HomeViewState?) {
        val binding = binding ?: return
        when (viewState?.uiState) {
            HomeViewState.UiState.UI_CHECK_LIKE_STATUS,
            HomeViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS -> {
                // Only an explicit true selects the button; missing subscription data leaves it
                // unselected.
                binding.likeButton.isSelected = viewState.subscriptionData?.subscription == true
                binding.likeButton.updateSubscribeState()
            }
            HomeViewState.UiState.UI_NEED_LOGIN -> LoginPopupDialogFragment.show(childFragmentManager)
            else -> {}
        }
    }

    /**
     * The pages' contents as the content's info gives them (title and seoId, which the more menu
     * reads); the pages stay, as the same contents keep their positions.
     */
    fun updateUniverseContents(contents: List<UniverseContent>) {
        val adapter = pagerAdapter ?: return
        // An empty list is dropped, and so is a list whose content ids differ from the current
        // pages in any position or order; e.g. pages [a, b] accept [a, b] with titles but ignore
        // [b, a].
        if (contents.isEmpty() || contents.map { it.contentId } != adapter.universeContentList?.map { it.contentId }) return
        adapter.pendingUniverseContentList = contents
        adapter.applyDataSetChanged()
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing reaches the adapter of a torn-down view;
        // currentContentId then falls back to enterContentId.
        pagerAdapter = null
        super.onDestroyView()
    }

    /** Hides the ad banner above the pages. */
    fun hideAdContent() {
        binding?.adContentLayout?.visibility = View.GONE
    }

    fun showWaitForFreeSpeedDialog(contentId: String, entryType: WaitForFreeSpeedDialogFragment.EntryType) {
        FragmentUtils.showDialogFragment(
            WaitForFreeSpeedDialogFragment.newInstance(contentId, fromType = entryType), this, WaitForFreeSpeedDialogFragment.TAG)
    }

    companion object {
        private const val KEY_CONTENT_ID = "key.content.id"
        private const val KEY_CHARACTER_IMAGE = "key.character.image"
        private const val KEY_DEFER_INSERT = "key.defer.insert"
        private const val KEY_BACKGROUND_COLOR = "key.background.color"
        private const val KEY_BACKGROUND_IMAGE = "key.background.image"

        fun newInstance(args: Bundle) = HomeFragment().apply { arguments = args }

        fun createArgs(
            contentId: String,
            characterImage: String? = null,
            useDeferInsert: Boolean = false,
            backgroundColor: Int = Color.BLACK,
            backgroundImage: String? = null
        ) = bundleOf(
            KEY_CONTENT_ID to contentId,
            KEY_CHARACTER_IMAGE to characterImage,
            KEY_DEFER_INSERT to useDeferInsert,
            KEY_BACKGROUND_COLOR to backgroundColor,
            KEY_BACKGROUND_IMAGE to backgroundImage
        )
    }
}
