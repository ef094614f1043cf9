/*
 * Instance factory that never caches: each get builds a new object and isCreated is always false.
 * drop runs the close callback with null, and dropAll does nothing.
 */
package di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) : InstanceFactory<T>(beanDefinition) {

    override fun get(context: InstanceContext): T = create(context)

    override fun isCreated(context: InstanceContext?) = false

    override fun drop(scope: Scope?) {
        beanDefinition.callbacks.onClose?.invoke(null)
    }

    override fun dropAll() {
        // nothing to drop
    }
}
