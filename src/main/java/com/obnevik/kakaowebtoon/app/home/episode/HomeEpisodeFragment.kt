/*
 * Shows one webtoon's episodes as a grid and opens the viewer when an episode is tapped. The
 * fragment shares its HomeWebtoonViewModel with the parent fragment when it can. onCreate reads
 * the webtoon id from the arguments, and onViewCreated then sets up the list, sends the load
 * intent and renders each view state into HomeEpisodeAdapter. A tap on an episode either shows a
 * stop-sale dialog or runs openViewer, which animates from the episode's thumbnail when its view
 * holder is on screen. Pass results go to ViewerPassManager, which drives the dialog, login and
 * ticket-purchase hooks in viewerPassManagerCallback.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.HomeEpisodeFragmentBinding
import com.obnevik.kakaowebtoon.app.ItemAnimatorHelper
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonFragment
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonView
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomTickerHintDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ViewerThreeButtonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.viewer.ViewerTransitionManager
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint as TicketEntryPoint
import com.tencent.podoteng.R
import io.reactivex.rxkotlin.addTo
import app.event2.HomeEpisodeListDragging
import app.event2.RxBus
import app.di.config.HomeListItem
import app.di.config.SellingStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Build instances through newInstance so the webtoon id arrives in the arguments that onCreate
 * reads.
 */
class HomeEpisodeFragment : BaseViewModelFragment<HomeWebtoonViewData, HomeWebtoonViewModel, HomeEpisodeFragmentBinding>() {

    private var onDismissCallback: (() -> Unit)? = null
    private var episodeAdapter: HomeEpisodeAdapter? = null

    /**
     * Both subscriptions are tied to the view: the LiveData observer to viewLifecycleOwner, and
     * the RxBus subscription to mDisposable.
     */
    private fun observeEvents(binding: HomeEpisodeFragmentBinding) {
        // With no HomeWebtoonView parent, nothing is observed. A remainTime of 0 or -5 counts as
        // over time, while 30 does not.
        getParentHomeFragment()?.providerWaitSpeed()?.observe(viewLifecycleOwner) { waitSpeedInfo ->
            val isOverTime = waitSpeedInfo.remainTime <= 0L
            episodeAdapter?.upWaitForFreeStatus(isOverTime)
        }
        RxBus.receive(HomeEpisodeListDragging::class.java) {
            // Only drag events raised by a top click reset the scroll; other drag events are
            // ignored.
            if (it.byTopClick) {
                binding.episodeList.scrollToPosition(0)
            }
        }.addTo(mDisposable)
    }

    /**
     * Returns null for any other parent, so every parent call chained on this result is skipped.
     */
    private fun getParentHomeFragment(): HomeWebtoonView? =
        if (parentFragment is HomeWebtoonView) parentFragment as HomeWebtoonView else null

    /**
     * A null id or a missing adapter ends the call with no effect. Otherwise the episode's
     * position gives both the thumbnail URL and the view holder used for the transition.
     */
    private fun openViewer(episodeIdParam: String?, contentIdForWebtoon: Long) {
        episodeIdParam ?: return
        val httpAdapter = episodeAdapter ?: return

        val position = httpAdapter.getEpisodeViewPosition(episodeIdParam)
        val imgUrl = httpAdapter.getEpisodeImageUrl(position)
        val vh = binding?.episodeList?.findViewHolderForAdapterPosition(position)
        // The view holder is null when the item is not laid out, for example when it is scrolled
        // off screen. In that case the viewer opens at once without an animation.
        if (vh == null || vh !is HomeEpisodeItemViewHolder) {
            // The page id is pushed before each viewer start, on both the direct path and the
            // animated path.
            BiIdManager.pushIds(pageId = trackPageId)
            ViewerActivity.startActivity(this@HomeEpisodeFragment, episodeIdParam, contentIdForWebtoon, entryPoint)
            return
        }
        ViewerTransitionManager.getInstance()
            .enterTransition(lifecycle, episodeIdParam.toLong(), imgUrl, vh.binding.episodeImageView, parentFragment?.view as? ViewGroup, object : ViewerTransitionManager.TransitionListener {
                override fun onAnimate(preView: View, scale: Float) {}

                override fun setContentAlpha(contentAlpha: Float) {
                    getParentHomeFragment()?.setContentAlpha(contentAlpha)
                }

                override fun onActivityTransitionStart(onlyText: Boolean) {
                }

                override fun onActivityTransitionEnd(isSuccess: Boolean) {
                    if (isSuccess) {
                        BiIdManager.pushIds(pageId = trackPageId)
                        ViewerActivity.startActivity(this@HomeEpisodeFragment, episodeIdParam, contentIdForWebtoon, entryPoint)
                    } else {
                        // When the transition fails, the list is reloaded with the parent's
                        // current sort type, or DEFAULT if there is no parent, and isSelling set
                        // to true.
                        vm.sendIntent(
                            HomeIntent.LoadEpisodeListDataForSort(
                                webtoonId = webtoonId,
                                sortType = getParentHomeFragment()?.getEpisodeSortType()
                                    ?: HomeWebtoonViewModel.EpisodeSortType.DEFAULT,
                                isSelling = true
                            )
                        )
                    }
                }
            })
    }

