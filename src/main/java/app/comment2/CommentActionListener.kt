package app.comment2

/**
 * Callbacks raised from comment views. Each call carries only ids, a nickname or a state flag, so
 * the implementer owns all state changes. Parent and reply deletions use separate methods, and the
 * feedback calls pass the current state so the receiver can decide the next one.
 */
interface CommentActionListener {
    /**
     * 라이크 버튼 클릭
     */
    fun likeClick()

    /**
     * 대댓글 답글 작성 클릭 (대댓글에서 보이는 답글 버튼에 대한 콜백, 부모 댓글 정보가 필요함 해당 정보를 함께 전달)
     * @param parentId 부모 댓글 아이디
     * @param parentCreatorId 부모 댓글 작성자 아이디
     * @param parentCreatorNickname 부모 댓글 작성자 닉네임
     */
    fun replyClick(parentId: Long, parentCreatorId: Long, parentCreatorNickname: String?)

    /**
     * 댓글 신고 클릭
     * @param commentId 신고할 댓글 아이디(부모 댓글 아이디일수도 있고 자식 댓글 아이디 일수도 있음)
     */
    fun reportClick(commentId: Long)

    /**
     * 본인 댓글 삭제
     * @param commentId 삭제할 부모 댓글 아이디
     */
    fun parentDeleteClick(commentId: Long)

    /**
     * 본인 대댓글 삭제
     * @param commentId 삭제할 대댓글 아이디
     */
    fun replyDeleteClick(commentId: Long)

    /**
     * 스포일러 버튼 클릭
     * @param commentId 스포일러를 클릭할 부모 댓글 아이디
     * @param isFolded 펼쳐질지, 접혀질지 여부
     */
    fun spoilerClick(commentId: Long, isFolded: Boolean)

    /**
     * 좋아요 버튼 클릭
     * @param commentId 좋아요 클릭할 댓글 아이디
     * @param isFeedBackLiked 좋아요 상태 여부
     */
    fun feedBackLikeClick(commentId: Long, isFeedBackLiked: Boolean)

    /**
     * 싫어요 버튼 클릭
     * @param commentId 싫어요 클릭할 댓글 아이디
     * @param isFeedBackUnliked 싫어요 상태 여부
     */
    fun feedBackDislikeClick(commentId: Long, isFeedBackUnliked: Boolean)

    /**
     * 좋아요 취소 클릭
     * @param commentId 좋아요 취소할 댓글 아이디
     * @param isFeedBackLiked 좋아요 상태 여부
     */
    fun feedBackLikeCancelClick(commentId: Long, isFeedBackLiked: Boolean)

    /**
     * 싫어요 취소 클릭
     * @param commentId 싫어요 취소할 댓글 아이디
     * @param isFeedBackUnliked 싫어요 상태 여부
     */
    fun feedBackDislikeCancelClick(commentId: Long, isFeedBackUnliked: Boolean)

    /**
     * 우측 상단 신고 버튼 클릭
     */
    fun rightReportClick()
}
