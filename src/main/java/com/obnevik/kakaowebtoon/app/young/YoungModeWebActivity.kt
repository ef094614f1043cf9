/*
 * Hosts the young-mode web content. onCreate sets skipMain, adds a YoungModeWebFragment for the
 * teenager home URL unless one is already attached, and tells YoungModeManager of entry; onDestroy
 * reports exit with code 0. On back press, when the main activity exists, skipMain stays set and
 * every other activity is finished before this one closes.
 */
package com.obnevik.kakaowebtoon.app.young

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.ServerConfig
import com.jalvania.kakaowebtoon.databinding.ActivityYoungModeBinding
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class YoungModeWebActivity : BaseViewActivity<ActivityYoungModeBinding>() {

    companion object Launcher {

        fun readyGo(activity: FragmentActivity){
            activity.startActivity(Intent(activity, YoungModeWebActivity::class.java))
        }

    }

    /**
     * Built once per instance from the configured base URL plus a fixed path.
     */
    private var url = ServerConfig.yongModeUrl + "/TeenagersHome"

    override fun onBackPressed() {
        val stateManager = TaskStateManager.getInstance()
        if (stateManager.isMainActivityCreated()) {
            stateManager.skipMain = true
            stateManager.finishActivitiesExcept(YoungModeWebActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the content lay out behind the status bar while the insets stay stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        //设置状态
        TaskStateManager.getInstance().skipMain = true
        (supportFragmentManager.findFragmentByTag("YoungModeWebFragment") as? YoungModeWebFragment)?: run {
            val browser = YoungModeWebFragment.getInstance(url)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.root_young,browser, "YoungModeWebFragment")
                .commit()
        }
        YoungModeManager.onEnterYoungMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        YoungModeManager.onExitYoungMode(0)
    }

    override fun inflateBinding() = ActivityYoungModeBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        // The monitor is told of each user interaction before the normal handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
