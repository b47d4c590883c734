/*
 * Bundles the scope, qualifier and parameters for one resolution; the qualifier defaults to the
 * scope's own.
 */
package app.di2
import org.koin.core.qualifier.Qualifier

import app.parameter.ParametersHolder
import component.EventCallback

class InstanceContext(
  val scope: EventCallback? = null,
  val qualifier: Qualifier? = scope?.qualifier,
  private val parametersFactory: (() -> ParametersHolder)? = null,
) {
  /**
   * The factory runs once, here; without a factory, a default ParametersHolder is used.
   */
  val parameters = parametersFactory?.invoke() ?: ParametersHolder()
}
