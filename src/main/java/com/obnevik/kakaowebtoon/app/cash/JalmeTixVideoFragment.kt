/*
 * Every input arrives through the arguments that newInstance builds, so the fragment saves no
 * state of its own. onCreate gets the view model, onCreateView builds the VideoView, and
 * onViewCreated sets the orientation, subscribes to view states and starts playback. The video's
 * completion listener sends a tracking intent, and renderState acts only on the answers to it. On
 * success it passes the result on, and on failure it shows an error; both close the activity.
 * onPause, onResume and onDestroyView keep playback in step with the fragment.
 */
package com.obnevik.kakaowebtoon.app.cash

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.core.os.bundleOf
import app.tracking.TrackingEvent
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.app.base.BaseFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixVideoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixVideoViewState
import com.tencent.podoteng.R

/**
 * Plays the offer video that the cash friends page hands over (JalmeTixWebViewFragment.playVideo)
 * in the given orientation. When it has played to the end, "v_complete" is reported for the
 * offer's ask; once the server has taken it, the page's receiver gets RESULT_OK with the cash
 * amount and the screen closes (the page then reloads itself).
 */
class JalmeTixVideoFragment : BaseFragment() {

    companion object {
        private const val ARG_VIDEO_URL = "ARG_VIDEO_URL"
        private const val ARG_ORIENTATION = "ARG_ORIENTATION"
        private const val ARG_ASK = "ARG_ASK"
        private const val ARG_POPUP_URL = "ARG_POPUP_URL"
        private const val ARG_RESULT_RECEIVER = "ARG_RESULT_RECEIVER"
        /**
         * Sent as the act type on completion and checked again in renderState, so only the answer
         * to the completion report closes the screen with a result.
         */
        const val ACT_COMPLETE = "v_complete"
        const val RESULT_CASH_AMOUNT = "cashAmount"

        fun newInstance(
            videoUrl: String,
            orientation: String,
            ask: String,
            popupUrl: String,
            resultReceiver: ResultReceiver?
        ): JalmeTixVideoFragment = JalmeTixVideoFragment().apply {
            // A null receiver is stored as null, so the later send is skipped while the screen
            // still closes.
            arguments = bundleOf(
                ARG_VIDEO_URL to videoUrl,
                ARG_ORIENTATION to orientation,
                ARG_ASK to ask,
                ARG_POPUP_URL to popupUrl,
                ARG_RESULT_RECEIVER to resultReceiver
            )
        }
    }

    private lateinit var vm: JalmeTixVideoViewModel
    private var videoView: VideoView? = null

    private val ask: String get() = arguments?.getString(ARG_ASK).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root is cast to ViewGroup so that the VideoView, made in code, can be added
        // to fill it; the cast throws if the root is not a ViewGroup.
        val root = inflater.inflate(R.layout.cash_friends_video_fragment, container, false) as ViewGroup
        val video = VideoView(inflater.context)
        root.addView(
            video,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoView = video
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any orientation other than exactly "portrait", a missing one included, gives sensor
        // landscape.
        activity?.requestedOrientation = if (arguments?.getString(ARG_ORIENTATION) == "portrait") {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        // Observing is bound to viewLifecycleOwner, so states stop arriving once the view is
        // destroyed.
        vm.viewState.observe(viewLifecycleOwner) { renderState(it) }
        videoView?.apply {
            setOnCompletionListener {
                // Completion only asks the view model to report; nothing closes here, and the
                // result comes back through renderState.
                vm.sendIntent(TrackingEvent.SendVideoTracking(ask = ask, actType = ACT_COMPLETE))
            }
            setVideoURI(Uri.parse(arguments?.getString(ARG_VIDEO_URL).orEmpty()))
            start()
        }
    }

    private fun renderState(state: JalmeTixVideoViewState?) {
        when (state?.uiState) {
            JalmeTixVideoViewState.UiState.UI_DATA_VIDEO_TRACKING -> {
                // Tracking answers for other act types pass without effect.
                if (state.actType == ACT_COMPLETE) {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable<ResultReceiver>(ARG_RESULT_RECEIVER)
                        ?.send(Activity.RESULT_OK, bundleOf(RESULT_CASH_AMOUNT to state.cashAmount))
                    // The receiver is sent RESULT_OK before finish, so the sender gets the amount
                    // even though the screen goes away.
                    activity?.finish()
                }
            }
            JalmeTixVideoViewState.UiState.UI_DATA_VIDEO_TRACKING_COMPLETE_FAILURE -> {
                ToastHelper.showAtMiddle(context, R.string.error_server_toast)
                activity?.finish()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoView?.stopPlayback()
        videoView = null
    }
}
