/*
 * Holds what a home episode click carries; built with no arguments, usedType is None, contentId is
 * 0 and episodeId is null.
 */
package app.di.config

data class HomeEpisodeClickedData(
    val usedType: UsedType = UsedType.None,
    val contentId: Long = 0L,
    val episodeId: String? = null,
    val isAdult: Boolean = false,
    val readAgain : Boolean = false,
) {
    override fun toString(): String {
        return "HomeEpisodeClickedData(usedType=$usedType, contentId=$contentId, episodeId=$episodeId, isAdult=$isAdult, readAgain=$readAgain)"
    }
}
