/*
 * Turns repository calls for the terms-agreement screen into streams of TermViewState for the UI
 * to render. Loading and accepting both emit a loading state first, then one result state, and
 * their errors are turned into failure states. Selecting updates the repository's term list and
 * recomputes whether the next step is enabled. Accepting reads the selected ids and version,
 * writes them into the caller's session map, calls the accept API, and posts LoginNext on RxBus
 * when the call succeeds.
 */
package com.obnevik.kakaowebtoon.framework.usecase.login

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem
import com.obnevik.kakaowebtoon.framework.repository.login.TermRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.login.TermViewState
import app.viewmodel.BaseViewModel2
import app.event2.LoginNext
import app.event2.RxBus
import io.reactivex.Flowable
import io.reactivex.SingleSource
class TermAgreementUseCase(private val repository: TermRepository) : BaseViewModel2<TermItem>() {

    fun loadTermData(refresh: Boolean): Flowable<TermViewState> {
        // When refresh is true, the repository is reset and its cache cleared before the fetch, so
        // the data comes from a fresh load.
        if (refresh) {
            repository.refreshData()
            repository.clearCacheData()
        }
        val repoKey = repository.getRepoKey()
        return repository.getData(repoKey, extras = "")
                .map { toChangedState(it) }
                .onErrorReturn { toLoadFailureState(it) }
                .toFlowable()
                .startWith(TermViewState(TermViewState.TermUiState.UI_DATA_LOADING))
    }

    /**
     * Each emitted state carries the whole updated list from the repository, not just the toggled
     * item, and this stream has no error mapping.
     */
    fun select(data : TermItem): Flowable<TermViewState> {
        val repoKey = repository.getRepoKey()
        return repository.select(repoKey,data)
                .map { toSelectedState(it) }
                .toFlowable()
    }

    fun selectAll(select : Boolean): Flowable<TermViewState> {
        val repoKey = repository.getRepoKey()
        return  repository.selectAll(repoKey,select)
                .map { toSelectAllState(it) }
                .toFlowable()
    }

    fun joinNext(sessionData: HashMap<String, String>) : Flowable<TermViewState> {
        val repoKey = repository.getRepoKey()
        return repository.getSelectedIdList(repoKey)
                .flatMap { requestAcceptTerms(sessionData, it) }
                .onErrorReturn { toAcceptFailureState(it) }
                .toFlowable()
                .startWith(TermViewState(TermViewState.TermUiState.UI_DATA_LOADING))
    }

    private fun requestAcceptTerms(sessionData: HashMap<String, String>, pair: Pair<String, List<Int>>):
            SingleSource<TermViewState> {
        val version = pair.first
        // The caller's map is changed in place; ids [1, 3] are written as "1, 3" by the default ",
        // " separator.
        sessionData["accepted"] = pair.second.joinToString()
        sessionData["version"] = version
        sessionData["is_child"] = "false"

        return repository.callAcceptTermApi(sessionData)
                .map { toAcceptCompleteState(it) }
    }

    private fun toLoadFailureState(throwable: Throwable) : TermViewState {
        return TermViewState(TermViewState.TermUiState.UI_DATA_LOAD_FAILURE,
                TermViewState.ErrorInfo(errorMessage = throwable.message))
    }

    private fun toSelectedState(items: List<TermItem>) : TermViewState {
        // find returns null on a list with no Term items, so that list enables next; one required
        // term left unselected disables it.
        val require = items.filterIsInstance<TermItem.Term>().find { it.required && !it.isSelected } == null
        return TermViewState(TermViewState.TermUiState.UI_DATA_SELECTED,data = items, enabledNext = require)
    }

    private fun toChangedState(data: List<TermItem>) : TermViewState {
        // true when every required term has been selected
        val require = data.filterIsInstance<TermItem.Term>().find { it.required && !it.isSelected } == null
        return TermViewState(TermViewState.TermUiState.UI_DATA_CHANGED,data = data, enabledNext = require)
    }

    private fun toSelectAllState(items: List<TermItem>) : TermViewState {
        val require = items.filterIsInstance<TermItem.Term>().find { it.required && !it.isSelected } == null
        return TermViewState(TermViewState.TermUiState.UI_DATA_SELECTED,data = items, enabledNext = require)
    }

    private fun toAcceptCompleteState(map: HashMap<String, String>) : TermViewState {
        // LoginNext is posted before the complete state reaches subscribers.
        RxBus.post(LoginNext(map))
        return TermViewState(TermViewState.TermUiState.UI_DATA_ACCEPT_TERM_COMPLETE)
    }

    private fun toAcceptFailureState(throwable: Throwable) : TermViewState {
        return TermViewState(TermViewState.TermUiState.UI_DATA_ACCEPT_TERM_FAILURE,
                TermViewState.ErrorInfo(errorMessage = throwable.message))
    }
}
