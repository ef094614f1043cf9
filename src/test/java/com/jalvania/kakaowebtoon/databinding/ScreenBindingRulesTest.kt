/*
 * Checks, on bindings that DataBindingUtil makes through the app's mapper under PodoApplication,
 * which views each binding shows, hides, fills or selects as its variables change. Each test sets
 * a binding's variables, runs executePendingBindings and asserts, then changes one input and
 * rebinds, so each visibility branch is seen both ways. The shared brand list holds one brand
 * labelled "Hot", and stopKoin after each test lets the next Application start Koin again.
 */
package com.jalvania.kakaowebtoon.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.comment3.CommentReplyData
import app.common.model.MessageTargetType
import app.home.comment.HomeComment
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin

/**
 * What the bindings of the main screen, the home comments, the viewer and my page show for the values that
 * their holders set: the branches of each executeBindings, run as the holders' rebinds run them, on bindings
 * that DataBindingUtil makes through the app's mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class ScreenBindingRulesTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * T comes from the declared type of the receiving val; a layout whose binding is of another
     * type fails there with a ClassCastException.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)

    @After
    fun tearDown() = stopKoin() // the next test's Application starts its own

    private val brand = listOf(ContentBrandData(null, "Hot", null))

    @Test
    fun myPageContentShowsTitleBadgesOutOfEditModeAndTheSelectionInIt() {
        val b: MypageItemContentViewBinding = inflate(R.layout.mypage_item_content_view)
        // These two views are found by id on the root: check shows only in edit mode and carries
        // the selection, dim shows only in edit mode when selected.
        val check = b.root.findViewById<View>(R.id.mboundView8)!!
        val dim = b.root.findViewById<View>(R.id.mboundView7)!!
        val data = MyPageContentViewData(contentId = 7, title = "Moon", contentImageUrl = null, titleImageUrl = null,
            bgImageUrl = null, bgColor = 0, brand = brand, isSuperWaitForFree = true, lastEpisodeNumber = 12)

        // All three variables are set before the first rebind, so it runs with data, not selected
        // and out of edit mode.
        b.setData(data)
        b.setIsSelected(false)
        b.setIsEditMode(false)
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.contentTitleTextView.visibility)
        assertEquals("Moon", b.contentTitleTextView.text.toString())
        assertEquals(View.VISIBLE, b.imgSuperWaitFree.visibility)
        assertEquals(View.VISIBLE, b.brandView.visibility)
        assertEquals(View.GONE, check.visibility)
        assertEquals(View.GONE, dim.visibility)

        // Edit mode hides the title, the super wait-for-free icon and the brand, and shows check
        // unselected with dim still gone.
        b.setIsEditMode(true)
        b.executePendingBindings()
        assertEquals(View.GONE, b.contentTitleTextView.visibility)
        assertEquals(View.GONE, b.imgSuperWaitFree.visibility)
        assertEquals(View.GONE, b.brandView.visibility)
        assertEquals(View.VISIBLE, check.visibility)
        assertFalse(check.isSelected)
        assertEquals(View.GONE, dim.visibility)

        // Selecting in edit mode marks check selected and shows dim.
        b.setIsSelected(true)
        b.executePendingBindings()
        assertTrue(check.isSelected)
        assertEquals(View.VISIBLE, dim.visibility)

        // Leaving edit mode hides dim though isSelected stays true; with an empty title the text
        // falls back to the short episode string of lastEpisodeNumber, 12 passed as "12".
        b.setIsEditMode(false)
        b.setData(data.copy(title = "", isSuperWaitForFree = false))
        b.executePendingBindings()
        assertEquals(View.GONE, dim.visibility)
        assertEquals(View.GONE, b.imgSuperWaitFree.visibility)
        assertEquals(context.getString(R.string.common_content_episode_value_short, "12"), b.contentTitleTextView.text.toString())
    }

    @Test
    fun myKeepCardShowsTheUpdateStateAndTheBrandsOtherThanTheUpdateOnes() {
        val b: MypageItemContentAlarmViewBinding = inflate(R.layout.mypage_item_content_alarm_view)
        // A brand whose genre is HAVE_UPDATE: the card drives the red dot from it and leaves it
        // out of the brand label.
        val update = ContentBrandData(null, "Updated", null, genre = "HAVE_UPDATE")
        val data = MyPageContentViewData(contentId = 7, title = "Moon", contentImageUrl = null, titleImageUrl = null,
            bgImageUrl = null, bgColor = 0, episodeTitle = "Ep 9", isUp = true, brand = listOf(update) + brand,
            comicStatus = ComicStatus.COMPLETED, updateEpisodeNum = 120)

        // With the update brand first in the list, the brand view still shows "Hot", the other
        // brand, and the update line shows data.updateEpisodeText, which holds the 120 of
        // updateEpisodeNum.
        b.setData(data)
        b.setIsEditMode(false)
        b.executePendingBindings()
        assertEquals("Ep 9", b.contentTitleTextView.text.toString())
        assertEquals(data.updateEpisodeText, b.episodeUpdateTitleTextView.text.toString())
        assertTrue(b.episodeUpdateTitleTextView.text.contains("120"))
        assertEquals(View.VISIBLE, b.redDotView.visibility)
        assertEquals(View.VISIBLE, b.upImageView.visibility)
        assertEquals(View.VISIBLE, b.brandView.visibility)
        assertEquals("Hot", b.brandView.text.toString())
        assertEquals(View.GONE, b.imgSuperWaitFree.visibility)
        assertEquals(View.VISIBLE, b.titleGroup.visibility)

        // Edit mode hides the whole title group.
        b.setIsEditMode(true)
        b.executePendingBindings()
        assertEquals(View.GONE, b.titleGroup.visibility)

        // With only the update brand the red dot stays even with isUp false, the brand view goes,
        // the up icon follows isUp, and while episodes are publishing the update line ends with
        // maxNoEpisodeTitle.
        b.setData(data.copy(brand = listOf(update), isUp = false, comicStatus = ComicStatus.EPISODES_PUBLISHING, maxNoEpisodeTitle = "Ep 10"))
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.redDotView.visibility)
        assertEquals(View.GONE, b.brandView.visibility)
        assertEquals(View.GONE, b.upImageView.visibility)
        assertTrue(b.episodeUpdateTitleTextView.text.endsWith("Ep 10"))

        // Without the update brand the red dot goes though isUp is still true from data, so the
        // dot tracks the update brand, not isUp.
        b.setData(data.copy(brand = brand))
        b.executePendingBindings()
        assertEquals(View.GONE, b.redDotView.visibility)
    }

    @Test
    fun homeCommentShowsTheEpisodeForContentCommentsAndTheReplyOnlyWhenThereIsOne() {
        val b: HomeCommentListItemViewHolderBinding = inflate(R.layout.home_comment_list_item_view_holder)

        // A CONTENT comment shows its episode title; the like count becomes text and isLiked
        // selects the like button; a reply count above zero with reply data shows the reply block
        // as "name: text".
        b.setData(HomeComment.HomeCommentData(commentId = 1, relationType = MessageTargetType.CONTENT, commentableTitle = "Ep 3",
            likeCount = 12, isLiked = true, replyCount = 3, replyData = CommentReplyData(2, "amy", "hi")))
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.episodeNum.visibility)
        assertEquals("Ep 3", b.episodeNum.text.toString())
        assertEquals("12", b.likeButton.text.toString())
        assertTrue(b.likeButton.isSelected)
        assertEquals("3", b.replyButton.text.toString())
        assertFalse(b.replyButton.isSelected)
        assertEquals(View.VISIBLE, b.linearHomeCommentReply.visibility)
        assertEquals("amy: hi", b.replyContent.text.toString())
        assertEquals(View.VISIBLE, b.replyNum.visibility)

        // An EPISODE comment hides the episode title; likeCount and isLiked at their defaults
        // leave the like text empty and unselected; a reply count of 0 hides the reply block and
        // count though reply data is set.
        b.setData(HomeComment.HomeCommentData(commentId = 1, relationType = MessageTargetType.EPISODE, commentableTitle = "Ep 3",
            replyCount = 0, replyData = CommentReplyData(2, "amy", "hi")))
        b.executePendingBindings()
        assertEquals(View.GONE, b.episodeNum.visibility)
        assertEquals("", b.likeButton.text.toString())
        assertFalse(b.likeButton.isSelected)
        assertEquals(View.GONE, b.linearHomeCommentReply.visibility)
        assertEquals(View.GONE, b.replyNum.visibility)

        // A count of 4 without reply data still hides the block: it needs both.
        b.setData(HomeComment.HomeCommentData(commentId = 1, replyCount = 4))
        b.executePendingBindings()
        assertEquals(View.GONE, b.linearHomeCommentReply.visibility)
    }

    @Test
    fun mainScheduleAliveCardShowsBrandAndSuperWaitForFreeOnlyWhenTheDataHasThem() {
        val b: MainScheduleWebtoonAliveItemViewHolderBinding = inflate(R.layout.main_schedule_webtoon_alive_item_view_holder)

        // A non-empty brand list shows the badge layout and the flag shows the icon.
        b.setData(ScheduleItemData.ScheduleWebtoonData(itemId = "1", brand = brand, isSuperWaitForFree = true))
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.badgeLayout.visibility)
        assertEquals(View.VISIBLE, b.imgSuperWaitFree.visibility)

        // An empty brand list and the flag at its default hide both.
        b.setData(ScheduleItemData.ScheduleWebtoonData(itemId = "2", brand = emptyList()))
        b.executePendingBindings()
        assertEquals(View.GONE, b.badgeLayout.visibility)
        assertEquals(View.GONE, b.imgSuperWaitFree.visibility)

        // Null data hides the badge layout too, without throwing.
        b.setData(null)
        b.executePendingBindings()
        assertEquals(View.GONE, b.badgeLayout.visibility)
    }

    @Test
    fun viewerRecommendationShowsBrandAndSuperWaitForFreeOnlyWhenTheContentHasThem() {
        val b: ViewerVerticalRecommendationImageItemViewBinding = inflate(R.layout.viewer_vertical_recommendation_image_item_view)

        // The brand's label reaches the brand view and the flag shows the icon.
        b.setData(ViewerWebtoonViewData.MostSimilarRecommendation.Content(contentId = 5, imageUrl = "", characterImageUrl = "",
            titleImageUrl = "", brand = brand, isSuperWaitForFree = true))
        b.executePendingBindings()
        assertEquals(View.VISIBLE, b.brandView.visibility)
        assertEquals("Hot", b.brandView.text.toString())
        assertEquals(View.VISIBLE, b.imgSuperWaitFree.visibility)

        // Null data hides both views.
        b.setData(null)
        b.executePendingBindings()
        assertEquals(View.GONE, b.brandView.visibility)
        assertEquals(View.GONE, b.imgSuperWaitFree.visibility)
    }
}
