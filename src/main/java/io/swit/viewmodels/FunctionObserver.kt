/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding every value.
 */
package io.swit.viewmodels

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
  private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T) {
    function.invoke(value)
  }
}
