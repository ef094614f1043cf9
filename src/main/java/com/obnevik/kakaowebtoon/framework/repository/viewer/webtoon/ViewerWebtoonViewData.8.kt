package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.comment3.CommentListItem
import app.common.model.MessageTargetType
import app.page.empty.ViewHolderItem

/**
 * Each subclass fixes its own ViewerItemType and builds its key from its own id.
 */
sealed class ViewerWebtoonViewData(itemType: ViewerItemType) : ViewHolderItem<ViewerItemType>(itemType){

    data class AliveInfo(
        val aliveId: Long,
        val aliveEpisodeTitle: String,
        val webtoonId: Long = 0L,
        val webtoonTitle: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.ALIVE_INFO) {
        override val dataSourceKey: String
            get() = "viewer:alive:$aliveId"
    }

    data class AliveData(
        val imageId: Int,
        val imageFilePath: String,
        val bgmFilePath: String? = null
    ) : ViewerWebtoonViewData(ViewerItemType.ALIVE_DATA) {
        /**
         * The extra "data:" segment keeps this key apart from AliveInfo keys. For example,
         * AliveInfo 5 gives "viewer:alive:5" and AliveData 5 gives "viewer:alive:data:5".
         */
        override val dataSourceKey: String
            get() = "viewer:alive:data:$imageId"
    }

    /**
     * Every argument except hasBestComment has a default, so each construction must pass
     * hasBestComment.
     */
    data class BestComment(
        val commentId: Long = 0L,   // 댓글 ID
        val relationType: MessageTargetType = MessageTargetType.EPISODE,  // 관계 유형
        val itemType: CommentListItem.CommentType = CommentListItem.CommentType.NORMAL,
        val userName: String? = null, //사용자 이름
        val childCount: Long = 0L,  //대댓글 개수
        val likeCount: Long = 0L,   //좋아요 개수
        val dislikeCount: Long = 0L,    // 싫어요 개수
        val regDate: String? = null,    //등록일
        val content: String? = null,    //댓글 내용
        val isSpoiler: Boolean = false, //스포일러 여부
        val isMine: Boolean = false,    //내가 쓴 댓글 여부
        val isBest: Boolean = false,    //베스트 댓글 여부
        val isWithdraw: Boolean = false,    //탈퇴 여부
        val totalCount: Long = 0L,  //총 댓글 개수
        val nextCursor: String? = null, //다음 페이지 커서
        val isLast: Boolean = false,    //마지막 페이지 여부
        val isLiked: Boolean = false,   //현재 좋아요 유무
        val isDisliked: Boolean = false,     //현재 싫어요 유무
        val hasBestComment: Boolean,
        val isFirst: Boolean = false,
    ) : ViewerWebtoonViewData(ViewerItemType.BEST_COMMENT) {
        /**
         * The key depends only on commentId. Two BestComment items left at the default 0 get the
         * same key, "viewer:bestcomment:0", even if their content differs.
         */
        override val dataSourceKey: String
            get() = "viewer:bestcomment:${this.commentId}"
    }

}