    // Once the wait-for-free timer has run out, no episode is shown as waiting any more.
    private fun clearWaitingFlags(arrayList: List<HomeListItem>?): List<HomeListItem>? {
        // A missing parent or timer value counts as 0L, so the flags are cleared. With a
        // remainTime of 120 they are kept. The list is changed in place and the same reference is
        // returned.
        if ((getParentHomeFragment()?.providerWaitSpeed()?.value?.remainTime ?: 0L) <= 0L) {
            arrayList?.forEach {
                if (it is HomeListItem.EpisodeItem) {
                    it.isWaiting = false
                }
            }
        }

        return arrayList
    }

    private fun bindEpisodeClick(binding: HomeEpisodeFragmentBinding) {
        // An episode is blocked only when it is both unreadable and not Selling. A readable
        // episode that is off sale still opens. The entry point is set before openViewer so that
        // the viewer start uses it.
        episodeAdapter?.episodeClickHolder = EpisodeClickHolder { episodeItem, position ->
            if (!episodeItem.readable && SellingStatus.Selling != episodeItem.status) {
                viewerPassManagerCallback.showConfirmDialog(getString(R.string.viewer_stop_sale_popup), false) {}
            } else {
                BiTracker.trackHomeEpisodeContent(context, EventType.TYPE_CLICK, episodeItem.currentIndex, webtoonId, episodeItem.episodeId, episodeItem.episodeTitle, lockState = "desc")
                entryPoint = EntryPoint.FROM_HOME_EPISODE_LIST
                openViewer(episodeItem.episodeId, episodeItem.contentId)
            }
        }
    }

    private fun setupRecyclerView(binding: HomeEpisodeFragmentBinding) {
        binding.episodeList.run {
            setHasFixedSize(true)
            // The column count from this resource sets both the adapter's argument and the grid's
            // span count.
            val gridSpace = resources.getInteger(R.integer.home_grid_list_column_count)

            episodeAdapter = HomeEpisodeAdapter(gridSpace).also { adapter ->
                episodeAdapter = adapter
                this.adapter = adapter
            }
            useGridLayoutManager(gridSpace, RecyclerView.VERTICAL)
            addItemDecoration(CommonGridItemDecoration(1, bottomDivider = 112))
            itemAnimator = ItemAnimatorHelper.createItemAnimator().apply {
                    setRecyclerView(this@run)
                }
        }
    }

    /**
     * This value is replaced in onCreate by the argument value, or by "" when the argument is
     * missing.
     */
    private var webtoonId = "invalid id"
    /**
     * Passed to each ViewerActivity start. The click handler sets it before it opens the viewer.
     */
    private var entryPoint = EntryPoint.FROM_HOME_EPISODE_LIST

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.trackPageView(context, trackPage, webtoonId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, the list setup is skipped, but the state observer and the load
        // request below still run.
        binding?.let {
            setupRecyclerView(it)
            bindEpisodeClick(it)
            observeEvents(it)
        }
        // Null states are dropped. Each non-null state goes to renderViewState.
        vm.viewState.observe(viewLifecycleOwner) {
            it?.let {
                renderViewState(it)
            }
        }
        requestEpisodeList()
    }

    private fun requestEpisodeList() {
        // The sort type comes from the parent when there is one, and falls back to DEFAULT.
        vm.sendIntent(
            HomeIntent.LoadEpisodeListData(
                webtoonId = webtoonId,
                sortType = getParentHomeFragment()?.getEpisodeSortType() ?: HomeWebtoonViewModel.EpisodeSortType.DEFAULT
            )
        )
    }

    /**
     * Only three kinds of state are handled: a changed list, the two kinds of updated list, and a
     * pass result. Any other uiState leaves the screen as it is. Both list paths first clear the
     * waiting flags when the timer has run out.
     */
    private fun renderViewState(viewState: HomeWebtoonViewState) {
        when (viewState.uiState) {
            HomeWebtoonViewState.UiState.UI_DATA_CHANGED_EPISODE_LIST -> {
                episodeAdapter?.submitList(clearWaitingFlags(viewState.episodeList))
            }
            HomeWebtoonViewState.UiState.UI_DATA_UPDATED_EPISODE_LIST_NO_ANIMATION,
            HomeWebtoonViewState.UiState.UI_DATA_UPDATED_EPISODE_LIST_CLICK_SORT -> {
                // Both update states go through submitListControl with true. A plain data change
                // uses submitList.
                episodeAdapter?.submitListControl(clearWaitingFlags(viewState.episodeList), true)
            }
            HomeWebtoonViewState.UiState.UI_PASS_RESULT -> {
                viewState.passData?.isGidamoo
                ViewerPassManager.getInstance().render(viewState.passData, viewerPassManagerCallback)
            }
            else -> {}
        }

    }

