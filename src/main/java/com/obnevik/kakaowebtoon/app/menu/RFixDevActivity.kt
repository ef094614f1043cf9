package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import com.tencent.valriro.pandoraex.monitor.u_2
import com.tencent.rfix.lib.dev.AbsRFixDevActivity

class RFixDevActivity : AbsRFixDevActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * u_2 is called before the base class handles the interaction.
     */
    override fun onUserInteraction() {
        u_2.onUserInteraction()
        super.onUserInteraction()
    }
}
