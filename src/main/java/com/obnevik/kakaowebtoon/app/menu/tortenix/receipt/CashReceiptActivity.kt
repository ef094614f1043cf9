/*
 * Hosts the cash receipt web view screen. startActivity packs a header title, title-bar and
 * private flags and a credit id into an intent. onCreate reads them back into fields and passes
 * them to the web view fragment it places in the container. The fragment is looked up by its
 * class-name tag first, so when the activity is recreated and the fragment manager already holds
 * it, no second copy is added.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.receipt

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ActivityTransitionHelper
import com.jalvania.kakaowebtoon.databinding.CashReceiptActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientAdapter
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class CashReceiptActivity : BaseViewActivity<CashReceiptActivityBinding>(), WebViewClientAdapter {


    private var headerTitle: String? = null

    private var hasNoTitleBar = false
    private var isPrivate = false
    private var creditId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras the fields keep their defaults: null title and credit id, both flags
        // false.
        intent.extras?.run {
            headerTitle = getString(EXTRA_HEADER_TITLE)
            isPrivate = getBoolean(EXTRA_IS_PRIVATE)
            hasNoTitleBar = getBoolean(EXTRA_NO_TITLE_BAR)
            creditId = getString(EXTRA_CREDIT_ID)
        }
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(CashReceiptWebViewFragment::class.java.simpleName)
        // The tag used here must match the one given to replace below, or a recreated activity
        // would stack a second fragment.
        if (null == fragment) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.cashReceiptActivityContainer,
                CashReceiptWebViewFragment.newInstance(headerTitle, hasNoTitleBar, isPrivate, creditId),
                CashReceiptWebViewFragment::class.java.simpleName
            )
            fragmentTransaction.commit()
        }
    }

    override fun inflateBinding() = CashReceiptActivityBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        // User interaction is reported to the monitor before the base handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {

        const val EXTRA_HEADER_TITLE = "EXTRA_HEADER_TITLE"
        const val EXTRA_IS_PRIVATE = "extra.private"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"
        const val EXTRA_CREDIT_ID = "extra.credit.id"
        /**
         * Does nothing when activity is null. The extra keys written here are the same constants
         * onCreate reads back.
         */
        fun startActivity(activity: FragmentActivity?, headerTitle: String?, noTitleBar: Boolean = false, isPrivate: Boolean = false, creditId: String? = null) {
            activity?.run {
                val intent = Intent(this, CashReceiptActivity::class.java)
                intent.putExtra(EXTRA_NO_TITLE_BAR, noTitleBar)
                intent.putExtra(EXTRA_HEADER_TITLE, headerTitle)
                intent.putExtra(EXTRA_IS_PRIVATE, isPrivate)
                intent.putExtra(EXTRA_CREDIT_ID, creditId)
                ActivityTransitionHelper.startActivityTransition(this, intent)
            }
        }
    }
}
