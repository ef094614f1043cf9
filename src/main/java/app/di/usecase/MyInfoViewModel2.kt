/*
 * Drives a profile screen that loads profile data and the logged-in user, reloads user info,
 * uploads a new avatar, requests an upload token for pictures and saves edited user info. Every
 * public method returns a Flowable that starts with UI_DATA_LOADING and then emits states built by
 * private helpers. Errors are turned into failure states rather than stream errors. Repositories
 * other than the injected MyInfoRepository are fetched from ServiceLocator on each call, and some
 * helpers read or update the user held by LoginManager as a side effect.
 */
package app.di.usecase

import app.di.network.MyInfoRepository
import app.di.network.MyInfoViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewState
import network.error.getErrorCode
import io.reactivex.Single
import io.reactivex.Flowable
import org.reactivestreams.Publisher

class MyInfoViewModel2(private val repo: MyInfoRepository): BaseViewModel2<MyInfoViewData>() {

    //================================================================================
    //  State
    //================================================================================

    private fun toMergedUserState(list: List<MyInfoViewData>)
    : Publisher<MyInfoViewState> {
        // list[0] is read while this function runs inside flatMap, so an empty list throws there
        // and the stream ends in the load-failure state.
        val myInfoViewState = Single.just(
            MyInfoViewState(
                uiState = MyInfoViewState.UiState.UI_DATA_CHANGED,
                data = list[0]
            )
        )
        // The concatenation yields two states in order: UI_DATA_CHANGED with the profile data,
        // then UI_LOAD_USER_DATA once the login user list arrives.
        return LoginManager.getInstance().loginUser.let { ou ->
            myInfoViewState.concatWith(ou.map(::toUserDataState))
        }
    }

    private fun toUserDataState(userData: List<LoginUserViewData>): MyInfoViewState {
        val uiState = MyInfoViewState(
            uiState = MyInfoViewState.UiState.UI_LOAD_USER_DATA,
            userData = userData
        )
        return uiState
    }

    private fun toLoadFailureState(error: Throwable) =
        MyInfoViewState(
            uiState = MyInfoViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = MyInfoViewState.ErrorInfo(
                errorCode = error.getErrorCode(),
                errorMessage = error.message ?: "error"
            )
        )

    private fun toUserInfoState(user: LoginUserViewData): MyInfoViewState {
        return MyInfoViewState(
            uiState = MyInfoViewState.UiState.UI_LOAD_USER_DATA,
            userData = listOf(user)
        )
    }

