/*
 * Shows a full-screen video screen: onCreate switches to full-screen mode, sets the layout and
 * puts a video fragment built from the intent's title, orientation, ask text, popup URL and result
 * receiver into the container. The companion packs the same values into extras and then points the
 * intent at this class before launching.
 */
package com.obnevik.kakaowebtoon.app.cash

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.base.BaseActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard

class JalmeTixVideoActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClickGuard.setFullScreenMode(this, true)
        setContentView(R.layout.cash_friends_video_activity)

        val headerTitle = intent.getStringExtra("EXTRA_HEADER_TITLE")
        val videoOrientation = intent.getStringExtra("EXTRA_VIDEO_ORIENTATION")
        val videoAsk = intent.getStringExtra("EXTRA_VIDEO_ASK")
        val popupUrl = intent.getStringExtra("EXTRA_VIDEO_POPUP_URL")
        // The receiver is passed to the fragment unchanged and is null when the caller gave none.
        val resultReceiver = intent.getParcelableExtra<ResultReceiver?>("EXTRA_VIDEO_RESULT_RECEIVER")

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Missing strings become empty, except orientation, which defaults to "landscape". replace
        // also removes any fragment restored into the container after recreation, so a fresh
        // fragment is built each time.
        fragmentTransaction.replace(
            R.id.fragmentContainerLayout,
            JalmeTixVideoFragment.newInstance(
                headerTitle ?: "",
                videoOrientation ?: "landscape",
                videoAsk ?: "",
                popupUrl ?: "",
                resultReceiver
            )
        )
        fragmentTransaction.commit()
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        fun getIntent(headerTitle: String?, videoOrientation: String?, videoAsk: String?, popupUrl: String?, resultReceiver: ResultReceiver?): Intent {
            // This intent names JalmeTixActivity, so a caller using getIntent alone gets an
            // intent for that screen.
            return Intent(AppContextHolder.getContext(), JalmeTixActivity::class.java).apply {
                putExtra("EXTRA_HEADER_TITLE", headerTitle)
                putExtra("EXTRA_VIDEO_ORIENTATION", videoOrientation)
                putExtra("EXTRA_VIDEO_ASK", videoAsk)
                putExtra("EXTRA_VIDEO_POPUP_URL", popupUrl)
                putExtra("EXTRA_VIDEO_RESULT_RECEIVER", resultReceiver)
                // CLEAR_TOP without SINGLE_TOP finishes an existing instance along with the
                // activities above it, so the target starts anew under the default launch mode.
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        fun startActivity(activity: FragmentActivity?, headerTitle: String?, videoOrientation: String?, videoAsk: String?, popupUrl: String?, resultReceiver: ResultReceiver?) {
            // A null activity ends the call without launching.
            if(activity == null) {
                return
            }
            val intent = getIntent(headerTitle, videoOrientation, videoAsk, popupUrl, resultReceiver)
            // Retargets the intent at this activity; without it the launch would open
            // JalmeTixActivity.
            intent.setClass(activity, JalmeTixVideoActivity::class.java)
            ActivityTransitionHelper.startActivity(activity, intent)
        }
    }
}
