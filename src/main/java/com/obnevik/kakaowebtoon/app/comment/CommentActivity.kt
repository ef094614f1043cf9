/*
 * Hosts the comment list screen: a static launcher packs a CommentParams into the intent, and
 * onCreate reads it back and hands it to a CommentListFragment placed in the layout's fragment
 * container. The fragment is added only on a fresh start, and destroying the screen sets result
 * code 2 with an empty intent.
 */
package com.obnevik.kakaowebtoon.app.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalvania.kakaowebtoon.databinding.CommentActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentListFragment
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CommentActivity : BaseViewActivity<CommentActivityBinding>() {

    companion object {
        const val EXTRA_COMMENT_PARAMS = "EXTRA_COMMENT_PARAMS"

        fun startActivity(context: Context?, params: CommentParams) {
            // A null context ends the call and nothing is launched.
            context ?: return
            Intent(context, CommentActivity::class.java).apply {
                // CLEAR_TOP brings an existing instance in the task to the front and closes the
                // activities stacked above it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_COMMENT_PARAMS, params)
                if (context is Activity) {
                    ActivityTransitionHelper.startActivityTransition(context, this)
                } else if (context is Fragment) {
                    ActivityTransitionHelper.startActivityTransition(context, this, 2)
                }
            }
        }
    }

    override fun inflateBinding(): CommentActivityBinding {
        return CommentActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The params stay null if the extra is absent, and they are handed to the fragment
        // unchanged.
        val params = intent.getParcelableExtra<CommentParams>(EXTRA_COMMENT_PARAMS)
        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // there is no saved state keeps a single list fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            add(R.id.fragmentContainerLayout, CommentListFragment.newInstance(params))
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(2, Intent())
        finish()
    }

    override fun onUserInteraction() {
        // The monitor is told of each touch before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
