/*
 * Builds the viewer's manager screen from launch arguments and wires its menu, title bar and scrap
 * controls to methods and state inherited from ViewerManagerFragmentArchitecture. Taps go through
 * small listener classes. When guarding is on, each listener first consults
 * ClickGuard.checkDoubleClick2, then may record a bottom-function event, then calls a navigation,
 * run-mode, chapter-menu or comment method. Comment taps end in CommentStartListener, which picks
 * the episode id from the main menu's run mode and starts CommentActivity. Most listeners are
 * inner classes because they read and write fragment state such as isAutoScroll, episodeId and
 * defaultEpisodeId.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.jalvania.kakaowebtoon.databinding.ViewerManagerFragmentBinding
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.viewer.alive.ViewerAliveFragment
import com.obnevik.kakaowebtoon.customview.widget.TextSeekBar
import com.obnevik.kakaowebtoon.customview.widget.ViewerMenuView
import com.obnevik.kakaowebtoon.framework.bi.BiSessionStore
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import app.common.model.MessageTargetType
import app.util.ClickGuard

class ViewerManagerFragment : ViewerManagerFragmentArchitecture() {
    companion object {
        /**
         * Every argument goes into the arguments Bundle, which Android restores when it recreates
         * the fragment, so the values outlive configuration changes. episodeFrom is stored with
         * putSerializable, which compiles only because EntryPoint is Serializable.
         */
        fun newInstance(
            episodeId: Long,
            contentId: Long,
            episodeAlive: Boolean,
            aliveSeoId: String,
            aliveContentId: String,
            aliveContentTitle: String,
            episodeFrom: EntryPoint
        ): ViewerManagerFragment = ViewerManagerFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_EPISODE_ID, episodeId)
                putLong(KEY_CONTENT_ID, contentId)
                putBoolean(KEY_EPISODE_ALIVE, episodeAlive)
                putString(KEY_ALIVE_SEO_ID, aliveSeoId)
                putString(KEY_ALIVE_CONTENT_ID, aliveContentId)
                putString(KEY_ALIVE_CONTENT_TITLE, aliveContentTitle)
                putSerializable(KEY_EPISODE_FROM, episodeFrom)
            }
        }
    }

    /** The menu's buttons: run mode, comments (the alive menu's comment button checks the network first), back. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding the method returns right after the super call, and none of the listeners
        // below are attached.
        val binding = binding ?: return
        val menu = binding.viewerMenuView
        // Every listener here is built with guarding on. The run button's listener gets both the
        // binding and its menu, which are the same view here.
        menu.menuBinding.viewerRunButton.setOnClickListener(GuardedClickListener(true, binding, menu))
        menu.menuBinding.viewerCommentButton.setOnClickListener(CommentButtonClickListener(true, menu))
        binding.viewerAliveMenuView.menuBinding.viewerCommentButton.setOnClickListener(OfflineCommentClickListener(true, binding))
        // The title bar's back and setting buttons call the binding's click holders (the binding
        // sets their listeners when it first binds, replacing any set here); the setting button
        // opens the settings panel. Its scrap button saves the page.
        binding.backClickHolder = object : com.obnevik.kakaowebtoon.app.viewer.ClickListener {
            override fun onClick() = onBack()
        }
        binding.settingClickHolder = object : com.obnevik.kakaowebtoon.app.viewer.ClickListener {
            override fun onClick() = showSetting()
        }
        binding.scrapImageView.setOnClickListener(ScreenshotClickListener(true, this))
    }

    private class CommentStartListener(
        private val viewerMenuView: ViewerMenuView,
        private val fragment: ViewerManagerFragment
    )  : ViewerMenuView.MenuAnimateListener() {
        /**
         * Runs when the menu's comment animation reports completion, or when
         * OfflineCommentClickListener calls it directly.
         */
        override fun onCommentAnimated() {
            // In run mode the comments target episodeId, otherwise defaultEpisodeId. For example,
            // with run mode off, episodeId 7 and defaultEpisodeId 5, the comments open for episode
            // 5.
            val episodeId = if (viewerMenuView.isActiveRunMode) {
                fragment.episodeId
            } else {
                fragment.defaultEpisodeId
            }
            // If the fragment is no longer attached to an activity, nothing starts and the tap is
            // dropped.
            fragment.activity?.let {
                CommentActivity.startActivity(
                    it,
                    CommentParams(
                        relationId = episodeId,
                        relationType = MessageTargetType.EPISODE,
                        contentId = fragment.contentId,
                        fromType = CommentFromType.TYPE_VIEWER,
                        biContent = BiSessionStore.getViewerContent(viewerMenuView.context)
                    )
                )
            }
        }
    }

    // Click listener without an action of its own
    private class NoActionClickListener(
        private val isClickGuardEnabled: Boolean = true
    ) : View.OnClickListener {
        /**
         * The result of the double-click check is discarded, so the click has no further effect
         * whatever it returns.
         */
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                ClickGuard.checkDoubleClick2()
            }
        }
    }

    private inner class PreviousChapterClickListener(
        private val isClickGuardEnabled: Boolean = true
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // A true result from the double-click check ends the click before any other test.
            if (isClickGuardEnabled) {
                if (ClickGuard.checkDoubleClick2()) return
            }
            // The button acts only while it is fully opaque and isAutoScroll is true. A dimmed
            // button at alpha 0.5f, or a tap after isAutoScroll was cleared, returns here.
            if (v.alpha != 1f || !isAutoScroll) return
            trackBottomFunction(ButtonType.CHAPTER_BEFORE_BUTTON)
            loadViewerPre()
            // Clearing isAutoScroll makes both chapter buttons reject taps until it is set true
            // again. clickLockHandler is sent message 0 after 1500 ms.
            isAutoScroll = false
            clickLockHandler.sendEmptyMessageDelayed(0, 1500)
        }
    }

    private inner class NextChapterClickListener(
        private val isClickGuardEnabled: Boolean = true
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (ClickGuard.checkDoubleClick2()) return
            }
            // Same gate as the previous-chapter button. It is shared through isAutoScroll, so a
            // tap on either button locks both.
            if (v.alpha != 1f || !isAutoScroll) return
            trackBottomFunction(ButtonType.CHAPTER_NEXT_BUTTON)
            loadViewerNext()
            isAutoScroll = false
            clickLockHandler.sendEmptyMessageDelayed(0, 1500)
        }
    }

    private inner class GuardedClickListener(
        private val isClickGuardEnabled: Boolean = true,
        private val viewBinding: ViewerManagerFragmentBinding,
        private val viewerMenuView: ViewerMenuView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (ClickGuard.checkDoubleClick2()) return
            }
            // The event is recorded before the toggle, so it fires both when entering and when
            // leaving run mode.
            trackBottomFunction(ButtonType.IMMERSION_READING_BUTTON)
            // This value is the run-mode state after the toggle. If run mode is off now, it is
            // true, and showOrHideBarrage gets false, false, hiding the barrage as run mode
            // starts.
            val isActiveRunMode = !viewBinding.viewerMenuView.isActiveRunMode
            showOrHideBarrage(!isActiveRunMode, !isActiveRunMode)
            // RunModeAnimationListener is handed the post-toggle state together with the fragment.
            viewerMenuView.runButtonClicked(RunModeAnimationListener(isActiveRunMode, this@ViewerManagerFragment))
        }
    }

    // 目录点击
    private inner class ChapterMenuClickListener(
        private val isClickGuardEnabled: Boolean = true
    ) : View.OnClickListener {
        /**
         * Both branches do the same work; guarding only adds the double-click check in front.
         */
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    trackBottomFunction(ButtonType.CHAPTER_MENU_BUTTON)
                    showChapterMenu()
                }
            } else {
                trackBottomFunction(ButtonType.CHAPTER_MENU_BUTTON)
                showChapterMenu()
            }
        }
    }

    // 评论点击
    private inner class CommentButtonClickListener(
        private val isClickGuardEnabled: Boolean = true,
        private val viewerMenuView: ViewerMenuView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    trackBottomFunction(ButtonType.COMMENT_BUTTON)
                    // Opening is deferred: the menu gets a CommentStartListener, and the comment
                    // screen starts from its onCommentAnimated callback, not here.
                    viewerMenuView.commentButtonClicked(CommentStartListener(viewerMenuView, this@ViewerManagerFragment))
                }
            } else {
                trackBottomFunction(ButtonType.COMMENT_BUTTON)
                viewerMenuView.commentButtonClicked(CommentStartListener(viewerMenuView, this@ViewerManagerFragment))
            }
        }
    }

    // 评论点击
    private inner class OfflineCommentClickListener(
        private val isClickGuardEnabled: Boolean = true,
        private val viewBinding: ViewerManagerFragmentBinding
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // This disables the comment button when offline or disconnected, and otherwise
                    // opens the comments. Nothing here enables it again.
                    if (commonPref.isOffline || !NetworkMonitor.getInstance().isConnected) {
                        viewBinding.viewerAliveMenuView.setEnabledCommentButton(false)
                    } else {
                        // Calling onCommentAnimated directly skips the menu animation. The episode
                        // id still follows the main menu's run mode rather than the alive menu's,
                        // and no bottom-function event is recorded.
                        CommentStartListener(viewBinding.viewerMenuView, this@ViewerManagerFragment).onCommentAnimated()
                    }
                }
            } else {
                if (commonPref.isOffline || !NetworkMonitor.getInstance().isConnected) {
                    viewBinding.viewerAliveMenuView.setEnabledCommentButton(false)
                } else {
                    CommentStartListener(viewBinding.viewerMenuView, this@ViewerManagerFragment).onCommentAnimated()
                }
            }
        }
    }

    // 开启自动滚动阅读
    private inner class AutoScrollClickListener(
        private val isClickGuardEnabled: Boolean = true
    ) : View.OnClickListener {
        /**
         * The safe cast makes the tap do nothing when the current fragment is null or is not a
         * ViewerAliveFragment.
         */
        override fun onClick(v: View) {
            if (isClickGuardEnabled) {
                if (!ClickGuard.checkDoubleClick2()) {
                    (currentFragment as? ViewerAliveFragment)?.startAutoScroll()
                }
            } else {
                (currentFragment as? ViewerAliveFragment)?.startAutoScroll()
            }
        }
    }

    /**
     * Adapts a no-argument action to a popup button callback. The popup data is ignored, and the
     * action runs only for button index 0; index 1 or any other index does nothing.
     */
    private inner class PopupButtonZeroAction(
        private val action: () -> Unit
    ) : ((ViewerPopupViewData, Int) -> Unit) {
        override fun invoke(popupViewData: ViewerPopupViewData, buttonIndex: Int) {
            if (0 == buttonIndex) {
                action()
            }
        }
    }

    /**
     * Mirror of PopupButtonZeroAction that fires only for button index 1.
     */
    private inner class PopupButtonOneAction(
        private val action: () -> Unit
    ) : ((ViewerPopupViewData, Int) -> Unit) {
        override fun invoke(popupViewData: ViewerPopupViewData, buttonIndex: Int) {
            if (1 == buttonIndex) {
                action()
            }
        }
    }

    /**
     * Behaves the same as PopupButtonZeroAction, running its callback only for button index 0.
     */
    private inner class PopupButtonZeroCallback(
        private val callback: () -> Unit
    ) : ((ViewerPopupViewData, Int) -> Unit) {
        override fun invoke(popupViewData: ViewerPopupViewData, buttonIndex: Int) {
            if (0 == buttonIndex) {
                callback()
            }
        }
    }

    /**
     * Runs its callback only for button index 1, like PopupButtonOneAction.
     */
    private inner class PopupButtonOneCallback(
        private val callback: () -> Unit
    ) : ((ViewerPopupViewData, Int) -> Unit) {
        override fun invoke(popupViewData: ViewerPopupViewData, buttonIndex: Int) {
            if (1 == buttonIndex) {
                callback()
            }
        }
    }

    private inner class AlphaAnimatorListener(
        private val seekBar: TextSeekBar
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * animatedValue is cast to Float, so the animator must produce float values, as
         * ValueAnimator.ofFloat does. An int animator would throw ClassCastException on its first
         * update.
         */
        override fun onAnimationUpdate(animator: ValueAnimator) {
            seekBar.alpha = animator.animatedValue as Float
        }
    }

    private inner class BackCallback(
        private val buttonIndex: Int
    ) : (() -> Unit) {
        /**
         * Only index 0 leaves through onBack; every other index is accepted and ignored.
         */
        override fun invoke() {
            when (buttonIndex) {
                0 -> onBack()
                else -> {
                }
            }
        }
    }

    private inner class EpisodeLoadCallback(
        private val viewState: ViewerManagerViewState,
        private val episodePass: ViewerWebtoonViewData.EpisodePass
    ) : ((Boolean) -> Unit) {
        /**
         * Receives the outcome of an episode check. True loads an episode with the state's
         * direction flags and the pass's ticket type; false closes the viewer through
         * exitViewer(false).
         */
        override fun invoke(result: Boolean) {
            if (result) {
                // A next or previous check always loads defaultEpisodeId. Otherwise a positive
                // clickEpisodeId wins, and 0 or less falls back to defaultEpisodeId. With both
                // flags false and clickEpisodeId 42 it loads 42; with clickEpisodeId 0 it loads
                // defaultEpisodeId.
                loadEpisode(
                    if (viewState.isCheckTargetNext || viewState.isCheckTargetPrev) defaultEpisodeId else if (viewState.clickEpisodeId > 0L) viewState.clickEpisodeId else defaultEpisodeId,
                    viewState.isCheckTargetNext, viewState.isCheckTargetPrev,
                    episodePass.viewerTicketType
                )
            } else {
                exitViewer(false)
            }
        }
    }
}
