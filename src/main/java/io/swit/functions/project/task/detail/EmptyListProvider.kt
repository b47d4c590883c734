/*
 * Makes a new, empty ArrayList each time it is invoked.
 */
package io.swit.functions.project.task.detail

internal object EmptyListProvider : Function0<Any> {
  override fun invoke(): Any = ArrayList<Any?>()
}
