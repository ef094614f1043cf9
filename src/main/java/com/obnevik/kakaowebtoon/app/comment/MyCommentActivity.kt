/*
 * Opens the user's own comments screen. The launcher writes the tab position, comment type,
 * red-dot value and entry source into the intent. onCreate copies them into fields, and
 * showCommentFragment builds a MyCommentFragment from those fields. The fields must be filled
 * before showCommentFragment runs. The fragment is added under a fixed tag only when no fragment
 * with that tag exists yet.
 */
package com.obnevik.kakaowebtoon.app.comment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivityMyCommentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.comment.my.MyCommentFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class MyCommentActivity : BaseViewActivity<ActivityMyCommentBinding>() {

    companion object{
        /**
         * The defaults here (0, -1, 0) match the ones used when the extras are read back, so an
         * omitted argument and an absent extra give the same value.
         */
        fun startActivity(activity: FragmentActivity?,commentType:String,tabPosition:Int=0,tabRed:Int=-1,from:Int=0) {
            activity ?: return
            Intent(activity, MyCommentActivity::class.java).apply {
                putExtra("P_TAB_POSITION",tabPosition)//对应tab页
                putExtra("P_TYPE",commentType)
                putExtra("P_TAB_RED",tabRed)//红点
                putExtra("P_FROM",from)//入口
                ActivityTransitionHelper.startActivityTransition(activity, this)
            }

        }
    }

    private var tabPosition = 0
    private var tabRed = -1
    private var commentType = ""
    private var from = 0
    private fun showCommentFragment() {
        // The tag lookup finds a fragment restored after recreation, so a second copy is never
        // added.
        if (!(supportFragmentManager.findFragmentByTag("MyCommentFragment") != null)) {
            val newFm = supportFragmentManager.beginTransaction()
            val fragment = MyCommentFragment.newInstance(tabPosition,tabRed,commentType,from)
            FragmentUtils.fadeInFragment(
                newFm,
                R.id.fm_myComment_root,
                fragment,
                "MyCommentFragment"
            )
            newFm.commit()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        tabPosition = intent.getIntExtra("P_TAB_POSITION",0)
        tabRed = intent.getIntExtra("P_TAB_RED",-1)
        // A missing type becomes an empty string rather than null.
        commentType = intent.getStringExtra("P_TYPE") ?: ""
        from = intent.getIntExtra("P_FROM",0)
        showCommentFragment()
    }

    override fun inflateBinding() = ActivityMyCommentBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
