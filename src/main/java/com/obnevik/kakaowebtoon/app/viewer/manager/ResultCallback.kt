/*
 * Maps a yes/no result to an action: true runs the supplied callback, and false dismisses the
 * fragment's viewer popup.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

internal class ResultCallback(
    private val onAccepted: () -> Unit,
    private val fragment: ViewerManagerFragment
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            onAccepted()
        } else {
            fragment.dismissViewerPopup()
        }
    }
}
