/*
 * Hosts the customer-menu screens in one container. ServiceInfoFragment is shown when the
 * launching intent's EXTRA_TARGET_PAGE equals "serviceinfo", and CustomerFragment is shown
 * otherwise. startActivity is the way in and returns without doing anything for a null activity.
 * Each fragment is added under a tag, and the tag is looked up first so that a recreated activity
 * does not add a second copy over the one the fragment manager restored.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTransitionHelper
import com.jalvania.kakaowebtoon.databinding.CustomerActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class CustomerActivity : BaseViewActivity<CustomerActivityBinding>() {

    companion object {
        fun startActivity(activity: FragmentActivity?) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, CustomerActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or any other value falls through to CustomerFragment.
        if (intent.getStringExtra("EXTRA_TARGET_PAGE") == "serviceinfo") {
            if (supportFragmentManager.findFragmentByTag("ServiceInfoFragment") == null) {
                val fragment = ServiceInfoFragment.newInstance()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.customerContainerLayout, fragment, "ServiceInfoFragment")
                // commitNow runs the transaction synchronously, so the fragment is attached before
                // onCreate returns.
                transaction.commitNow()
            }
        } else {
            if (supportFragmentManager.findFragmentByTag(CustomerFragment.TAG) == null) {
                val fragment = CustomerFragment.newInstance()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.customerContainerLayout, fragment, CustomerFragment.TAG)
                transaction.commitNow()
            }
        }
    }

    override fun inflateBinding(): CustomerActivityBinding {
        return CustomerActivityBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        // SilentCallMonitor is notified before the default interaction handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
