/*
 * Bundles the Koin container, the scope and optional view-model parameters that are handed to a
 * factory's get and create calls.
 */
package di.instance

import core.Koin
import parameters.ViewModelParams
import org.koin.core.scope.Scope

class InstanceContext(
    val koin: Koin,
    val scope: Scope,
    val parameters: ViewModelParams? = null
)
