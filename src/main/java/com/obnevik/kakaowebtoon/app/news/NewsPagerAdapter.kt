/*
 * Supplies the four fixed tabs of the news pager: my news, comments, gidamoo and system notices.
 * Only the system tab receives focusId. The pager builds each page through getItem, and with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
 */
package com.obnevik.kakaowebtoon.app.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obnevik.kakaowebtoon.app.news.comment.NewsCommentFragment
import com.obnevik.kakaowebtoon.app.news.gidamoo.GidamooNewsFragment
import com.obnevik.kakaowebtoon.app.news.my.MyNewsFragment
import com.obnevik.kakaowebtoon.app.news.system.SystemNewsFragment

class NewsPagerAdapter(
    fragmentManager: FragmentManager,
    var focusId: String
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyNewsFragment.newInstance()
            }
            1 -> {
                NewsCommentFragment.newInstance()
            }
            2 -> {
                GidamooNewsFragment.newInstance()
            }
            // focusId is read here, when the pager asks for this page, so a later setNoticeFocusId
            // affects only a newly created system fragment.
            3 -> {
                SystemNewsFragment.newInstance(focusId)
            }
            else -> {
                // Any other position yields an empty Fragment, though getCount limits the pager to
                // 0..3.
                Fragment()
            }
        }
    }

    override fun getCount(): Int {
        return 4
    }


    fun setNoticeFocusId(focusId:String) {
        this.focusId = focusId
    }
}
