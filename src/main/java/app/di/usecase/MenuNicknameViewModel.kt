/*
 * Turns repository and login-manager results into streams of NickNameViewState for a nickname
 * screen. Each public method first emits a loading state, then one success or failure state built
 * by a private mapper. onErrorReturn turns errors into failure states that carry an error code and
 * message, so the returned Flowable completes normally. A successful nickname change also writes
 * the new nickname into the cached login user as a separate, fire-and-forget step.
 */
package app.di.usecase

import app.di.storage.NickNameRepository
import app.di.storage.NickNameViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class MenuNicknameViewModel(private val repository: NickNameRepository) :
    BaseViewModel2<NickNameViewData>() {


    /**
     * Only the first element becomes the state's data. An empty list makes list[0] throw inside
     * map, and the next onErrorReturn turns that into a load-failure state.
     */
    private fun toDataChangedState(list: List<NickNameViewData>): NickNameViewState {
        return NickNameViewState(
            NickNameViewState.UiState.UI_DATA_CHANGED,
            data = list[0]
        )
    }

    /**
     * Falls back to the message "error" when the throwable has none.
     */
    private fun toDataLoadFailureState(error: Throwable): NickNameViewState {
        return NickNameViewState(
            NickNameViewState.UiState.UI_DATA_LOAD_FAILURE,
            NickNameViewState.ErrorInfo(error.getErrorCode(), errorMessage = error.message ?: "error")
        )
    }

    private fun toUserDataState(userData: List<LoginUserViewData>): NickNameViewState {
        return NickNameViewState(
            NickNameViewState.UiState.UI_LOAD_USER_DATA,
            userData = userData
        )
    }

    private fun toUserDataFailureState(error: Throwable): NickNameViewState {
        return NickNameViewState(
            NickNameViewState.UiState.UI_DATA_LOAD_FAILURE,
            NickNameViewState.ErrorInfo(error.getErrorCode(), errorMessage = error.message ?: "error")
        )
    }

    private fun toNicknameModifySuccessState(
        nickName: String,
        response: String
    ): NickNameViewState {
        // This update has its own subscription, and both callbacks ignore the outcome, so the
        // success state returned below does not depend on whether it works.
        LoginManager.getInstance().loginUser.map { updateNicknameInLoginUser(nickName, it) }.subscribe({ }, { })

        return NickNameViewState(NickNameViewState.UiState.UI_NICKNAME_MODIFY_SUCCESS)
    }

    private fun updateNicknameInLoginUser(
        nickName: String,
        loginUsers: List<LoginUserViewData>
    ) {
        // Copies the first login user with only userNick replaced. An empty list throws here, and
        // the empty error callback above swallows it.
        val loginUser = loginUsers[0].copy(userNick = nickName)
        LoginManager.getInstance().modifyNickName(loginUser)
    }

    /**
     * Unlike the load failures, this state also records the error type.
     */
    private fun toNicknameModifyFailureState(error: Throwable): NickNameViewState {
        return NickNameViewState(
            NickNameViewState.UiState.UI_NICKNAME_MODIFY_FAIL,
            NickNameViewState.ErrorInfo(
                error.getErrorCode(),
                error.getErrorType(),
                error.message ?: "error"
            )
        )
    }

    /**
     * The refresh runs when this method is called, not when the stream is subscribed. For example,
     * loadData(true) clears the cache and then emits UI_DATA_LOADING followed by UI_DATA_CHANGED
     * or UI_DATA_LOAD_FAILURE.
     */
    fun loadData(refresh: Boolean): Flowable<NickNameViewState> {
        //刷新数据，清除缓存
        if (refresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        val repoKey = repository.getRepoKey("key")

        return repository.getData(repoKey, extras = Unit)
            .map { toDataChangedState(it) }
            .onErrorReturn { toDataLoadFailureState(it) }
            .toFlowable()
            .startWith(NickNameViewState(NickNameViewState.UiState.UI_DATA_LOADING))
    }


    fun loadUserData(): Flowable<NickNameViewState> =
        LoginManager.getInstance().loginUser
            .map { toUserDataState(it) }
            .onErrorReturn { toUserDataFailureState(it) }
            .toFlowable()
            .startWith(NickNameViewState(NickNameViewState.UiState.UI_DATA_LOADING))

    fun modifyNickName(nickName: String): Flowable<NickNameViewState> {
        // The response string is not used. Success means only that this call did not error.
        return repository.modifyNickName(nickName)
            .map { toNicknameModifySuccessState(nickName, it) }
            .onErrorReturn { toNicknameModifyFailureState(it) }
            .toFlowable()
            .startWith(NickNameViewState(NickNameViewState.UiState.UI_DATA_LOADING))
    }

}
