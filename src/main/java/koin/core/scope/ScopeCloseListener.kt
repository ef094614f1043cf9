package koin.core.scope

/**
 * Listener to a scope close
 */
interface ScopeCloseListener {
    /**
     * Called with the scope that is being closed.
     */
    fun onScopeClose(scope: ViewModelScope)
}
