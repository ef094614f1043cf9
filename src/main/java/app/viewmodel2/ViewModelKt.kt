/*
 * Resolves ViewModels through Koin for any ViewModelStoreOwner: the reified wrappers pass the type
 * as a KClass to the core resolver, which picks a scope and creation extras and keeps the instance
 * in the owner's ViewModelStore; the lazy variants defer that call until first access.
 */
package app.viewmodel2

import android.content.ComponentCallbacks
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T {
    return getViewModel(qualifier,T::class, parameters)
}

/**
 * Opt-in is needed because getKoinScope and resolveViewModel are Koin internal APIs.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)? = null
): T {
    // Owners that are also ComponentCallbacks resolve through their own Koin scope; every other
    // owner resolves through the global Koin root scope.
    val scope = when (this) {
        is ComponentCallbacks -> getKoinScope()
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
    // Owners without a default factory pass empty extras instead of their own creation data.
    val extras = (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // Because the owner's viewModelStore is used, the instance lives as long as that store.
    return resolveViewModel(clazz, viewModelStore, null, extras, qualifier, scope, parameters)
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    // Resolution runs once, on the first read of the Lazy; the default SYNCHRONIZED mode lets only
    // one thread perform it.
    return lazy(mode) {
        getViewModel(qualifier, parameters)
    }
}

fun <T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    clazz:KClass<T>,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    return lazy(mode) {
        getViewModel(qualifier,clazz, parameters)
    }
}
