/*
 * Declares three section kinds as an enum: EpisodeInfo, AliveInfo and Header.
 */
package app.di.config

enum class EpisodeSection {
    EpisodeInfo,
    AliveInfo,
    Header
}
