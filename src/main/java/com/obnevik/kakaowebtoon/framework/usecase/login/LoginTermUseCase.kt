/*
 * Runs the login terms screen as reactive flows that turn TermRepository results into
 * TermViewState values. Each public method reads the repository key, runs a load, select or accept
 * operation, and maps the result to a state. Loading and accepting emit UI_DATA_LOADING first and
 * turn errors into failure states, so the stream ends normally; the selection flows have no error
 * mapping. Accepting either posts LoginNext at once when user id verification is needed, or reads
 * the saved terms, builds the acceptance request and calls the accept API.
 */
package com.obnevik.kakaowebtoon.framework.usecase.login

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.login.TermItem
import com.obnevik.kakaowebtoon.framework.repository.login.TermRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.login.TermViewState
import app.event2.LoginNext
import app.event2.RxBus
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class LoginTermUseCase(private val repo: TermRepository) : BaseViewModel2<TermItem>() {

    /**
     * The CommonPref lookup through ServiceLocator is put off until first use, which happens in
     * acceptTerms, and is then cached.
     */
    private val prefLazy by lazy {
        ServiceLocator.getObj(CommonPref::class.java)
    }

    val pref: CommonPref
        get() = prefLazy

    fun loadTermData(refresh: Boolean, sessionId: String): Flowable<TermViewState> {
        // With refresh set, refreshData and clearCacheData both run before the key is read and
        // getData is called.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val key = repo.getRepoKey()
        return repo.getData(key, extras = sessionId)
            .map {
                toLoadedState(it)
            }
            .onErrorReturn {
                toLoadFailureState(it)
            }
            .toFlowable()
            .startWith(TermViewState(TermViewState.TermUiState.UI_DATA_LOADING))
    }

    fun selectAll(isSelectedAll: Boolean): Flowable<TermViewState> {
        val key = repo.getRepoKey()
        return repo.selectAll(key, isSelectedAll)
            .map {
                toSelectedAllState(it)
            }.toFlowable()
    }

    fun select(data: TermItem): Flowable<TermViewState> {
        val key = repo.getRepoKey()
        return repo.select(key, data)
            .map {
                toSelectedState(it)
            }
            .toFlowable()
    }

    fun joinNext(sessionData: HashMap<String, String>, needUserIdVerification: Boolean): Flowable<TermViewState> {
        val key = repo.getRepoKey()
        // When verification is needed, LoginNext is posted while joinNext builds the flow, not
        // when the flow is subscribed. The saved terms are neither read nor sent.
        var flow : Single<TermViewState> =  if (needUserIdVerification) {
            RxBus.post(
                LoginNext(sessionData)
            )
            Single.just(
                TermViewState(
                    TermViewState.TermUiState.UI_DATA_ACCEPT_TERM_COMPLETE
                )
            )
        } else {
            repo.getSavedData(key).flatMap {
                acceptTerms(sessionData, it)
            }
        }
        // This error mapping covers both branches, including failures from getSavedData and
        // callAcceptTermApi.
        flow = flow.onErrorReturn {
            toAcceptFailureState(it)
        }
        return flow.toFlowable().startWith(
            TermViewState(
                TermViewState.TermUiState.UI_DATA_LOADING
            )
        )
    }

    private fun toAcceptFailureState(t: Throwable): TermViewState {
        return TermViewState(
            TermViewState.TermUiState.UI_DATA_ACCEPT_TERM_FAILURE,
            errorInfo = TermViewState.ErrorInfo(
                errorMessage = t.message
            )
        )
    }

    // Collects the accepted term ids, stores the optional notification consents and sends the acceptance.
    private fun acceptTerms(
        data: HashMap<String, String>,
        it: List<Any>
    ): SingleSource<TermViewState> {
        // Each selected term overwrites legacyVersion, so the request carries the version of the
        // last selected Term in list order. For example, selected versions "a" then "b" send "b".
        // A null version on that term, or no selection at all, leaves an empty string.
        var legacyVersion = ""
        val accepted = mutableListOf<Int>()
        val items = it.filterIsInstance<TermItem.Term>()
        items.forEach {
            if (it.isSelected) {
                legacyVersion = it.version ?: ""
                accepted.add(it.id)
            }
            // These consent preferences store the item's selection state whether it is true or
            // false. They are written before the API call, so they stay saved even if the call
            // fails.
            if (it.messageKey == "login_korea_signup_optional_notification_event") {
                pref.marketingNotification = it.isSelected
            }
            if (it.messageKey == "login_korea_signup_optional_notification_nighttime") {
                pref.nightTimeNotification = it.isSelected
            }
        }
        // The separator is ", ", so ids 3 and 7 become "3, 7", and no selection gives an empty
        // string. The caller's map is changed in place, so sessionData also holds these keys.
        data["accepted"] = accepted.joinToString()
        data["version"] = legacyVersion
        data["is_child"] = false.toString()
        return repo.callAcceptTermApi(data).map {
            toAcceptUiState(it)
        }
    }

    private fun toAcceptUiState(it: HashMap<String, String>): TermViewState {
        val authStatus = it["auth_status"]
        // On this status, LoginNext is not posted; the response map goes to the view state as
        // nextData for the verification step.
        return if (LoginManager.LoginStepCode.NEED_USER_ID_VERIFICATION.value == authStatus) {
            TermViewState(
                TermViewState.TermUiState.UI_DATA_NEED_VERIFICATION_UNDER14,
                nextData = it
            )
        } else {
            RxBus.post(
                LoginNext(it)
            )
            TermViewState(
                TermViewState.TermUiState.UI_DATA_ACCEPT_TERM_COMPLETE
            )
        }
    }

    private fun toLoadedState(items: List<TermItem>): TermViewState {
        val termItems = items.filterIsInstance<TermItem.Term>()
        // An empty list, or one with no Term items, makes both flags true. Non-Term items are
        // passed on in data but are ignored for both flags.
        val allRequiredSelected =
            termItems.firstOrNull { it.required && !it.isSelected } == null
        val allSelected = termItems.firstOrNull { !it.isSelected } == null
        return TermViewState(
            TermViewState.TermUiState.UI_DATA_CHANGED,
            data = items,
            allSelected = allSelected,
            enabledNext = allRequiredSelected
        )
    }

    private fun toLoadFailureState(e: Throwable): TermViewState {
        return TermViewState(
            TermViewState.TermUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = TermViewState.ErrorInfo(
                errorMessage = e.message
            )
        )
    }

    /**
     * Uses the same flag rules as toLoadedState but sets UI_DATA_SELECTED.
     */
    private fun toSelectedState(items: List<TermItem>): TermViewState {
        val termItems = items.filterIsInstance<TermItem.Term>()
        val allSelected = termItems.firstOrNull { !it.isSelected } == null
        val allRequiredSelected =
            termItems.firstOrNull { it.required && !it.isSelected } == null
        return TermViewState(
            TermViewState.TermUiState.UI_DATA_SELECTED,
            data = items,
            allSelected = allSelected,
            enabledNext = allRequiredSelected
        )
    }

    /**
     * Computes exactly what toSelectedState computes and returns the same UI_DATA_SELECTED state.
     */
    private fun toSelectedAllState(items: List<TermItem>): TermViewState {
        val termItems = items.filterIsInstance<TermItem.Term>()
        val allSelected = termItems.firstOrNull { !it.isSelected } == null
        val allRequiredSelected =
            termItems.firstOrNull { it.required && !it.isSelected } == null
        return TermViewState(
            TermViewState.TermUiState.UI_DATA_SELECTED,
            data = items,
            allSelected = allSelected,
            enabledNext = allRequiredSelected
        )
    }
}
