/*
 * Reports an item operation's success, its list position and an optional reply model.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

data class ItemOperationResult(val result: Boolean = false, val position: Int = 0,val model: MyCommentReplyViewData? = null)
