package service.scope

import koin.core.scope.ViewModelScope

/**
 * Implementers expose one scope that dependents resolve their scoped instances from.
 */
interface ScopeHolder {
    val scope: ViewModelScope
}
