/*
 * Callback that receives a dislike choice as a feedback type code, an optional filter word and a
 * position.
 */
package app.feedback

interface DislikeListener {
    fun onDisLikeSelected(feedbackType: Int, filterWord: String?, position: Int)
}
