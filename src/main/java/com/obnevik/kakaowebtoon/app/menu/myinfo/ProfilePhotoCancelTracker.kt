/*
 * Sends a profile-photo cancel event to the modify-info tracker; as a () -> Unit object, it can be
 * passed wherever a no-argument callback is expected.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ModifyInfoTracker

/** Reports that changing the profile photo was cancelled. */
internal object ProfilePhotoCancelTracker : () -> Unit {
    override fun invoke() {
        ModifyInfoTracker.trackModifyInfo(BiModule.PROFILE_PHOTO, ActionState.TYPE_CANCEL)
    }
}
