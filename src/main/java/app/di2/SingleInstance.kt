/*
 * Caches the first instance built from the definition and returns it on later resolves until
 * release clears it.
 */
package app.di2

import java.util.Objects
import app.definition.BeanDefinition

class SingleInstance<T> constructor(beanDefinition: BeanDefinition<T>) :
  BeanInstance<T>(beanDefinition) {
  private var instance: T? = null

  override fun release() {
    Objects.requireNonNull(definition)
    instance = null
  }

  override fun resolve(context: InstanceContext): T {
    // If createInstance yields null, nothing is cached, so checkNotNull throws and the next call
    // tries again.
    if (instance == null) {
      instance = createInstance(context)
    }
    return checkNotNull(instance) { "Single instance created couldn't return value" }
  }
}
