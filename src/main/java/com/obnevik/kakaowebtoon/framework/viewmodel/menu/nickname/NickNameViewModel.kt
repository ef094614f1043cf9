/*
 * Maps each ProfileAction to a state stream from the lazily injected nickname use case and merges
 * that stream's states with scan. Idle is routed to a user data reload rather than doing nothing.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.di.storage.NickNameViewData
import app.profile.action.ProfileAction
import io.reactivex.Flowable
import app.di.usecase.MenuNicknameViewModel

class NickNameViewModel : BaseViewModel<NickNameViewData, ProfileAction, NickNameViewState>() {
    private val useCaseLazy: Lazy<MenuNicknameViewModel> =
        ServiceLocator.inject(MenuNicknameViewModel::class.java)

    private val useCase: MenuNicknameViewModel by useCaseLazy


    /**
     * Only data falls back to the previous value when the newest state has it null.
     * modifiedNickName and userData are always replaced, even by null, so a later state without
     * userData clears a list loaded earlier in the same stream.
     */
    override fun processUseCase(intent: ProfileAction): Flowable<NickNameViewState> {
        return when (intent) {
            is ProfileAction.LoadData -> useCase.loadData(intent.forceLoad)

            is ProfileAction.ModifyNickName -> useCase.modifyNickName(intent.nickName)

            is ProfileAction.Idle -> useCase.loadUserData()

        }
        .scan { prev, next ->
            prev.copy(
                uiState = next.uiState,
                errorInfo = next.errorInfo,
                data = next.data ?: prev.data,
                modifiedNickName = next.modifiedNickName,
                userData = next.userData
            )
        }
    }

    var point = 0
}
