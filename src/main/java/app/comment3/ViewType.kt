/*
 * Lists the view types that comment list rows can be rendered as.
 */
package app.comment3

enum class ViewType {
    Header,
    Author,
    Comment,
    Temporary,
    AdminDelete
    ,Loading
}
