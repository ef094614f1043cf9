/*
 * Hosts the screen of AbsRFixDevActivity with creation unchanged; its one addition is passing each
 * user interaction to SilentCallMonitor.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import com.tencent.rfix.lib.dev.AbsRFixDevActivity

class RFixDevActivity : AbsRFixDevActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * SilentCallMonitor is called before the base class handles the interaction.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
