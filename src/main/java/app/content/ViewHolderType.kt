/*
 * Lists the three row kinds that ContentInfo2 subclasses pass as their view holder type.
 */
package app.content

enum class ViewHolderType {
    EpisodeInfo, AliveInfo, TopInfo
}
