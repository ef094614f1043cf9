/*
 * Shows a single wait-for-free hint per helper. register schedules a message 0 on a main-looper
 * HintHandler for one minute later, but only if no hint has been shown, the preference allows it
 * and the user is logged in. When the message arrives, the helper subscribes to the viewer view
 * model's hint stream. Each emission is posted back as message 1, so the sound and the toast run
 * on the main thread. unRegister cancels a pending trigger and clears the context.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.media.SoundPool
import android.os.Looper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.WaitForFreeHintViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.tencent.podoteng.R
import app.util.LazyValue

class WaitForFreeHintHelper {
    /**
     * Read by HintHandler for the ring and the toast; it is null after unRegister.
     */
    internal var appContext: Context? = null
    internal var hintShown: Boolean = false

    private var ringPool: SoundPool? = null
    /**
     * Stays valid only while ringPool is the pool that loaded it.
     */
    private var ringSoundID: Int = 0

    /**
     * The handler is created on the main looper on first use, so messages are handled on the main
     * thread whichever thread sends them.
     */
    private val handler: HintHandler by lazy {
        HintHandler(this, Looper.getMainLooper())
    }

    internal fun observeWaitForFreeHint() {
        ServiceLocator.getObj(ViewerWebtoonViewModel::class.java)
            .selectWaitForFreeHint()
            .subscribe { data -> postWaitForFreeMessage(this, data) }
    }

    /**
     * The data is sent as message 1 with the payload in msg.obj.
     */
    private fun postWaitForFreeMessage(helper: WaitForFreeHintHelper, data: WaitForFreeHintViewData) {
        helper.handler.sendMessage(helper.handler.obtainMessage(1, data))
    }

    /**
     * Returns without sound if the context is null or the sound preference is off.
     */
    fun playRing(context: Context?) {
        if (context == null) return

        if (!ServiceLocator.getObj(PodoLocalPrefs::class.java).playWaitForFreeSound) return

        // Later calls reuse the loaded sound and return at once.
        ringPool?.let { pool ->
            pool.play(ringSoundID, 1.0f, 1.0f, 1, 0, 1.0f)
            return
        }

        // One SoundPool is created and reused by later calls. Playback waits until loading reports
        // status 0, which means success.
        val soundPool = SoundPool.Builder().build()
        ringPool = soundPool
        val soundID = soundPool.load(context, R.raw.podo_short, 1)
        ringSoundID = soundID
        soundPool.setOnLoadCompleteListener { _, _, status ->
            if (status == 0) {
                soundPool.play(soundID, 1.0f, 1.0f, 1, 0, 1.0f)
            } else {
                soundPool.release()
                // Clearing ringPool after a failed load lets the next call try again, unless
                // another pool has already replaced this one.
                if (ringPool === soundPool) ringPool = null
            }
        }
    }

    fun register(context: Context?) {
        appContext = context
        // Removing any pending trigger first means repeated register calls leave at most one
        // delayed message 0.
        handler.removeMessages(0)

        val prefs = ServiceLocator.getObj(PodoLocalPrefs::class.java)
        if (!hintShown && prefs.showWaitForFreeToast && LoginManager.instance.isLogin) {
            // The delay is 60000 ms, which is one minute.
            handler.sendEmptyMessageDelayed(0, 60000)
        }
    }

    fun unRegister() {
        // Only message 0 is removed; a message 1 that is already queued is still delivered.
        handler.removeMessages(0)
        appContext = null
    }

    companion object : LazyValue<WaitForFreeHintHelper>(::WaitForFreeHintHelper)
}
