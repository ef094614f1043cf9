/*
 * Factory that keeps one instance. get builds it lazily inside a lock on this factory, so
 * concurrent first calls create it once. Later calls return the cached value. drop passes the
 * instance to the close callback and then clears it, so the next get builds a fresh one.
 */
package di.instance

import org.koin.core.definition.BeanDefinition
import platform.KoinContextHolder
import org.koin.core.scope.Scope

class SingleInstance<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    private var instance: T? = null

    private fun requireInstance(): T = checkNotNull(instance) { "Single instance created couldn't return value" }

    override fun create(context: InstanceContext): T {
        // Once an instance exists, a direct create call returns it instead of building a second
        // one.
        return if (instance == null) super.create(context) else requireInstance()
    }

    override fun isCreated(context: InstanceContext?) = instance != null

    override fun get(context: InstanceContext): T {
        KoinContextHolder.synchronized(this) {
            if (!isCreated(context)) instance = create(context)
        }
        return requireInstance()
    }

    override fun drop(scope: Scope?) {
        beanDefinition.callbacks.onClose?.invoke(instance)
        instance = null
    }

    override fun dropAll() {
        drop()
    }
}
