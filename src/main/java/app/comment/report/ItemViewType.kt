/*
 * Names the row kinds a report menu can draw, one per view holder.
 */
package app.comment.report

enum class ItemViewType {
    Header,
    Radio,
    Input,
    Link,
    Info
}