    /**
     * The error is dropped, so this state carries no error info, unlike toLoadFailureState.
     */
    private fun toEmptyFailureState(error: Throwable): MyInfoViewState {
        return MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOAD_FAILURE)
    }

    /**
     * This is the same UI_DATA_FAIL as a false push result, but with the error code and message
     * attached. The message defaults to an empty string.
     */
    private fun toPushFailureState(error: Throwable)=
        MyInfoViewState(
            uiState = MyInfoViewState.UiState.UI_DATA_FAIL,
            errorInfo = MyInfoViewState.ErrorInfo(
                errorCode = error.getErrorCode(),
                errorMessage = error.message ?: ""
            )
        )

    /**
     * On success, this starts a separate subscription that rewrites the stored user's profile URL.
     * The state is returned without waiting for that update, and any error in it goes to the empty
     * handler, so UI_DATA_PUSH_OK is reported either way.
     */
    private fun toPushResultState(localUrl: String, success: Boolean): MyInfoViewState {
        return if (success) {
            LoginManager.getInstance().loginUser
                .map { list -> updateNickName(localUrl, list) }
                .subscribe({ }, { })
            MyInfoViewState(
                uiState = MyInfoViewState.UiState.UI_DATA_PUSH_OK,
                localUrl = localUrl
            )
        } else {
            MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_FAIL)
        }
    }

    /**
     * Copies the first user with userProfileUrl set to localUrl and hands the copy to
     * modifyNickName. An empty list throws here, and that error lands in the caller's empty error
     * handler.
     */
    private fun updateNickName(localUrl: String, list: List<LoginUserViewData>) {
        list[0].copy(userProfileUrl = localUrl).let { user ->
            LoginManager.getInstance().modifyNickName(user)
        }
    }

    /**
     * The token is paired with the full original picture list, including remote pictures that were
     * left out of the token request. isValid chooses between UI_DATA_COS_TOKEN and UI_DATA_FAIL,
     * and both states carry the token.
     */
    private fun toCosTokenState(
        list: List<UgcEditViewData.UgcPictureMedia>,
        obj: VelteViaItem.UgcCosTokenViewData
    ) =
        obj.copy(pictureList = list).let { cos ->
            if (cos.isValid)
                MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_COS_TOKEN, cosToken = cos)
            else
                MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_FAIL, cosToken = cos)
        }

    private fun toCosTokenFailureState(error: Throwable) =
        MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_FAIL)

    /**
     * Persists saved through putLoginUserDataAsync, then reports userInfo. saveUserInfo passes the
     * same object for both.
     */
    private fun toSaveSuccessState(
        repository: LoginRepository3,
        userInfo: LoginUserViewData,
        saved: LoginUserViewData
    ): MyInfoViewState {
        repository.putLoginUserDataAsync(saved)
        return MyInfoViewState(
            uiState = MyInfoViewState.UiState.UI_DATA_SAVE_USER_INFO,
            userData = listOf(userInfo)
        )
    }

    /**
     * This yields the same UI_DATA_SAVE_USER_INFO state as success, so subscribers cannot tell a
     * failed save from a good one by the state alone.
     */
    private fun toSaveFailureState(
        userInfo: LoginUserViewData,
        error: Throwable
    ) = MyInfoViewState(
        uiState = MyInfoViewState.UiState.UI_DATA_SAVE_USER_INFO,
        userData = listOf(userInfo)
    )

    //================================================================================
    //  CRUD
    //================================================================================
    /**
     * 加载数据
     */
    @Deprecated("")
    fun loadCashData(refresh: Boolean): Flowable<MyInfoViewState> {
        // Both refresh calls run synchronously before the read is requested.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        return repo
            .getData(repo.getRepoKey(), extras = Unit)
            .toFlowable()
            .flatMap(::toMergedUserState)
            .onErrorReturn(::toLoadFailureState)
            .startWith(MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Emits loading, then UI_LOAD_USER_DATA with the loaded user wrapped in a one-item list. On
     * error it emits a bare UI_DATA_LOAD_FAILURE instead.
     */
    fun loadUserInfo(): Flowable<MyInfoViewState> {
        val repository = ServiceLocator.getObj(LoginRepository3::class.java)
        return repository
            .loadUserInfo()
            .map(::toUserInfoState)
            .onErrorReturn(::toEmptyFailureState)
            .toFlowable()
            .startWith(MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOADING))

    }

    /**
     * The repository result is a success flag. toPushResultState handles true and false
     * differently.
     */
    fun pushUserIcon(iconUrl: String, localUrl: String): Flowable<MyInfoViewState> {
        return repo
            .pushUserIcon(iconUrl)
            .map { r -> toPushResultState(localUrl, r) }
            .onErrorReturn(::toPushFailureState)
            .toFlowable()
            .startWith(MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOADING))
    }

    fun requestCosToken2(list: List<UgcEditViewData.UgcPictureMedia>): Flowable<MyInfoViewState> {
        // Only local pictures go into the token request. For example, of three pictures with one
        // remote, two are sent.
        val newList: ArrayList<UgcEditViewData.UgcPictureMedia> = ArrayList()
        list.forEach { pic ->
            if (!pic.isRemotePicture) {
                newList.add(pic)
            }
        }
        val repository = ServiceLocator.getObj(VelteViaRepository2::class.java)
        return repository
            .requestCosTokenIcon(newList)
            .map { o -> toCosTokenState(list, o) }
            .onErrorReturn(::toCosTokenFailureState)
            .toFlowable()
            .startWith(MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOADING))
    }

    fun saveUserInfo(userInfo: LoginUserViewData): Flowable<MyInfoViewState> {
        val repository = ServiceLocator.getObj(LoginRepository3::class.java)
        // The stream starts from the given user itself, so an error here comes from building the
        // success state, such as putLoginUserDataAsync throwing synchronously.
        return Single
            .just(userInfo)
            .map { u -> toSaveSuccessState(repository, userInfo, u) }
            .onErrorReturn { r -> toSaveFailureState(userInfo, r) }
            .toFlowable()
            .startWith(MyInfoViewState(uiState = MyInfoViewState.UiState.UI_DATA_LOADING))
    }
}
