/*
 * Starts a screen that shows a VelteViaFragment configured by a mode and optional parameters.
 * startActivity packs the mode as an int and the parameters as a JSON string into intent extras,
 * and onCreate reads both back to build the fragment under a fixed tag. onKeyDown uses that same
 * tag to hand the back key to the fragment.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.google.gson.Gson
import com.jalvania.kakaowebtoon.databinding.ActivityVelteViaBinding
import com.obnevik.kakaowebtoon.app.base.BaseFragment
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class VelteViaActivity : BaseViewActivity<ActivityVelteViaBinding>() {
    /**
     * Gson turns these parameters into a JSON string so they can travel as a single string extra,
     * and fromJson rebuilds them on the receiving side.
     */
    data class VelteViaParams(
        val id: Long = -1,
        val pictureUrl: String? = null,
        val pictureWidth: Int? = null,
        val pictureHeight: Int? = null,
        val pictureSize: Long? = null,
        val pictureType: String? = null,
        val works: VelteViaItem.UgcWorksViewData? = null,
        val topicId: Long? = null
    ) {

        fun toJson(): String {
            return Gson().toJson(this)
        }

        companion object {
            fun fromJson(json: String): VelteViaParams {
                return Gson().fromJson(json, VelteViaParams::class.java)
            }
        }
    }

    companion object {
        fun startActivity(
            activity: Activity?, mode: VelteViaFragment.UgcMode = VelteViaFragment.UgcMode.NORMAL, params: VelteViaParams? = null,
            useTransition: Boolean = false
        ) {
            // With a null activity nothing is launched.
            activity ?: return
            val intent = Intent(activity, VelteViaActivity::class.java).apply {
                putExtra("P_UGC_MODE", mode.getValue())
                // When params is null no params extra is written, so getStringExtra in onCreate
                // returns null.
                params?.let {
                    putExtra("P_UGC_PARAMS", it.toJson())
                }
            }
            if (useTransition) {
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            } else {
                ActivityTransitionHelper.startActivitySafe(activity, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = "VelteViaFragment"
        val fm = supportFragmentManager
        // The tag check keeps a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first one.
        if (fm.findFragmentByTag(tag) == null) {
            val ft = fm.beginTransaction()
            // A missing mode extra falls back to the value of NORMAL.
            ft.replace(
                R.id.root_velteVia,
                VelteViaFragment.newInstance(intent.getIntExtra("P_UGC_MODE", VelteViaFragment.UgcMode.NORMAL.getValue()), intent.getStringExtra("P_UGC_PARAMS")),
                tag
            )
            ft.commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment = supportFragmentManager.findFragmentByTag("VelteViaFragment")
            // The back key is consumed only when the tagged fragment is a BaseFragment; otherwise
            // default handling applies.
            if (fragment is BaseFragment) {
                fragment.onBackPressed()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun inflateBinding(): ActivityVelteViaBinding {
        return ActivityVelteViaBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
