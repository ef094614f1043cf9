/*
 * Names the kinds of cells the ranking list can show.
 */
package app.ranking2

enum class RankingViewType {
    Header, Wide, Normal, AD, Empty, CompanyInfo
}
