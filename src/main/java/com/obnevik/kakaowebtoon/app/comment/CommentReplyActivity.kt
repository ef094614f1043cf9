/*
 * Hosts the reply screen for one comment, built like the list screen. The launcher stores a
 * CommentParams under its own extra key, and onCreate passes it to a CommentReplyFragment that is
 * added with fade animations. Result code 2 with an empty intent is set both at creation and on
 * destroy.
 */
package com.obnevik.kakaowebtoon.app.comment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.CommentReplyActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.comment.reply.CommentReplyFragment
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CommentReplyActivity : BaseViewActivity<CommentReplyActivityBinding>() {
    companion object {
        const val EXTRA_COMMENT_REPLY_PARAMS = "EXTRA_COMMENT_REPLY_PARAMS"
        fun startActivity(activity: FragmentActivity?, params: CommentParams) {
            // A null activity means nothing is launched.
            activity ?: return
            Intent(activity, CommentReplyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_COMMENT_REPLY_PARAMS, params)
                ActivityTransitionHelper.startActivityTransition(activity, this)
            }
        }
    }

    override fun inflateBinding(): CommentReplyActivityBinding {
        return CommentReplyActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set at creation, so this result is already in place before onDestroy sets it again.
        setResult(2, Intent())
        val params = intent.getParcelableExtra<CommentParams>(EXTRA_COMMENT_REPLY_PARAMS)
        // The fragment is added only on a fresh start, so after recreation the restored fragment
        // is kept and no copy is added.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            // The fade pair is given for enter, exit, pop-enter and pop-exit, so both adding and
            // back-stack popping fade.
            setCustomAnimations(R.anim.fadein, R.anim.fadeout, R.anim.fadein, R.anim.fadeout)
            add(R.id.fragmentContainerLayout, CommentReplyFragment.newInstance(params))
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(2, Intent())
        finish()
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
