/*
 * Callback for a click on a related entry, with its position.
 */
package app.related

import app.comment.RelatedData

interface RelatedClickListener {
    fun onRelatedClick(position: Int, data: RelatedData)
}
