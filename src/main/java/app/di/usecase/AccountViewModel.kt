/*
 * Turns account-deletion repository calls into reactive streams of AccountDeleteViewState for a
 * screen. Each public method first emits UI_DATA_LOADING, then maps the repository's single result
 * through a private state builder. Any error becomes a failure state instead of ending the stream
 * with an error. Deletion goes through a LoginRepository3 fetched from ServiceLocator, while data
 * loading uses the injected AccountDeleteRepository.
 */
package app.di.usecase

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.account.AccountDeleteViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class AccountViewModel(private val repo: AccountDeleteRepository): BaseViewModel2<AccountDeleteViewData>() {

    //================================================================================
    //  State
    //================================================================================

    private fun toDeleteSuccessState(userId: String) =
        AccountDeleteViewState(
            uiState = AccountDeleteViewState.UiState.UI_USER_DELETE
        )

    /**
     * Both fields come from the network error helpers, so the message field holds the value of
     * getErrorType and not the exception's own message.
     */
    private fun toDeleteFailureState(error: Throwable) =
        AccountDeleteViewState(
            uiState = AccountDeleteViewState.UiState.UI_USER_DELETE_FAILURE,
            errorInfo = AccountDeleteViewState.ErrorInfo(
                errorCode = error.getErrorCode(),
                errorMessage = error.getErrorType()
            )
        )

    /**
     * Only the first item is used. An empty list throws inside map, which reaches onErrorReturn
     * and becomes a load failure with code 400.
     */
    private fun toDataChangedState(items: List<AccountDeleteViewData>) =
        AccountDeleteViewState(
            uiState = AccountDeleteViewState.UiState.UI_DATA_CHANGED,
            data = items[0]
        )

    /**
     * The code is fixed at 400 whatever the error was, and a null exception message falls back to
     * the text "error".
     */
    private fun toLoadFailureState(error: Throwable) =
        AccountDeleteViewState(
            uiState = AccountDeleteViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = AccountDeleteViewState.ErrorInfo(
                errorCode = 400,
                errorMessage = error.message ?: "error"
            )
        )

    //================================================================================
    //  CRUD
    //================================================================================

    fun deleteUser(): Flowable<AccountDeleteViewState> {
        // The repository is looked up on each call rather than injected. The stream emits
        // UI_DATA_LOADING, then either UI_USER_DELETE or UI_USER_DELETE_FAILURE.
        val repository = ServiceLocator.getObj(LoginRepository3::class.java)
        return repository
            .callUserDelete()
            .map(::toDeleteSuccessState)
            .onErrorReturn(::toDeleteFailureState)
            .toFlowable()
            .startWith(AccountDeleteViewState(uiState = AccountDeleteViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * 加载数据
     */
    fun loadCashData(refresh: Boolean): Flowable<AccountDeleteViewState> {
        // With refresh set, refreshData and clearCacheData run synchronously, so both have been
        // called before getData builds the read.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        return repo
            .getData(repo.getRepoKey("key"), extras = Unit)
            .map(::toDataChangedState)
            .onErrorReturn(::toLoadFailureState)
            .toFlowable()
            .startWith(AccountDeleteViewState(uiState = AccountDeleteViewState.UiState.UI_DATA_LOADING))
    }

}