    /**
     * Overrides the hooks of ViewerPassManager.EmptyPassView. ViewerPassManager calls them while
     * it renders a pass result.
     */
    private val viewerPassManagerCallback = object : ViewerPassManager.EmptyPassView() {
        override fun goViewer(passData: ViewerPassManager.PassData?, message: String?) {
            // The message is shown before the viewer opens. With a null passData, only the toast
            // appears.
            if (!message.isNullOrEmpty()) {
                ToastHelper.showAtMiddle(context, message)
            }
            passData?.let {
                openViewer(it.episodeId.toString(), it.contentId)
            }
        }

        override fun showLoginDialog(isGidamoo: Boolean) {
            // Gidamoo episodes get their own login popup type. All other cases use Default.
            LoginPopupDialogFragment.show(childFragmentManager, if (isGidamoo) LoginPopupType.GidamooEpisode else LoginPopupType.Default)
        }

        override fun loadDataForPass(passData: ViewerPassManager.PassData) {
            vm.sendIntent(HomeIntent.GoPass(passData))
        }

        override fun showErrorToast() {
            ToastHelper.showAtMiddle(context, getString(R.string.error_server_popup_request))
        }

        override fun startTicketPurchaseActivity(mPassData: ViewerPassManager.PassData?) {
            mPassData?.let {
                // A null passData opens nothing. The content id is passed as a string.
                TicketPurchaseActivity.startActivity(activity, it.contentId.toString(), it.episodeId, TicketEntryPoint.EPISODE)
            }
        }

        override fun showPassCheckDialog(title: String, content: String?, callback: ((Boolean) -> Unit)?, endTimeSecond: Long) {
            // The content argument is not passed on to the dialog. The callback runs only from the
            // dialog's action, and always with true.
            FragmentUtils.showDialogFragment(CommonBottomTickerHintDialogFragment.getInstance(
                title,
                endTimeSecond, {
                    callback?.invoke(true)
                }), this@HomeEpisodeFragment, "CommonBottomTickerHintDialogFm")
        }

        override fun showThreeConfirmDialog(
            title: String,
            msg: String?,
            firstText: String,
            secondText: String,
            action: (clickedIndex: Int) -> Unit
        ) {
            // A null msg gives a null list. Otherwise the message becomes a one-element list.
            FragmentUtils.showDialogFragment(ViewerThreeButtonBottomSheetDialogFragment.newInstance(
                title,
                msg?.let { arrayListOf(it) },
                firstButtonText = firstText,
                secondButtonText = secondText,
                firstClickReceiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            action.invoke(1)
                        }
                    }
                },
                secondClickReceiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            action.invoke(2)
                        }
                    }
                }), this@HomeEpisodeFragment, "CommonBottomSheetThreeButtonDialogFragment")
        }

        override fun showConfirmDialog(content: String?, showCancelBtn: Boolean, action: ((isOk: Boolean) -> Unit)?) {
            // A null content is shown as an empty string.
            FragmentUtils.showDialogFragment(CommonBottomSheetCenterDialogFragment.newInstance(
                content ?: "",
                useCloseButton = showCancelBtn,
                useActionButton = true,
                clickReceiver = if (action == null) null else object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                action.invoke(true)
                            }
                            Activity.RESULT_CANCELED -> {
                                action.invoke(false)
                            }
                            else -> {}
                        }
                    }
                }), this@HomeEpisodeFragment, "CommonBottomSheetCenterDialogFragment")
        }

        override fun showVerificationDialog() {
            // An id that cannot be parsed as a number is sent as 0L.
            VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, webtoonId.toLongOrNull() ?: 0L) { status ->
                if (status == LoginManager.AdultStatus.ADULT) {
                    // Only a confirmed adult status reloads the webtoon info, with the page's
                    // universe and entry content as its first load had. Any other status shows the
                    // adult-only toast.
                    (parentFragment as? HomeWebtoonFragment)?.loadWebtoonInfo()
                } else {
                    ToastNotifier.adultOnly(context)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, together with the list and adapter, so the transition manager can
        // act on the return from the viewer.
        ViewerTransitionManager.getInstance().onActivityResult(requestCode, resultCode, data, binding?.episodeList, episodeAdapter)
    }

    /**
     * The parent's ViewModel is preferred so that both fragments share one state stream. The
     * fragment uses its own ViewModel only when it has no parent.
     */
    override fun initViewModel(): HomeWebtoonViewModel = parentFragment?.getViewModel<HomeWebtoonViewModel>()
        ?: getViewModel<HomeWebtoonViewModel>()

    override fun getLayoutResId(): Int = R.layout.home_episode_fragment

    override val trackPage: PageType = PageType.CONTENT_CHAPTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            webtoonId = getString(KEY_WEBTOON_ID) ?: ""
        }
    }

    companion object {
        private const val KEY_WEBTOON_ID = "key.webtoon.id"

        /**
         * The callback is stored on the instance and is not put in the arguments bundle.
         */
        fun newInstance(webtoonId: String, dismissCallback: (() -> Unit)? = null): HomeEpisodeFragment {
            return HomeEpisodeFragment().also {
                it.arguments = Bundle().apply {
                    putString(KEY_WEBTOON_ID, webtoonId)
                }
                it.onDismissCallback = dismissCallback
            }
        }
    }
}
