/*
 * Creates a new instance from the bean definition on every resolve, and keeps nothing to release.
 */
package app.di2

import java.util.Objects
import app.definition.BeanDefinition

class FactoryInstance<T> constructor(beanDefinition: BeanDefinition<T>) :
  BeanInstance<T>(beanDefinition) {
  override fun release() {
    Objects.requireNonNull(definition)
  }

  override fun resolve(context: InstanceContext): T {
    return createInstance(context)
  }
}
