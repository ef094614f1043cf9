/*
 * Callback fired when the comment topic tag at a given list position is tapped.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData

interface TagClickListener {
    fun onTagClick(tag: CommentTopicViewData, position: Int)
}
