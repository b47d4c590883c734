/*
 * Hands out a new empty list per call, typed as Any.
 */
package io.swit.functions.project.task.detail

internal object EmptyListSupplier : Function0<Any> {
  override fun invoke(): Any = ArrayList<Any?>()
}
