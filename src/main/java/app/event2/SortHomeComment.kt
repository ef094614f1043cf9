package app.event2

import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType

//for sort home comment
data class SortHomeComment(val sortType: CommentSortType)
