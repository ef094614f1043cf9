/*
 * Plays one video URL from the launching intent full screen, with a loading overlay, a replay
 * button and a sound toggle. onCreate reads the URL and wires up the player view and the buttons.
 * When the player reports it is prepared, the overlay hides, the MediaPlayer is kept and the
 * volume is applied. Sound is on only while both the stored promotion sound preference and the
 * app-wide autoPlayWithVoice flag are true. Playback pauses in onPause and starts again in
 * onResume.
 */
package com.obnevik.kakaowebtoon.app

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.widget.LoadingDrawable
import app.extensions.setVisibility
import app.util.ActivityTransitionHelper
import app.util.AppUtils
import app.util.ClickGuard
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.ActivityVideoPlayBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class VideoPlayActivity : BaseViewActivity<ActivityVideoPlayBinding>() {
    companion object {
        const val EXTRA_P_URL: String = "P_URL"
        const val EXTRA_COVER: String = "P_COVER"

        /**
         * When the fragment has no context, nothing is started.
         */
        fun startActivity(fragment: Fragment, playUrl: String, coverImage: String) {
            fragment.context?.let {
                val intent = Intent(it, VideoPlayActivity::class.java)
                intent.putExtra(EXTRA_P_URL, playUrl)
                intent.putExtra(EXTRA_COVER, coverImage)
                ActivityTransitionHelper.startActivitySafe(it, intent)
            }
        }
    }

    private var playUrl: String = ""
    /**
     * Stays null until the prepared callback sets it, so volume changes made before then have no
     * effect.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read again on every access, so it reflects the preference right after a toggle.
     */
    private val shouldPlayVoice: Boolean
        get() = ServiceLocator.getObj(CommonPref::class.java).promotionSoundOnOff && AppUtils.autoPlayWithVoice

    /**
     * Built on first use and shared by the loading image and startLoading/stopLoading, so the
     * animation controlled is the one on screen; the sizes come from 6 dp and 18 dp / 2.
     */
    private val loadingDrawableLazy by lazy {
        LoadingDrawable(
            DensityUtils.dpToPxFloat(3f * 2f),
            DensityUtils.dpToPxFloat(18f * 2f) / 2
        )
    }

    private val loadingDrawable get() = loadingDrawableLazy

    private fun startLoading() {
        binding?.run {
            loadingLayout.visibility = View.VISIBLE
            loadingDrawable.start()
        }
    }

    private fun stopLoading() {
        binding?.run {
            loadingLayout.visibility = View.INVISIBLE
            loadingDrawable.stop()
        }
    }

    override fun inflateBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playUrl = intent.getStringExtra(EXTRA_P_URL) ?: ""
        val coverImage = intent.getStringExtra(EXTRA_COVER)

        binding?.let {
            setupVideoPlayer(it)
            setupListeners(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.playerCommon?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Loading shows on resume only while the player has not been prepared yet.
        if (mediaPlayer == null) startLoading()
        binding?.playerCommon?.start()
    }


    private fun setupListeners(binding: ActivityVideoPlayBinding) {
        binding.run {
            // Taps that ClickGuard.checkDoubleClick2 reports are ignored; the back and sound
            // buttons use the same check.
            start.setOnClickListener {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                // Hides the replay button that the completion listener shows, then plays again.
                start.setVisibility(false)
                playerCommon.start()
            }

            imgBack.setOnClickListener {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                playerCommon.pause()
                finish()
            }

            voice.setOnClickListener {
                if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
                toggleVoice(voice)
                updateVolume()
            }
        }
    }

    private fun setupVideoPlayer(binding: ActivityVideoPlayBinding) {
        // The drawable is attached here before startLoading starts its animation.
        binding.ivLoading.setImageDrawable(loadingDrawable)
        startLoading()
        binding.playerCommon.setVideoURI(Uri.parse(playUrl))
        binding.playerCommon.start()
        // The volume can only be set once this callback supplies the MediaPlayer; until then the
        // overlay keeps showing and the sound button stays hidden.
        binding.playerCommon.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            stopLoading()
            binding.voice.setVisibility(true)
            mediaPlayer = mp
            updateVolume()
        })
        binding.playerCommon.start()
        binding.playerCommon.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp ->
            binding.start.setVisibility(true)
        })

        // The sound icon's selected state mirrors the current sound setting, and toggleVoice reads
        // it to decide the new value.
        binding.voice.setSelected(shouldPlayVoice)
    }

    fun updateVolume() {
        val volume = if (shouldPlayVoice) 1.0f else 0.0f
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * Flips the icon's state and stores the new value as the preference. Setting autoPlayWithVoice
     * to true makes shouldPlayVoice follow the preference alone from then on. Example: tapping
     * while the icon is selected stores false, and updateVolume then sets the volume to 0.
     */
    fun toggleVoice(voice: AppCompatImageView) {
        val isOn = voice.isSelected
        voice.setSelected(isOn.not())
        ServiceLocator.getObj(CommonPref::class.java).promotionSoundOnOff = isOn.not()
        AppUtils.autoPlayWithVoice = true
    }
}
