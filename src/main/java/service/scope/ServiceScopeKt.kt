/*
 * Ties a Koin scope to an Android Service, keyed by the service's scope id. serviceScope reuses an
 * open scope for that id before creating one, so a second request does not create a duplicate.
 */
package service.scope

import android.app.Service
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

fun Service.createScope(source: Any? = null): Scope {
    return this.getKoin().createScope(
        this.getScopeId(),
        this.getScopeName(),
        source
    )
}

fun Service.getScopeOrNull(): Scope? {
    return this.getKoin().getScopeOrNull(this.getScopeId())
}

fun Service.serviceScope(): Lazy<Scope> {
    return lazy {
        getScopeOrNull() ?: createScope()
    }
}
