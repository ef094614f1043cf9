/*
 * Shows the user's comment summary and topic list from MyNewsViewModel and sends taps to
 * MyCommentActivity or TopicDetailActivity. onViewCreated wires the click listeners and the topic
 * adapter onto the binding, starts observing viewState, then sends IdleAction followed by
 * ClearAction. renderState copies each emitted state onto the binding. The reply, like and history
 * entries all call trackButtonClick and then openMyComment, each with a fixed type and tab: REPLY
 * on tab 0, LIKE on tab 1, HISTORY on tab 2.
 */
package com.obnevik.kakaowebtoon.app.news.comment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.setVisibility
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.FragmentNewsCommentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.MyCommentActivity
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewState
import com.tencent.podoteng.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * The comment tab of the news page: the user's comment summary (received replies and likes with
 * their red dots), entries to the reply, like and history lists of MyCommentActivity, and the
 * topics to join.
 */
class NewsCommentFragment : BaseViewModelFragment<MyNewsViewData, MyNewsViewModel, FragmentNewsCommentBinding>() {

    companion object {
        fun newInstance(): NewsCommentFragment = NewsCommentFragment()
    }

    override val trackPage: PageType = PageType.NOTIFICATION_COMMENT

    /**
     * Created in onViewCreated only when the binding is non-null; renderState calls it with ?. so
     * that a missing adapter just skips the list update.
     */
    private var topicAdapter: NewsCommentTopicAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fragment_news_comment

    override fun initViewModel(): MyNewsViewModel = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The like and history listeners get true for checkDoubleClick, so only their guarded
            // branch runs from here; the reply lambda below applies the same guard inline.
            it.linearMyCommentLike.setOnClickListener(ThumbsClickListener(true, this))
            it.linearMyCommentHistory.setOnClickListener(HistoryClickListener(true, this))
            it.linearMyCommentReply.setOnClickListener { _ ->
                if (!ClickGuard.checkDoubleClick2()) {
                    trackButtonClick(ButtonType.COMMENT_REPLY)
                    openMyComment("REPLY", 0)
                }
            }
            // A topic tap opens its detail page by item.id; the second lambda argument is ignored.
            topicAdapter = NewsCommentTopicAdapter { item, _ -> TopicDetailActivity.start(activity, item.id) }
            it.rvMyCommentTopic.layoutManager = LinearLayoutManager(it.rvMyCommentTopic.context)
            it.rvMyCommentTopic.adapter = topicAdapter
        }
        // Observing with viewLifecycleOwner stops state delivery once this view is destroyed,
        // while the fragment may still exist.
        vm.viewState.observe(viewLifecycleOwner) { renderState(it) }
        // Both intents are sent on every view creation, IdleAction first.
        vm.sendIntent(MyNewsIntent.IdleAction)
        vm.sendIntent(MyNewsIntent.ClearAction)
    }

    private fun renderState(state: MyNewsViewState?) {
        // Returns early once the view is gone, because binding is then null.
        val b = binding ?: return
        // Each part of the state is applied only when it is non-null, so a state with only a topic
        // list leaves the summary texts and red dots as they were.
        state?.hasNoReadReply?.let {
            b.tvMyCommentUserName.text = it.userName
            b.tvMyCommentReceivedReply.text = it.receivedReply
            b.tvMyCommentReceivedLike.text = it.receivedLike
            b.redMyCommentReply.setVisibility(it.hasReply)
            b.redMyCommentLike.setVisibility(it.hasLike)
        }
        state?.commentTopicList?.let {
            // An empty list hides the topic section and is still submitted, which clears the
            // adapter's old rows.
            b.linearMyCommentTopic.setVisibility(it.isNotEmpty())
            topicAdapter?.submitList(it)
        }
    }

    /** Tracks a button of this page. */
    internal fun trackButtonClick(button: ButtonType) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.buttonId = button.id
            it.buttonName = button.text
        })
    }

    /** Opens the user's comment lists of [commentType] on tab [tabPosition]. */
    internal fun openMyComment(commentType: String, tabPosition: Int) {
        // The host activity may be null when the fragment is detached; it is passed on unchanged.
        MyCommentActivity.startActivity(activity, commentType, tabPosition)
    }

    /**
     * 点赞
     * */
    private class ThumbsClickListener(private val checkDoubleClick: Boolean, private val fragment: NewsCommentFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            // When checkDoubleClick is false, the else branch tracks and opens on every tap with
            // no guard.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.trackButtonClick(ButtonType.COMMENT_THUMBS)
                    fragment.openMyComment("LIKE", 1)
                }
            } else {
                fragment.trackButtonClick(ButtonType.COMMENT_THUMBS)
                fragment.openMyComment("LIKE", 1)
            }
            // This runs on every click, including taps the guard drops, so this click is recorded
            // even when nothing opens.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 打開評論歷史
     * */
    private class HistoryClickListener(private val checkDoubleClick: Boolean, private val fragment: NewsCommentFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            // Same guard pattern as ThumbsClickListener, but it tracks COMMENT_MY and opens the
            // history list on tab 2.
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.trackButtonClick(ButtonType.COMMENT_MY)
                    fragment.openMyComment("HISTORY", 2)
                }
            } else {
                fragment.trackButtonClick(ButtonType.COMMENT_MY)
                fragment.openMyComment("HISTORY", 2)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
