/*
 * Callback that triggers the fragment's back handling only when the user check result's from value
 * is zero.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.CheckUserResult

class BackOnFirstPage(
    private val checkUserResult: CheckUserResult,
    private val fragment: ViewerManagerFragment
) : () -> Unit {
    override fun invoke() {
        if (checkUserResult.from == 0) {
            fragment.onBack()
        }
    }
}
