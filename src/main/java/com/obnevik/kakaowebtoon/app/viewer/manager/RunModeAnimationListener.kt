/*
 * Menu animation listener that, once the run-mode animation finishes, posts the new mode on the
 * RxBus and asks the view model to reload the default episode.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import app.event2.OpenRunMode
import app.event2.RxBus
import com.obnevik.kakaowebtoon.customview.widget.ViewerMenuView
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerIntent

class RunModeAnimationListener(
    private val runMode: Boolean,
    private val fragment: ViewerManagerFragment
) : ViewerMenuView.MenuAnimateListener() {
    override fun onRunModeAnimated() {
        RxBus.post(OpenRunMode(runMode))
        if (runMode) {
            fragment.vm.sendIntent(
                ViewerManagerIntent.LoadEpisodeIntent(
                    fragment.defaultEpisodeId,
                    fragment.contentId,
                    true
                )
            )
        } else {
            // Leaving run mode reloads at the current viewer's visible range; if there is no
            // current fragment or it gives no history position, nothing is reloaded, though the
            // event was already posted.
            val position =
                fragment.currentFragment?.getViewerHistoryPosition() ?: return
            fragment.vm.sendIntent(
                ViewerManagerIntent.LoadEpisodeIntent(
                    fragment.defaultEpisodeId,
                    fragment.contentId,
                    false,
                    position.firstVisiblePosition,
                    position.lastVisiblePosition
                )
            )
        }
    }
}
