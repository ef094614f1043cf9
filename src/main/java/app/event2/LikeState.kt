/*
 * Pairs a content id with a like flag; toString matches the generated data-class output.
 */
package app.event2

data class LikeState(val contentId: Long, val isLike: Boolean) {
    override fun toString(): String {
        return "LikeState(contentId=$contentId, isLike=$isLike)"
    }
}
