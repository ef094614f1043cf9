/*
 * Hosts MainNewSpecialFragment for a single topic id. startActivity puts the id in the intent
 * under P_TOPIC_ID and launches through ActivityTransitionHelper. onCreate reads the id back and
 * adds the fragment only when none with its tag exists, so a fragment restored after recreation is
 * kept rather than replaced. The fragment gets the default offset and an empty fromCode, so it
 * shows its own title bar.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivityMainSpecialBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import app.util.ActivityTransitionHelper

class MainSpecialActivity : BaseViewActivity<ActivityMainSpecialBinding>() {
    companion object {
        fun startActivity(activity: FragmentActivity?, topicId : String) {
            // A null activity makes the call a no-op.
            if (activity == null) return
            val intent = Intent(activity, MainSpecialActivity::class.java)
            intent.putExtra("P_TOPIC_ID", topicId)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): ActivityMainSpecialBinding {
        return ActivityMainSpecialBinding.inflate(layoutInflater)
    }

    override fun isTrackRefer() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty topic id, which is still passed on.
        val mTopicId = intent.getStringExtra("P_TOPIC_ID") ?: ""
        if (supportFragmentManager.findFragmentByTag(MainNewSpecialFragment.TAG) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.root_mainSpecial,
                MainNewSpecialFragment.newInstance(
                    topicId = mTopicId
                ), MainNewSpecialFragment.TAG
            )
            transaction.commit()
        }
    }
}
