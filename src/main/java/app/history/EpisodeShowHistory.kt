/*
 * Realm-persisted record of a shown episode, keyed by a string id and indexed on content, episode
 * and type, holding titles, thumbnail, position, total size, license and end-date fields and an
 * update time.
 */
package app.history

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class EpisodeShowHistory constructor() : RealmObject() {

    @PrimaryKey
    open var id: String? = null
    @Index
    open var contentId: Long = 0
    @Index
    open var episodeId: Long = 0
    @Required
    @Index
    open var contentType: String? = null
    @Required
    open var contentTitle: String? = null
    @Required
    open var episodeTitle: String? = null
    @Required
    open var thumbnailUrl: String? = null
    open var position: Int = 0
    /**
     * Unlike in ContentShowHistory, lastUpdated is not indexed here.
     */
    open var lastUpdated: Long = 0
    open var totalSize: Int = 0
    open var isLicense: Boolean = false
    open var endDate: String? = null
    open var isAdult: Boolean = false

    override fun toString(): String {
        return "EpisodeShowHistory(id=$id, contentId=$contentId, episodeId=$episodeId, contentType=$contentType, contentTitle=$contentTitle, episodeTitle=$episodeTitle, thumbnailUrl=$thumbnailUrl, position=$position, lastUpdated=$lastUpdated, totalSize=$totalSize, isLicense=$isLicense, endDate=$endDate, isAdult=$isAdult)"
    }
}
