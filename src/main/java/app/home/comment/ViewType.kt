/*
 * Lists the view-holder kinds; HomeCommentData maps onto the first four, never Loading.
 */
package app.home.comment

enum class ViewType {
    Author,
    Comment,
    Temporary,
    AdminDelete,
    Loading
}
