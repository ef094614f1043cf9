package koin.core.scope

import org.koin.core.scope.Scope

/**
 * Listener to a scope close
 */
interface ScopeCloseListener {
    /**
     * Called with the scope that is being closed.
     */
    fun onScopeClose(scope: Scope)
}
