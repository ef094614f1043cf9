package app.viewmodel2

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import owner.ViewModelOwner
import resolver.ViewModelResolver
import koin.KoinApp
import org.koin.androidx.viewmodel.scope.a_2
import parameters.ViewModelParams
import qualifier.Qualifier
import scope.ComponentScopes
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Reified form: the class comes from T and is passed to the KClass overload.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ViewModelParams)? = null
): T {
    return getViewModel(qualifier,T::class, parameters)
}

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: (() -> ViewModelParams)? = null
): T {
    // Owners that are also ComponentCallbacks resolve through their default component scope; every
    // other owner resolves through the global KoinApp instance.
    return when (this) {
        is ComponentCallbacks -> {
            a_2.getViewModel(
                ComponentScopes.getDefaultScope(this),
                qualifier,
                null,
                { ViewModelOwner.from(this) },
                clazz,
                parameters
            )
        }

        else -> {
            ViewModelResolver.getViewModel(
                KoinApp.get(),
                qualifier,
                null,
                { ViewModelOwner.from(this) },
                clazz,
                parameters
            )
        }
    }
}

/**
 * Resolution waits until first access. With the default SYNCHRONIZED mode, the initializer runs
 * only once even under concurrent first reads.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> ViewModelParams)? = null
): Lazy<T> {
    return lazy(mode) {
        getViewModel(qualifier, parameters)
    }
}

fun <T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    clazz:KClass<T>,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    parameters: (() -> ViewModelParams)? = null
): Lazy<T> {
    return lazy(mode) {
        getViewModel(qualifier,clazz, parameters)
    }
}
