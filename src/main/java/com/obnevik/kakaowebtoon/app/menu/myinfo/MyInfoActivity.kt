/*
 * Hosts the personal info screen: a launcher helper starts this activity with a transition, and
 * onCreate places a MyInfoFragment in R.id.myInfoContainerLayout. User interactions are also
 * forwarded to SilentCallMonitor.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jalvania.kakaowebtoon.databinding.MyInfoActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

import app.util.ActivityTransitionHelper

/**
 * 个人信息
 */
class MyInfoActivity : BaseViewActivity<MyInfoActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?) {
            // A null caller returns silently and starts nothing.
            activity?:return
            val intent = Intent(activity, MyInfoActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val fm = supportFragmentManager
        // The tag lookup finds a fragment restored after recreation, such as after rotation. In
        // that case no second MyInfoFragment is added on top of it.
        if (fm.findFragmentByTag("MyInfoFragment") == null) {
            val transaction = fm.beginTransaction()
            transaction.replace(R.id.myInfoContainerLayout, MyInfoFragment.newInstance(), "MyInfoFragment")
            transaction.commit()
        }
    }

    override fun inflateBinding(): MyInfoActivityBinding {
        return MyInfoActivityBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        // Each interaction is reported to SilentCallMonitor before the default handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
