/*
 * Opens and hosts the episode viewer screen. Callers use the companion's startActivity overloads.
 * These check the episode id, pack the ids, the alive-episode details and the entry point into
 * intent extras, and launch with REQUEST_CODE through ActivityTransitionHelper. On creation the
 * activity sets FLAG_SECURE and reads the extras back into its fields. It then resets the shared
 * EpisodeIdQueue, records the first episode id and attaches one ViewerManagerFragment built from
 * those fields. Back presses go to that fragment first, and onDestroy clears both the secure flag
 * and the queue.
 */
package com.obnevik.kakaowebtoon.app.viewer

import app.di.config.HomeListItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.ViewerActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.helper.WaitForFreeHintHelper
import com.obnevik.kakaowebtoon.app.viewer.manager.ViewerManagerFragment
import com.obnevik.kakaowebtoon.framework.bi.BiLifecycleObserver
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import episode.queue.EpisodeIdQueue
import app.event2.RefreshEvent
import app.event2.RxBus
import app.util.ActivityTransitionHelper

class ViewerActivity :
    BaseViewActivity<ViewerActivityBinding>() {

    /**
     * The private keys must match between the two intent builders and readIntentExtras, since the
     * activity reads back exactly what they write.
     */
    companion object Launcher {
        /**
         * Passed to every launch below.
         */
        const val REQUEST_CODE = 1111
        const val RESPONSE_CODE = 2222
        const val RESPONSE_DATA_EPISODE_ID = "response.data.content.id"
        private const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        private const val KEY_EPISODE_ID = "KEY_EPISODE_ID"
        private const val KEY_EPISODE_IS_ALIVE = "KEY_EPISODE_IS_ALIVE"
        private const val KEY_ALIVE_CONTENT_ID = "KEY_ALIVE_CONTENT_ID"
        private const val KEY_ALIVE_CONTENT_TITLE = "KEY_ALIVE_CONTENT_TITLE"
        private const val KEY_ALIVE_SEO_ID = "KEY_ALIVE_SEO_ID"
        const val KEY_EPISODE_FROM = "KEY_EPISODE_FROM"


        /**
         * Returns null without a context, and each caller turns that into a silent return. The
         * entry point is stored as an extra that readIntentExtras reads back with getSerializable.
         */
        private fun createIntent(
            context: Context?,
            contentId: Long,
            episodeId: Long,
            episodeFrom: EntryPoint,
        ): Intent? {

            return if (context == null) {
                null
            } else {
                Intent(
                    context,
                    ViewerActivity::class.java
                )
                    .putExtra(KEY_CONTENT_ID, contentId)
                    .putExtra(KEY_EPISODE_ID, episodeId)
                    .putExtra(KEY_EPISODE_FROM, episodeFrom)
            }
        }

        /**
         * Marks the launch as alive and takes the content and episode ids from the alive item, and
         * the seo id, webtoon id and title from the webtoon info. Plain launches never write these
         * keys, so readIntentExtras falls back to false and empty strings for them.
         */
        private fun createAliveIntent(
            context: Context?,
            aliveInfo: HomeListItem.AliveItem,
            webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
            episodeFrom: EntryPoint
        ): Intent? {

            return if (context == null) {
                null
            } else {
                Intent(
                    context,
                    ViewerActivity::class.java
                )
                    .putExtra(KEY_EPISODE_IS_ALIVE, true)
                    .putExtra(KEY_CONTENT_ID, aliveInfo.contentId)
                    .putExtra(KEY_EPISODE_ID, aliveInfo.id)
                    .putExtra(KEY_ALIVE_SEO_ID, webtoonInfo.seoId)
                    .putExtra(KEY_ALIVE_CONTENT_ID, webtoonInfo.webtoonId)
                    .putExtra(KEY_ALIVE_CONTENT_TITLE, webtoonInfo.webtoonTitle)
                    .putExtra(KEY_EPISODE_FROM, episodeFrom)
            }
        }

        fun startActivity(
            activity: Activity?,
            episodeId: String,
            contentId: Long = 0L,
            episodeFrom: EntryPoint = EntryPoint.FROM_OTHER,
        ) {
            activity ?: return
            // Non-numeric text maps to -1 so it fails the check below, and "0" also fails because
            // zero is not positive.
            val episodeIdValue = try {
                episodeId.toLong()
            } catch (e: NumberFormatException) {
                -1L
            }

            // Only scheme launches may open the viewer without a valid episode id
            if (episodeIdValue <= 0L && episodeFrom != EntryPoint.FROM_SCHEME) {
                return
            }

            // Example: episodeId "abc" with FROM_OTHER returns early, while with FROM_SCHEME it
            // reaches here and the viewer opens with episode id -1.
            val intent = createIntent(
                activity,
                contentId,
                episodeIdValue,
                episodeFrom
            ) ?: return

            ActivityTransitionHelper.startActivityTransition(
                activity,
                intent,
                REQUEST_CODE
            )
        }

        fun startActivity(
            fragment: Fragment?,
            episodeId: String,
            contentId: Long = 0L,
            episodeFrom: EntryPoint = EntryPoint.FROM_OTHER,
        ) {
            fragment ?: return
            // Same parsing as the Activity overload, done with toLongOrNull instead of catching
            // the exception.
            val episodeIdValue = episodeId.toLongOrNull() ?: -1L

            // Only scheme launches may open the viewer without a valid episode id
            if (episodeIdValue <= 0L && episodeFrom != EntryPoint.FROM_SCHEME) {
                return
            }

            // The fragment's host activity is the context, so a fragment not attached to an
            // activity yields null and the launch is dropped.
            val intent = createIntent(
                fragment.activity,
                contentId,
                episodeIdValue,
                episodeFrom
            ) ?: return

            ActivityTransitionHelper.startActivityTransition(
                fragment,
                intent,
                REQUEST_CODE
            )
        }

        /**
         * The alive overloads do no episode id check; the ids come straight from the alive item.
         */
        fun startActivity(
            fragment: Fragment?,
            aliveInfo: HomeListItem.AliveItem,
            webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
            episodeFrom: EntryPoint = EntryPoint.FROM_OTHER,
        ) {
            fragment ?: return

            val intent = createAliveIntent(
                fragment.activity,
                aliveInfo,
                webtoonInfo,
                episodeFrom
            ) ?: return

            ActivityTransitionHelper.startActivityTransition(
                fragment,
                intent,
                REQUEST_CODE
            )
        }

        fun startActivity(
            activity: Activity?,
            aliveInfo: HomeListItem.AliveItem,
            webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
            episodeFrom: EntryPoint = EntryPoint.FROM_OTHER,
        ) {
            activity ?: return

            val intent = createAliveIntent(
                activity,
                aliveInfo,
                webtoonInfo,
                episodeFrom
            ) ?: return

            ActivityTransitionHelper.startActivityTransition(
                activity,
                intent,
                REQUEST_CODE
            )
        }
    }

    /**
     * Kept so onBackPressed can delegate to it; null until attachViewerFragment runs.
     */
    private var viewerFragment: ViewerManagerFragment? = null

    private var contentId: Long = 0L

    override fun isTrackRefer(): Boolean {
        return true
    }

    override fun inflateBinding(): ViewerActivityBinding {
        return ViewerActivityBinding.inflate(layoutInflater)
    }

    /**
     * These launch parameters are filled by readIntentExtras and keep the defaults shown when the
     * intent has no extras.
     */
    private var episodeId: Long = 0L
    private var episodeAlive: Boolean = false
    private var aliveSeoId: String = ""
    private var aliveContentId: String = ""
    private var aliveContentTitle: String = ""
    private var episodeFrom: EntryPoint = EntryPoint.FROM_OTHER

    /**
     * Reports each user interaction to SilentCallMonitor before the normal handling.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }


    /**
     * Looks the fragment up by tag first, so a fragment already held by the fragment manager, as
     * after recreation, is reused instead of adding a second one. Only when none exists is a new
     * one built from the current fields and put into viewerContainerLayout under the same tag.
     */
    private fun attachViewerFragment() {
        viewerFragment =
            supportFragmentManager.findFragmentByTag("ViewerManagerFragment") as? ViewerManagerFragment
        if (viewerFragment == null) {
            viewerFragment = ViewerManagerFragment.newInstance(
                episodeId,
                contentId,
                episodeAlive,
                aliveSeoId,
                aliveContentId,
                aliveContentTitle,
                episodeFrom
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.viewerContainerLayout, viewerFragment!!, "ViewerManagerFragment")
                .commit()
        }
    }

    /**
     * Missing keys fall back to 0, false, empty strings and FROM_OTHER, and an entry-point value
     * that is not an EntryPoint also becomes FROM_OTHER.
     */
    private fun readIntentExtras() {
        intent.extras?.let { bundle ->
            contentId = bundle.getLong(KEY_CONTENT_ID)
            episodeId = bundle.getLong(KEY_EPISODE_ID)
            episodeAlive = bundle.getBoolean(KEY_EPISODE_IS_ALIVE)
            aliveSeoId = bundle.getString(KEY_ALIVE_SEO_ID, "")
            aliveContentId = bundle.getString(KEY_ALIVE_CONTENT_ID, "")
            aliveContentTitle = bundle.getString(KEY_ALIVE_CONTENT_TITLE, "")
            episodeFrom =
                (bundle.getSerializable(KEY_EPISODE_FROM) as? EntryPoint) ?: EntryPoint.FROM_OTHER
        }
    }

    /**
     * The default back handling runs only when the left side is null, that is when there is no
     * fragment or its onBack yields null.
     */
    override fun onBackPressed() {
        viewerFragment?.onBack() ?: super.onBackPressed()
    }

    /**
     * Skips the fragment delegation in onBackPressed and runs the default back handling directly.
     */
    fun onBackPressedForce() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is secure from the start, which blocks
        // screenshots and recording for the whole viewer. onDestroy clears the flag again.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        // Must run before the queue is seeded and the fragment is built, since both use the fields
        // it fills.
        readIntentExtras()
        // Clears any queue state left by an earlier viewer before recording this launch's first
        // episode.
        EpisodeIdQueue.reset()
        EpisodeIdQueue.firstIntoViewerEpisodeId = episodeId
        // Attaches page tracking for the viewer page type to this activity's lifecycle.
        lifecycle.addObserver(BiLifecycleObserver(this, PageType.VIEWER.id))
        attachViewerFragment()
        RxBus.post(RefreshEvent(3000L))
        WaitForFreeHintHelper.getInstance().unRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Resets the queue again so its state does not outlive this viewer.
        EpisodeIdQueue.reset()
    }

    override fun onForceLoggedOut() {
        super.onForceLoggedOut()
        // A forced logout closes the viewer with its exit transition.
        finishAfterTransition()
    }
}
