/*
 * Gives implementers one shared dependency-injection scope property for resolving their
 * dependencies.
 */
package service.scope

import org.koin.core.scope.Scope

interface ScopeHolder {
    val scope: Scope
}
