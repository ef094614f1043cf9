package di.instance

import core.Koin
import parameters.ViewModelParams
import koin.core.scope.ViewModelScope

/**
 * Bundles what a factory needs to build one instance; parameters are optional.
 */
class InstanceContext(
    val koin: Koin,
    val scope: ViewModelScope,
    val parameters: ViewModelParams? = null
)
