/*
 * Creates a ViewModelParams that is either default-constructed or holds a mutable list of the
 * given arguments in order.
 */
package parameters

fun emptyParametersHolder() = ViewModelParams()
fun parametersOf(vararg parameters: Any) = ViewModelParams(parameters.toMutableList())
