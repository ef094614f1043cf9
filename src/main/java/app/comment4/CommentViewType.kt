package app.comment4

/**
 * List row kinds; parent means a top-level comment, child means a reply.
 */
enum class CommentViewType {
    Header,  // 头视图
    Comment,  // 一级评论
    ReplyComment, // 二级评论
    ParentTemporary, // 一级 临时提示
    ChildTemporary, // 二级 临时提示
    ParentAdminDelete, // 一级 管理员删除提示
    ChildAdminDelete, // 二级 管理员删除提示
    Loading, // 加载中提示
}
