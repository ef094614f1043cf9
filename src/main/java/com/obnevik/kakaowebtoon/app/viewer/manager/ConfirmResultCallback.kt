/*
 * Routes a yes/no answer: true runs the supplied action, and false asks the fragment to dismiss
 * its viewer popup.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

internal class ConfirmResultCallback(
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
