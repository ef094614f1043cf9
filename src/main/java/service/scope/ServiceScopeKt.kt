package service.scope

import android.app.Service
import component.getKoin
import core.di.getScopeId
import core.di.getScopeName
import koin.core.scope.ViewModelScope

fun Service.createScope(source: Any? = null): ViewModelScope {
    return this.getKoin().createScope(
        this.getScopeId(),
        this.getScopeName(),
        source
    )
}

fun Service.getScopeOrNull(): ViewModelScope? {
    return this.getKoin().getScopeOrNull(this.getScopeId())
}

fun Service.serviceScope(): Lazy<ViewModelScope> {
    return lazy {
        // Looks up the scope by this service's id first and creates one only when none exists yet.
        getScopeOrNull() ?: createScope()
    }
}
