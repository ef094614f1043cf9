/*
 * Hosts MainSpecialBridgeFragment, passing it the special id and card group id read from the
 * launching intent. The fragment is added under a fixed tag only when the fragment manager does
 * not already hold one, so a recreated activity keeps its restored fragment and gets no second
 * copy. User interaction is reported to SilentCallMonitor before the base class handles it.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.bridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.MainSpecialBridgeActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class MainSpecialBridgeActivity : BaseViewActivity<MainSpecialBridgeActivityBinding>()  {

    companion object {
        const val KEY_CARD_GROUP_ID = "key.card.group.id"
        const val KEY_SPECIAL_ID = "key.special.id"

        /**
         * Builds an intent with no extras, so callers must add KEY_SPECIAL_ID and
         * KEY_CARD_GROUP_ID themselves.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainSpecialBridgeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing special id becomes an empty string, while a missing card group id stays null.
        val extra = intent.getStringExtra(KEY_SPECIAL_ID) ?: ""
        val cardGroupId = intent.getStringExtra(KEY_CARD_GROUP_ID)
        val manager = supportFragmentManager
        var fragment = manager.findFragmentByTag("MainSpecialBridgeFragment")
        // The lookup by tag finds the restored fragment after recreation, and replacing it again
        // would reset its state.
        if (fragment == null) {
            fragment = MainSpecialBridgeFragment.newInstance(
                extra,
                cardGroupId
            )
            manager.beginTransaction()
                .replace(
                    R.id.mainSpecialBridgeContainerLayout,
                    fragment,
                    "MainSpecialBridgeFragment"
                )
                .commit()
        }
    }

    override fun inflateBinding(): MainSpecialBridgeActivityBinding  = MainSpecialBridgeActivityBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
