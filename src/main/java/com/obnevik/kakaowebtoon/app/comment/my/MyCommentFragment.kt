/*
 * newInstance packs the tab position, the red-dot tab, the comment type and the source into
 * arguments, and onViewCreated reads the tab values back. It builds a pager with one page per
 * entry of TYPES, then titles the tab bar and links it to that pager. The tab titles, TYPES and
 * the pager pages must stay in the same order, since each is looked up by the same index.
 */
package com.obnevik.kakaowebtoon.app.comment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalvania.kakaowebtoon.databinding.FragmentMyCommentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.news.my.MyNewsReplyFragment
import com.tencent.podoteng.R

/**
 * The user's own comments in three tabs (replies, likes, history), each a MyNewsReplyFragment of
 * that news type. Opens on tabPosition; tabRed marks a tab with a red dot.
 */
class MyCommentFragment : BaseViewFragment<FragmentMyCommentBinding>() {

    companion object {
        private const val ARG_TAB_POSITION = "P_TAB_POSITION"
        private const val ARG_TAB_RED = "P_TAB_RED"
        private const val ARG_TYPE = "P_TYPE"
        private const val ARG_FROM = "P_FROM"
        private val TYPES = listOf(
            MyNewsReplyFragment.NEWS_TYPE_REPLY,
            MyNewsReplyFragment.NEWS_TYPE_LIKE,
            MyNewsReplyFragment.NEWS_TYPE_HISTORY,
        )

        fun newInstance(tabPosition: Int, tabRed: Int, commentType: String, from: Int) = MyCommentFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TAB_POSITION, tabPosition)
                putInt(ARG_TAB_RED, tabRed)
                putString(ARG_TYPE, commentType)
                putInt(ARG_FROM, from)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyCommentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val args = arguments ?: Bundle()
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page reaches resumed, so
        // pages off screen stay at most started.
        binding.vpMyComment.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = TYPES.size
            override fun getItem(position: Int): Fragment = MyNewsReplyFragment.newInstance(TYPES[position])
        }
        binding.tabMyComment.setTabTextList(
            listOf(R.string.comment_reply_plural, R.string.common_content_like, R.string.comment_tab_my).map { getString(it) }
        )
        binding.tabMyComment.setupWithViewPager(binding.vpMyComment)
        // The default of -1 lies outside TYPES.indices, so a missing argument marks no tab; e.g.
        // tabRed 1 puts the dot on the likes tab.
        val tabRed = args.getInt(ARG_TAB_RED, -1)
        if (tabRed in TYPES.indices) binding.tabMyComment.setRedDotFlags(tabRed, true)
        val position = args.getInt(ARG_TAB_POSITION, 0)
        // Set after setupWithViewPager so the tab bar follows the chosen page; an out-of-range
        // position leaves the first tab selected.
        if (position in TYPES.indices) binding.vpMyComment.currentItem = position
    }
}
