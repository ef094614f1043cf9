/*
 * Lists the viewer episode list's row kinds, currently only NORMAL.
 */
package app.viewer.episodelist

enum class ViewerEpisodeListViewType {
    NORMAL
}
