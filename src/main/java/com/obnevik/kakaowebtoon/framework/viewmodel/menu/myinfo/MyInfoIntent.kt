package com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo

import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import livedata.UiAction

/**
 * What the profile screens ask of [MyInfoViewModel].
 */
sealed class MyInfoIntent : UiAction {
    /** Loads the page's data; [forceLoad] drops the cached copy first. */
    data class LoadData(val forceLoad: Boolean) : MyInfoIntent()

    /** Loads the signed-in user's profile. */
    object LoadUserInfo : MyInfoIntent()

    /** Asks for the upload token of the picked pictures [list]. */
    data class RequestCosToken(val list: List<UgcEditViewData.UgcPictureMedia>) : MyInfoIntent()

    /** Sets the uploaded picture at [iconUrl] (shown from [localUrl] meanwhile) as the avatar. */
    data class PushUserIcon(val iconUrl: String, val localUrl: String) : MyInfoIntent()

    /** Saves the edited profile [userInfo]. */
    data class SaveUserInfo(val userInfo: LoginUserViewData) : MyInfoIntent()
}
