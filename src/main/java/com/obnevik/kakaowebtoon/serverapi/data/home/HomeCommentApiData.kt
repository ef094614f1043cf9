package com.obnevik.kakaowebtoon.serverapi.data.home

import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData

/**
 * The content home's comment list is the comment API's answer.
 */
typealias HomeCommentApiData = CommentApiData
