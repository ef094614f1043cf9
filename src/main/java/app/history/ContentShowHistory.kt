/*
 * Realm-persisted record of shown content, with a string primary key, required content and episode
 * IDs and content type, optional titles and thumbnail, and an indexed last-update time.
 */
package app.history

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class ContentShowHistory constructor() : RealmObject() {

    /**
     * Realm keeps primary keys unique, so a second object with the same id cannot be inserted as a
     * new row.
     */
    @PrimaryKey
    open var id: String? = null

    @Required
    open var contentId: Long? = null

    @Required
    open var episodeId: Long? = null

    @Required
    open var contentType: String? = null

    open var contentTitle: String? = null

    open var episodeTitle: String? = null

    open var thumbnailUrl: String? = null

    @Required
    @Index
    open var lastUpdated: Long? = null

    open var isAdult: Boolean = false

    override fun toString(): String {
        return "ContentShowHistory(id=$id, contentId=$contentId, episodeId=$episodeId, contentType=$contentType, contentTitle=$contentTitle, episodeTitle=$episodeTitle, thumbnailUrl=$thumbnailUrl, lastUpdated=$lastUpdated, isAdult=$isAdult)"
    }

}
